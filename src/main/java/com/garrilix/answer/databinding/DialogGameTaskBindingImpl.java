/*
 * Binds the game task dialog. The tab strip (listContainer with titleText and countText) is styled
 * from type, the included default page in slot 5 receives gameTaskViewModel and listViewModel, and
 * tab clicks reach eventHandler. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set, with 0x20 meaning a full rebind. invalidateAll and
 * hasPendingBindings also cover the included binding, and each pass ends by flushing it.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.answer.BR;
import com.garrilix.common.R;

import unnamed.DataBindingClickListener;

public class DialogGameTaskBindingImpl extends DialogGameTaskBinding implements DataBindingClickListener.ClickHandler {

    /**
     * The view in slot 4 hosts layout_default_page, and that layout's binding is placed in slot 5
     * of the same 8-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding tags, so they are found by id and stored in slots 6 and
     * 7, where the base constructor takes them from.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"layout_default_page"},
            new int[] {5},
            new int[] {R.layout.layout_default_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.answer.R.id.pull_refresh_layout, 6);
        sViewsWithIds.put(com.garrilix.answer.R.id.rv_task, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final com.garrilix.common.databinding.LayoutDefaultPageBinding mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogGameTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 8-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGameTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The binding tags on mapped views serve only for lookup and are cleared here, while
        // setRootTag marks the root so this binding can be found from it later.
        this.listContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[5];
        // Marking the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView5);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new DataBindingClickListener(this, 2);
        mCallback1 = new DataBindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because every mask tested in
                // executeBindings (0x28, 0x30, 0x22, 0x20) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        // Without this, the included page would keep stale values after a full refresh.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong class fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.answerViewModel == variableId) {
            setAnswerViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else if (BR.listViewModel == variableId) {
            setListViewModel((com.garrilix.common.network.PageStatus) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.gameTaskViewModel == variableId) {
            setGameTaskViewModel((com.garrilix.common.network.GameTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAnswerViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel AnswerViewModel) {
    }
    @Override
    public void setListViewModel(@Nullable com.garrilix.common.network.PageStatus ListViewModel) {
        // The 0x2 bit makes the next pass forward this value to the included page through the 0x22
        // mask.
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setGameTaskViewModel(@Nullable com.garrilix.common.network.GameTaskViewModel GameTaskViewModel) {
        this.gameTaskViewModel = GameTaskViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gameTaskViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setter running during this pass
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works on one consistent set of values.
        com.garrilix.common.network.PageStatus listViewModel = this.listViewModel;
        java.lang.Integer type = this.type;
        android.graphics.drawable.Drawable listContainerAndroidDrawableSelectedTabBg = null;
        com.garrilix.common.network.GameTaskViewModel gameTaskViewModel = this.gameTaskViewModel;
        boolean typeGameFlowOne = false;
        boolean typeGameFlowTwo = false;
        int tabTwoTextAndroidColorColorWhiteTabTwoTextAndroidColorColor896433 = 0;
        int tabOneTextAndroidColorColorWhiteTabOneTextAndroidColorColor896433 = 0;

        // The mask 0x28 is type's bit 0x8 or the full bit 0x20. Only then are colors and the
        // background resolved, so passes that change only the view models skip the resource
        // lookups.
        if ((dirtyFlags & 0x28L) != 0) {
            // read type == 2
            typeGameFlowTwo = androidx.databinding.ViewDataBinding.safeUnbox(type) == 2;
            // read type == 1
            typeGameFlowOne = androidx.databinding.ViewDataBinding.safeUnbox(type) == 1;
            if((dirtyFlags & 0x28L) != 0) {
                if(typeGameFlowTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(typeGameFlowOne) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read getColorFromResource(countText, typeGameFlowTwo ? @color/white : @color/color_896433)
            tabTwoTextAndroidColorColorWhiteTabTwoTextAndroidColorColor896433 = androidx.databinding.ViewDataBinding.getColorFromResource(countText, typeGameFlowTwo ? com.garrilix.answer.R.color.white : com.garrilix.answer.R.color.color_896433);
            // read typeGameFlowOne ? @color/white : @color/color_896433
            tabOneTextAndroidColorColorWhiteTabOneTextAndroidColorColor896433 = ((typeGameFlowOne) ? (getColorFromResource(titleText, com.garrilix.answer.R.color.white)) : (getColorFromResource(titleText, com.garrilix.answer.R.color.color_896433)));
            // read typeGameFlowOne ? @drawable/pic_tab_left_game : @drawable/pic_tab_right_game
            listContainerAndroidDrawableSelectedTabBg = AppCompatResources.getDrawable(listContainer.getContext(), typeGameFlowOne ? com.garrilix.answer.R.drawable.pic_tab_left_game : com.garrilix.answer.R.drawable.pic_tab_right_game);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind. The callbacks read eventHandler when
            // clicked, so a new handler needs no re-attachment.
            this.titleText.setOnClickListener(mCallback1);
            this.countText.setOnClickListener(mCallback2);
        }
        // The mask 0x30 is gameTaskViewModel's bit or a full rebind; a null value is passed
        // through unchanged.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setViewModel(gameTaskViewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView5.setPageStatus(listViewModel);
        }
        // Example: type 1 gives a white titleText, a color_896433 countText and pic_tab_left_game.
        // Type 2 swaps the colors and uses pic_tab_right_game. Null unboxes to 0 and gives
        // color_896433 for both texts with pic_tab_right_game.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.listContainer, listContainerAndroidDrawableSelectedTabBg);
            this.titleText.setTextColor(tabOneTextAndroidColorColorWhiteTabOneTextAndroidColorColor896433);
            this.countText.setTextColor(tabTwoTextAndroidColorColorWhiteTabTwoTextAndroidColorColor896433);
        }
        // This runs the included binding's pending work now, so the default page updates in the
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to BindingClickListener in the constructor: 1 is titleText, 2
        // is countText.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler eventHandler = this.eventHandler;

                // When no handler is set, a titleText click does nothing and raises no error.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onTab1Click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler
                com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler eventHandler = this.eventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                // Likewise, a countText click calls onTab2Click only when a handler is set.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onTab2Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): listViewModel
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): type
        flag 4 (0x10L): gameTaskViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
