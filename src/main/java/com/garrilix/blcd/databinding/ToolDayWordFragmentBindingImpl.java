/*
 * Binds tool_day_word_fragment's views to a ToolDayWordViewModel: five of its LiveData values go
 * into five TextViews, and an included title bar binding is carried along. mapBindings fills eight
 * slots: 0 is the root, 1 the image, 2 the title bar, and 3 to 7 the texts. The superclass
 * reserves five observed-field slots, one per LiveData. mDirtyFlags uses 0x1 for the view model,
 * 0x2 for the click and 0x4 for invalidate all, plus 0x8 shifted left by the LiveData slot. Each
 * executeBindings pass rereads all five values.
 */
package com.garrilix.blcd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.blcd.R;
import com.garrilix.blcd.BR;

public class ToolDayWordFragmentBindingImpl extends ToolDayWordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title_bar layout included under the root (index 0) goes into slot 2, which the
        // private constructor casts to TitleBarBinding.
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {2}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDayWord, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /** The views of the view model's word, pronunciation, translation, example and tip, in its slot order. */
    @NonNull
    private final android.widget.TextView[] mboundTexts;

    public ToolDayWordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolDayWordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.example.library_mvvm.databinding.TitleBarBinding) bindings[2]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundTexts = new android.widget.TextView[5];
        for (int i = 0; i < 5; i++) {
            // Slots 3 to 7 map in order; for example, i = 4 reads bindings[7], the last of the
            // eight slots.
            this.mboundTexts[i] = (android.widget.TextView) bindings[3 + i];
            this.mboundTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every bit with the invalidate bit 0x4, including the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id decides which setter runs. An unknown id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.blcd.viewmodel.ToolDayWordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.blcd.ui.fragment.ToolDayWordFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrilix.blcd.viewmodel.ToolDayWordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClick(@Nullable com.garrilix.blcd.ui.fragment.ToolDayWordFragment.ClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-4: the view model's texts (dirty bits 0x8 and up); any change rebinds them
        if (fieldId != BR._all) {
            // Only BR._all notifications mark a slot dirty; any other field id returns false and
            // triggers no rebind.
            return false;
        }
        synchronized(this) {
            // For example, a change from the translation LiveData in slot 2 sets 0x8 << 2 = 0x20.
            mDirtyFlags |= 0x8L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.blcd.viewmodel.ToolDayWordViewModel viewModel = mViewModel;
        // With no view model, the five views keep the text they last had.
        if (viewModel != null) {
            androidx.lifecycle.LiveData<?>[] texts = {viewModel.getWord(), viewModel.getPronunciation(),
                    viewModel.getTranslation(), viewModel.getExample(), viewModel.getTip()};
            for (int i = 0; i < texts.length; i++) {
                // Slot i serves as both the observed-field slot and the index into mboundTexts, so
                // this array's order must match mboundTexts. Registering again replaces whatever
                // LiveData that slot watched before.
                updateLiveDataRegistration(i, texts[i]);
                // Each value is cast to String, so these LiveData must hold a String or null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundTexts[i], (String) texts[i].getValue());
            }
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
