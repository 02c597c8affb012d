/*
 * Binds the view_user_wallet layout and fills five text views with labels built from string
 * resources and fixed text. The constructor finds the views through a 16-slot array, clears the
 * tags on the text views and the root, and calls invalidateAll, which sets dirty bit 0x1 and
 * schedules a rebind. executeBindings takes a copy of the flags and clears them under the lock. If
 * bit 0x1 was set, it sets each label's text and calls bindSensitive on that view. There are no
 * variables or observed fields, so only invalidateAll starts a new pass.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public class ViewUserWalletBindingImpl extends ViewUserWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only views without binding expressions are listed here, at slots 6 to 15. Slots 1 to 5 hold
    // the five text views that carry expressions, which mapBindings finds through their binding
    // tags, and slot 0 holds the root.
    sViewsWithIds.put(R.id.include_title_bar, 6);
    sViewsWithIds.put(R.id.pull_refresh_layout, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.goldLay, 9);
    sViewsWithIds.put(R.id.goldTv, 10);
    sViewsWithIds.put(R.id.tv_btn_withdraw, 11);
    sViewsWithIds.put(R.id.txLay, 12);
    sViewsWithIds.put(R.id.gridView, 13);
    sViewsWithIds.put(R.id.speedTxLay, 14);
    sViewsWithIds.put(R.id.recyclerView, 15);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit starts set, and the constructor's call to invalidateAll narrows this to 0x1, the bit
   * that executeBindings tests.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewUserWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has 16 slots: the root at 0, the five expression views at 1 to 5, and the ten
      // id-only views at 6 to 15.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ViewUserWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts tie slots to parameters: slot 3 becomes instantWithdrawText, slot 11
      // tvBtnWithdraw and slot 7 pullRefreshLayout. Any change to the id table means changing
      // these indices too.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[6]
            , (com.garrilix.common.widget.StrokeTextView) bindings[3]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.garrilix.common.widget.StrokeTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // The binding tags on the expression views are cleared once mapBindings has used them,
        // which leaves each tag null.
        this.easyWithdrawText.setTag(null);
        this.fastWithdrawText.setTag(null);
        this.instantWithdrawText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalWithdrawText.setTag(null);
        this.withdrawAmountText.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Makes sure the first rebind sets every label.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Stays true from a call to invalidateAll until executeBindings clears the flags.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is accepted and no value is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying the flags and then clearing them under the lock means an invalidateAll that arrives
    // during this pass sets a new bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so the texts are rebuilt once per invalidation, and the
    // pass does nothing when no flags are set.
    if ((dirtyFlags & 0x1L) != 0) {
      // Each label joins the R.string.tixian resource with fixed text placed before or after it,
      // and each setText is followed by bindSensitive with true on the same view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.easyWithdrawText, (this.easyWithdrawText.getResources().getString(R.string.tixian)) + ("快，门槛低"));
      unnamed.SensitiveTextBindingKt.bindSensitive(this.easyWithdrawText, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fastWithdrawText, ("极速") + (this.fastWithdrawText.getResources().getString(R.string.tixian)));
      unnamed.SensitiveTextBindingKt.bindSensitive(this.fastWithdrawText, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instantWithdrawText, ("立即") + (this.instantWithdrawText.getResources().getString(R.string.tixian)));
      unnamed.SensitiveTextBindingKt.bindSensitive(this.instantWithdrawText, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normalWithdrawText, ("常规") + (this.normalWithdrawText.getResources().getString(R.string.tixian)));
      unnamed.SensitiveTextBindingKt.bindSensitive(this.normalWithdrawText, true);
      // The text is built in order from "可", the tixian string, "（", the yuan string and "）". With
      // tixian as T and yuan as Y, the result is 可T（Y）.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawAmountText, ("可") + ((this.withdrawAmountText.getResources().getString(R.string.tixian)) + ("（")) + ((this.withdrawAmountText.getResources().getString(R.string.yuan)) + ("）")));
      unnamed.SensitiveTextBindingKt.bindSensitive(this.withdrawAmountText, true);
    }
  }

}
