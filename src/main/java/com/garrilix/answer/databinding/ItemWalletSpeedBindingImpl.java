/*
 * Concrete binding for item_wallet_speed with the same text-filling logic as the item_tx_task
 * binding. It maps six views into an array and keeps the root LinearLayout in its own private
 * field. On the first binding pass it writes a composed hint and a fixed amount into the two text
 * views. invalidateAll sets dirty bit 0x1 and schedules a rebind, and executeBindings takes and
 * clears the flags under the lock and acts only on that bit. No variables are declared, so the
 * texts are rewritten only after another invalidateAll.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public class ItemWalletSpeedBindingImpl extends ItemWalletSpeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found only by id sit in slots 3 to 5; slot 0 is the root and slots 1 and 2 are the
    // text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.taskRedIv, 3);
    sViewsWithIds.put(R.id.taskTargetPb, 4);
    sViewsWithIds.put(R.id.txTargetTv, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1, so
   * hasPendingBindings is true from creation until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemWalletSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemWalletSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.garrilix.answer.widget.TextProgressBar) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.garrilix.common.widget.StrokeTextView) bindings[5]
        );
    // The base class has no root field, so the root is cast from slot 0 and held here after super
    // returns.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.withdrawText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every id is accepted and nothing is stored, because the layout binds no variables.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {
            // read @string/yue
            String yueText = withdrawText.getResources().getString(R.string.yue);
            // read @string/yuan
            String yuanText = withdrawText.getResources().getString(R.string.yuan);
            // read @string/tixian
            String tixianText = withdrawText.getResources().getString(R.string.tixian);
            // read @string/yue + 满x + @string/yuan + 可直接 + @string/tixian
            String withdrawHint = yueText + "满x" + yuanText + "可直接" + tixianText;
            // read 0.0 + @string/yuan
            String amountValue =  "0.0" + amountText.getResources().getString(R.string.yuan);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawText, withdrawHint);
            unnamed.SensitiveTextBindingKt.bindSensitive(withdrawText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountValue);
            unnamed.SensitiveTextBindingKt.bindSensitive(amountText, true);
        }
  }
}
