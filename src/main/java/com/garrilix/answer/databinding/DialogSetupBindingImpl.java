/*
 * Binds the setup dialog's views to two variables, a nullable Boolean voice switch and a click
 * listener, and forwards clicks on three views to that listener. Each setter sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views those bits cover. Bit 0x1 marks the voice value, 0x2 the
 * listener and 0x4 a full refresh. The listener bit updates no view, because onItemClick reads the
 * current listener when a click happens.
 */
package com.garrilix.answer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.BR;

import unnamed.DataBindingClickListener;

/**
 * Implements ClickHandler so that each DataBindingClickListener made in the constructor calls back
 * into onItemClick with its own source id.
 */
public class DialogSetupBindingImpl extends DialogSetupBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title view is looked up by id, and it gets slot 4 of the bindings array; the
        // constructor fills slots 0 to 3 with the root, the image view and the two text views.
        android.util.SparseIntArray sV = new android.util.SparseIntArray();
        sV.put(R.id.tv_title, 4);
        sViewsWithIds = sV;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, one per bound view, and the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.garrilix.common.widget.StrokeTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the bound views and then calling setRootTag links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmText.setTag(null);
        this.voiceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new DataBindingClickListener(this, 2);
        mCallback4 = new DataBindingClickListener(this, 3);
        mCallback2 = new DataBindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. The 0x5 mask in executeBindings makes this bit
            // refresh the voice views too, and the listener bit has no view work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one set by a setter after the last executeBindings,
            // means the views lag behind their variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id fails on the cast.
        boolean variableSet = true;
        if (BR.voiceEnabled == variableId) {
            setVoiceEnabled((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceEnabled(@Nullable java.lang.Boolean VoiceEnabled) {
        // A null value is stored as is. executeBindings unboxes it to false, so the dialog then
        // shows the second label and the close icon.
        this.voiceEnabled = VoiceEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voiceEnabled);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupDialogListener Listener) {
        // Sets bit 0x2 only to record the change. No view reads the listener, so a rebind for this
        // bit alone changes nothing on screen.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean voiceEnabled = this.voiceEnabled;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBooleanAndroidStringOpenAndroidStringCloseVoiceEnabled0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVoiceEnabled = false;
        Drawable drawableCastAppCompatResourcesContextVoiceTextContextVoiceTextContextVoiceEnabledInt0int1 = null;

        // Mask 0x5 covers a voice change (0x1) or a full refresh (0x4). Example: after
        // setVoiceEnabled(true) the flags are 0x1, so this block runs, the text becomes the fixed
        // prefix followed by the first label, and the icon is voice_switch_open. A null or false
        // value picks the second label and voice_switch_close.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(voiceEnabled)
                androidxDatabindingViewDataBindingSafeUnboxVoiceEnabled = androidx.databinding.ViewDataBinding.safeUnbox(voiceEnabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVoiceEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                androidxDatabindingViewDataBindingSafeUnboxBooleanAndroidStringOpenAndroidStringCloseVoiceEnabled0 = ((androidxDatabindingViewDataBindingSafeUnboxVoiceEnabled) ? ("开") : ("关"));
                androidxDatabindingViewDataBindingSafeUnboxBooleanAndroidStringOpenAndroidStringCloseVoiceEnabled0 = "声音：" + androidxDatabindingViewDataBindingSafeUnboxBooleanAndroidStringOpenAndroidStringCloseVoiceEnabled0;
                // read (androidx.databinding.ViewDataBinding.safeUnbox(voiceEnabled)) ? getDrawableAppCompatResources(voiceText.getContext(), R.drawable.voice_switch_open) : getDrawableAppCompatResources(voiceText.getContext(), R.drawable.voice_switch_close)
                drawableCastAppCompatResourcesContextVoiceTextContextVoiceTextContextVoiceEnabledInt0int1 = ((androidxDatabindingViewDataBindingSafeUnboxVoiceEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(voiceText.getContext(), R.drawable.voice_switch_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(voiceText.getContext(), R.drawable.voice_switch_close)));
        }
        // Only a full refresh attaches the click listeners, since the callbacks never change. The
        // first pass after construction always has this bit set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.confirmText.setOnClickListener(mCallback4);
            this.voiceText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and top drawable are set together, so the label and the icon always show the
            // same state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceText, androidxDatabindingViewDataBindingSafeUnboxBooleanAndroidStringOpenAndroidStringCloseVoiceEnabled0);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.voiceText, drawableCastAppCompatResourcesContextVoiceTextContextVoiceTextContextVoiceEnabledInt0int1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is the image view in slot 1 and calls onClose, 2 is
        // voiceText and calls onVoiceClick, and 3 is confirmText and calls onConfirm.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupDialogListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // The listener is copied to a local before the null check, so a setListener(null)
                // on another thread between the check and the call cannot cause a
                // NullPointerException. With no listener set, the click is ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupDialogListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onVoiceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupDialogListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onConfirm();
                }
                break;
            }
        }
    }
}
