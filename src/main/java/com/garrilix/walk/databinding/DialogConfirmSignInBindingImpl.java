/*
 * Binds the sign-in confirmation dialog to a ConfirmSignInClickHandler using two dirty bits. Bit
 * 0x2, set by invalidateAll, makes executeBindings attach both click callbacks and apply
 * bindSensitive to the title. Bit 0x1, set by setListener, only schedules a rebind, because the
 * handler is read when a click happens and is not copied into the views. Every read and write of
 * the flags happens under the instance lock.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

/**
 * Both buttons route through DataBindingClickListener instances into onItemClick, which picks the
 * action by source id.
 */
public class DialogConfirmSignInBindingImpl extends DialogConfirmSignInBinding implements DataBindingClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 hold the views that have ids but no bindings. Slots 0 to 3 are the root,
    // title, confirm button and cancel button, matching the casts below.
    sViewsWithIds.put(R.id.scl_main, 4);
    sViewsWithIds.put(R.id.fl_ad_container, 5);
  }

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback1;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  public DialogConfirmSignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, one for each index from 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogConfirmSignInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.hjq.shape.view.ShapeTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // invalidateAll replaces the all-ones value right away; until then, hasPendingBindings already
    // reports true.
    this.mDirtyFlags = -1L;
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new DataBindingClickListener(this, 2);
    // Both callbacks are assigned before invalidateAll, so the first binding pass finds them
    // non-null. Source id 1 is the confirm button and 2 is cancel, as wired in executeBindings.
    this.mCallback1 = new DataBindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops a pending 0x1. No harm follows, because bit 0x1 drives no view
        // update.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only BR.listener is accepted, and other ids return false. A value of the wrong type under
      // that id fails the cast with ClassCastException.
      if (BR.listener == variableId) {
        setListener((com.garrilix.cddn.ui.dialog.ConfirmSignInDialog.ConfirmSignInClickHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.garrilix.cddn.ui.dialog.ConfirmSignInDialog.ConfirmSignInClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // If this runs before the first pass, the flags become 0x2 | 0x1 = 0x3 and the pass attaches
      // the callbacks. If it runs later, the flags are just 0x1 and the pass changes no view, yet
      // the next click already reaches the new handler through mListener.
      mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      if ((dirtyFlags & 0x2L) != 0) {
        this.cancelButton.setOnClickListener(mCallback2);
        this.confirmButton.setOnClickListener(mCallback1);
        SensitiveTextBindingKt.bindSensitive(this.titleText, true);
      }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg) {
    boolean androidxDatabindingViewDataBindingSafeUnboxListenerNull1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxListenerNull2 = false;
    // Each case copies the handler to a local and checks it for null, so a click with no listener
    // does nothing. Any source id other than 1 or 2 falls through silently.
    switch(sourceId) {
      case 1: {
        com.garrilix.cddn.ui.dialog.ConfirmSignInDialog.ConfirmSignInClickHandler listener = mListener;
        // Listener != null
        androidxDatabindingViewDataBindingSafeUnboxListenerNull1 = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerNull1) {
          listener.onConfirm();
        }
        break;
      }
      case 2: {
        com.garrilix.cddn.ui.dialog.ConfirmSignInDialog.ConfirmSignInClickHandler listener = mListener;
        // Listener != null
        androidxDatabindingViewDataBindingSafeUnboxListenerNull2 = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerNull2) {
          listener.onCancel();
        }
        break;
      }
    }
  }
}
