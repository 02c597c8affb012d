/*
 * Binds the dialog_gold_red layout and routes its two buttons to the dialog click handler. The
 * constructor maps the views, creates two DataBindingClickListener objects with ids 1 and 2, and
 * calls invalidateAll. The first executeBindings then attaches these listeners to closeIv and
 * confirmIv and writes the tip text. A tap ends in onItemClick, which reads the current handler
 * and picks a method by id. setDialog only swaps the handler and marks bit 0x1, which
 * executeBindings does not test, because the handler is looked up at tap time rather than copied
 * into the views.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

public class DialogGoldRedBindingImpl extends DialogGoldRedBinding implements DataBindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 0 to 3 hold the tagged views (root, closeIv, tipTv and confirmIv); the id-only views
   * fill slots 4 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_top, 4);
    sViewsWithIds.put(R.id.cl_main, 5);
    sViewsWithIds.put(R.id.iv_title, 6);
    sViewsWithIds.put(R.id.iv_open_curve, 7);
    sViewsWithIds.put(R.id.tv_ad_tip, 8);
    sViewsWithIds.put(R.id.fl_ad_container, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public DialogGoldRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: 4 tagged views plus 6 id entries, the highest at index 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogGoldRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.hjq.shape.layout.ShapeFrameLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // Clears the tags that mapBindings used to locate the tagged views.
    this.closeIv.setTag(null);
    this.confirmIv.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tipTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new unnamed.DataBindingClickListener(this, 1);
    mCallback12 = new unnamed.DataBindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind bit and the only one that sets the listeners and the tip text.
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
    // Any other id returns false, which tells the caller that the variable is not part of this
    // binding.
    if (BR.dialog == variableId) {
      setDialog((com.garrilix.walk.reward.dialog.GoldRedDialog.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    com.garrilix.walk.reward.dialog.GoldRedDialog.ClickHandler dialog = mDialog;
    // dialog != null
    boolean dialogJavaLangObjectNull = false;

    dialogJavaLangObjectNull = (dialog) != (null);
    if (dialogJavaLangObjectNull) {
        // Example: a tap on closeIv goes through mCallback11 with id 1 and calls onTakeReward; a
        // tap on confirmIv goes through mCallback12 with id 2 and calls onWatchVideo. Any other id
        // does nothing.
        switch(position) {
            case 1: {

                dialog.onTakeReward();
                break;
            }
            case 2: {

                dialog.onWatchVideo();
                break;
            }
        }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDialog(@Nullable com.garrilix.walk.reward.dialog.GoldRedDialog.ClickHandler Dialog) {
    // The field is written before the flags change, so a later tap sees the new handler.
    this.mDialog = Dialog;
    synchronized(this) {
      // Marks the dialog bit. executeBindings tests only 0x2, so the pass this triggers changes no
      // views, and the new handler simply takes effect on the next tap.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the dialog property changed.
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives mid-pass schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      this.closeIv.setOnClickListener(mCallback11);
      this.confirmIv.setOnClickListener(mCallback12);
      // Concatenates R.string.lingqu, a fixed phrase ending in a line break, R.string.jinbi and a
      // closing phrase, with no spaces added; the \n starts a second line.
      TextViewBindingAdapter.setText(this.tipTv,
          tipTv.getResources().getString(R.string.lingqu) + "可以获得\n更多"
          + tipTv.getResources().getString(R.string.jinbi) + "和减少广告");
      SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
