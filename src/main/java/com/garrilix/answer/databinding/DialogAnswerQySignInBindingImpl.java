/*
 * Concrete sign-in dialog binding that wires closeIv and submitBtn to the current SignInListener.
 * The constructor maps eight views, creates two DataBindingClickListener objects with ids 1 and 2,
 * and calls invalidateAll; the pass that follows attaches these objects to the two views. On a
 * click, onItemClick switches on the id and calls onClose or onSubmit on whichever listener is set
 * at that moment, so changing the listener needs no rebind. mDirtyFlags, guarded by the lock on
 * this, holds bit 0x1 for listener changes and bit 0x2 for the constant bindings.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.BR;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

public class DialogAnswerQySignInBindingImpl extends DialogAnswerQySignInBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is closeIv and slot 2 is submitBtn; neither is listed here.
        sViewsWithIds.put(R.id.iv_sign_in_bg, 3);
        sViewsWithIds.put(R.id.cl_sign_list, 4);
        sViewsWithIds.put(R.id.gv_list_one, 5);
        sViewsWithIds.put(R.id.gv_list_two, 6);
        sViewsWithIds.put(R.id.fl_ad_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener submitClickListener;

    public DialogAnswerQySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, closeIv, submitBtn and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAnswerQySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: for example, listOne comes
        // from slot 5 and listTwo from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.closeIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        this.closeClickListener = new DataBindingClickListener(this, 1);
        // The source ids 1 and 2 given here are the two cases that onItemClick handles.
        this.submitClickListener = new DataBindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so a full invalidation reattaches the click listeners while
                // leaving the listener bit clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (BR.listener == variableId) {
            setListener((com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Raises bit 0x1, which executeBindings does not test, because the listener field is
            // read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.listener before scheduling a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 leads to work here, so a pass triggered by setListener alone changes no
        // view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(closeClickListener);
            this.submitBtn.setOnClickListener(submitClickListener);
            // Applied to submitBtn after both click listeners are set.
            SensitiveTextBindingKt.bindSensitive(this.submitBtn, true);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerNotNull = false;
        // Reads the field once so that either case uses the same listener value; a null listener
        // turns the click into a no-op.
        com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInListener listenerOnClose = listener;
        // Source id 1 belongs to closeIv's listener and id 2 to submitBtn's, matching the
        // constructor.
        switch(sourceId) {
            case 1: {
                listenerNotNull = (listenerOnClose) != (null);
                if (listenerNotNull) {
                    listenerOnClose.onClose();
                }
                break;
            }
            case 2: {
                listenerNotNull = (listenerOnClose) != (null);
                if (listenerNotNull) {
                    listenerOnClose.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
