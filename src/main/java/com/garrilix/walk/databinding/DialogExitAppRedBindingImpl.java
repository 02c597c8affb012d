/*
 * Connects the exit-app red dialog's views to a nullable ActionListener. The constructor creates
 * three DataBindingClickListener instances, numbered 1 to 3 with this as handler, and
 * executeBindings attaches them to closeImage, confirmButton and secondaryText. A click lands in
 * onItemClick, which reads the current listener and calls onClose, onConfirm or onSecondary.
 * Because the listener is read at click time, setListener can swap it without reattaching any
 * click listener. Dirty bit 0x1 marks a listener change and 0x2 the one-time view setup.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

public class DialogExitAppRedBindingImpl extends DialogExitAppRedBinding implements DataBindingClickListener.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 5 to 8 are found by id; slots 0 to 4 are the root and the tagged views.
    sViewsWithIds.put(R.id.iv_bg, 5);
    sViewsWithIds.put(R.id.tv_count_down, 6);
    sViewsWithIds.put(R.id.v_line_one, 7);
    sViewsWithIds.put(R.id.fl_ad_container, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  @Nullable
  private final View.OnClickListener secondaryClickListener;

  @Nullable
  private final View.OnClickListener closeClickListener;

  @Nullable
  private final View.OnClickListener confirmClickListener;

  public DialogExitAppRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array length, covering indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogExitAppRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garrilix.common.widget.DrawableCenterTextView) bindings[2]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.confirmButton.setTag(null);
    this.closeImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    secondaryClickListener = new DataBindingClickListener(this, 3);
    closeClickListener = new DataBindingClickListener(this, 1);
    confirmClickListener = new DataBindingClickListener(this, 2);
    // Runs after the click listeners exist, so the first executeBindings pass has non-null
    // listeners to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the bit executeBindings tests; bit 0x1 plays no part in that check.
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
      // Only BR.listener is accepted; any other id returns false and changes nothing, and a value
      // of another type fails the cast with ClassCastException.
      if (BR.listener == variableId) {
        setListener((com.garrilix.cddn.ui.dialog.ExitAppRedDialog.ActionListener) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setListener(@Nullable com.garrilix.cddn.ui.dialog.ExitAppRedDialog.ActionListener Listener) {
    this.listener = Listener;
    synchronized(this) {
        // Bit 0x1 keeps hasPendingBindings true until the next pass, but executeBindings does
        // nothing for it because onItemClick reads this.listener directly.
        mDirtyFlags |= 0x1L;
    }
    // Lets observers registered for BR.listener see the new value.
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
    // Only the first pass after invalidateAll does this work; the click listeners stay attached
    // afterwards and keep calling back into this binding.
    if ((dirtyFlags & 0x2L) != 0) {
      SensitiveTextBindingKt.bindSensitive(this.confirmButton, true);
      this.confirmButton.setOnClickListener(confirmClickListener);
      this.closeImage.setOnClickListener(closeClickListener);
      this.secondaryText.setOnClickListener(secondaryClickListener);
      SensitiveTextBindingKt.bindSensitive(this.titleText, true);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int eventType, View view) {
    // An eventType with no matching case is ignored.
    switch(eventType) {
      // Comes from closeClickListener on closeImage.
      case 1: {
        // listener
        com.garrilix.cddn.ui.dialog.ExitAppRedDialog.ActionListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Read once into a local so the null check and the call see the same value; with no
        // listener set, the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClose();
        }
        break;
      }
      // Comes from confirmClickListener on confirmButton.
      case 2: {
        // listener
        com.garrilix.cddn.ui.dialog.ExitAppRedDialog.ActionListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          // A null listener skips the call, as in the other cases.
          listener.onConfirm();
        }
        break;
      }
      // Comes from secondaryClickListener on secondaryText.
      case 3: {
        // listener
        com.garrilix.cddn.ui.dialog.ExitAppRedDialog.ActionListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          // A null listener skips the call, as in the other cases.
          listener.onSecondary();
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
