/*
 * Concrete binding for item_tx_task that collects the layout's views into a six-slot array, passes
 * them to the base constructor and fills the two text views from string resources. The constructor
 * ends with invalidateAll, which sets dirty bit 0x1 and schedules a rebind. executeBindings later
 * takes and clears the flags under the object lock and, when bit 0x1 is set, writes both texts.
 * The layout has no variables, so after that first pass only another invalidateAll sets the bit
 * again.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public class ItemTxTaskBindingImpl extends ItemTxTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to fixed slots 3, 4 and 5 of the bindings array; slots 0 to 2 hold the root
    // and the two text views that the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.taskRedIv, 3);
    sViewsWithIds.put(R.id.taskTargetPb, 4);
    sViewsWithIds.put(R.id.txTargetTv, 5);
  }

  /**
   * All bits start set, so hasPendingBindings is true from creation; the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemTxTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTxTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (com.garrilix.answer.widget.TextProgressBar) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.garrilix.common.widget.StrokeTextView) bindings[5]
        );
    // These tags carried the markers mapBindings used to find the views, and they are cleared once
    // the views are in the array.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags in one locked step means a rebind requested while this pass
    // runs sets fresh bits instead of being erased.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Example: if R.string.yue, yuan and tixian resolve to A, B and C, withdrawText shows
        // A满xB可直接C and amountText shows 0.0B; each view is then passed to bindSensitive with true.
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
