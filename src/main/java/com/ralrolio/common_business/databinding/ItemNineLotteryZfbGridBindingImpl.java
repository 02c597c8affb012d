/*
 * Binds item_nine_lottery_zfb_grid: the constructor places the located views into the superclass
 * fields, keeps the root privately, and each binding pass writes a fixed price text into priceTv.
 * No variables or observed fields exist, so passes are driven only by invalidateAll, which sets
 * the single dirty bit and requests a rebind. executeBindings takes and clears the bit under the
 * lock before applying the text.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolio.common_business.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import unnamed.SensitiveTextBindingKt;

public class ItemNineLotteryZfbGridBindingImpl extends ItemNineLotteryZfbGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.center_iv, 2);
    sViewsWithIds.put(R.id.item_content_bg, 3);
    sViewsWithIds.put(R.id.common_layout, 4);
    sViewsWithIds.put(R.id.top_iv, 5);
  }

  /**
   * Private root, slot 0, kept here because the superclass declares no root field.
   */
  @NonNull
  private final ShapeConstraintLayout rootLayout;

  /**
   * All bits start set; the constructor's invalidateAll replaces this with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemNineLotteryZfbGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 and 1 come from binding tags, 2 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemNineLotteryZfbGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass parameter order differs from slot order: slot 4 becomes commonLayout and slot 3
    // itemContentBg.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ShapeConstraintLayout) bindings[4],
        (View) bindings[3], (TextView) bindings[1], (ImageView) bindings[5]);
    // Assigned after super() because it is a field of this subclass.
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceTv.setTag(null);
    setRootTag(root);
    // Must come last so that every field above is set before the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the bit that executeBindings tests.
      mDirtyFlags = 0x1;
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
    return variableSet;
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
    // Only bit 0x1 is ever set, so this block runs on every pass after an invalidation.
    if ((dirtyFlags & 0x1L) != 0) {

        // Concatenation order gives the literal amount first, then the resource text: a resource
        // value "X" yields " 0.5X".
        TextViewBindingAdapter.setText(this.priceTv, " 0.5" + this.priceTv.getResources().getString(R.string.yuan));
        SensitiveTextBindingKt.bindSensitive(this.priceTv, true);
    }
  }
}
