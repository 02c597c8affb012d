/*
 * Writes the fixed text of the gold dialog's label and currency views once after inflation. The
 * constructor maps fourteen view slots and passes eleven id-mapped views to the parent. It keeps
 * the root and two text views from slots 0 to 2, clears their tags and calls invalidateAll.
 * executeBindings then consumes dirty bit 0x1. It builds the label from a literal, the jinbi
 * string and a trailing literal, sets the unit view to the yuan string, and calls bindSensitive on
 * both. With no variables, later passes do nothing unless invalidateAll runs again.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogGoldBaseBindingImpl extends DialogGoldBaseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 13 are found by id; slots 0 to 2 are the root and the two tagged text views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialogLay, 3);
    sViewsWithIds.put(R.id.topGoldIv, 4);
    sViewsWithIds.put(R.id.closeIv, 5);
    sViewsWithIds.put(R.id.closeCountDownTv, 6);
    sViewsWithIds.put(R.id.goldTv, 7);
    sViewsWithIds.put(R.id.goldRemainTv, 8);
    sViewsWithIds.put(R.id.doubleBtnIv, 9);
    sViewsWithIds.put(R.id.userGoldLay, 10);
    sViewsWithIds.put(R.id.userGoldTv, 11);
    sViewsWithIds.put(R.id.userMoneyTv, 12);
    sViewsWithIds.put(R.id.tt_express_container, 13);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  @NonNull
  private final android.widget.TextView goldLabelText;

  @NonNull
  private final android.widget.TextView currencyUnitText;

  public DialogGoldBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array length, covering indices 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogGoldBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.garrilix.common.widget.DrawableCenterTextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is kept here rather than passed to the parent, so only this class can write the
    // label.
    this.goldLabelText = (android.widget.TextView) bindings[1];
    this.goldLabelText.setTag(null);
    this.currencyUnitText = (android.widget.TextView) bindings[2];
    this.currencyUnitText.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
        mDirtyFlags = 0x1L;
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
      // No variables are declared; every id is reported as set and nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a concurrent invalidateAll from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Each string is read from the view's own resources, so it follows the current
      // configuration; the label is the first literal, then the jinbi string, then the trailing
      // literal.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldLabelText, (("我的") + this.goldLabelText.getResources().getString(R.string.jinbi) + ("：")));
      SensitiveTextBindingKt.bindSensitive(this.goldLabelText, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyUnitText, this.currencyUnitText.getResources().getString(R.string.yuan));
      // Called after setText, as for the label view.
      SensitiveTextBindingKt.bindSensitive(this.currencyUnitText, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
