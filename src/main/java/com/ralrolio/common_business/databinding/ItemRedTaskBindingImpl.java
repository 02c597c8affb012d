/*
 * Binds item_red_task: the constructor locates nine views, eight by id and the root by its binding
 * tag, and passes the eight to the superclass constructor. No binding expressions or variables
 * exist, so executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings
 * share that flag word, and a scheduled pass resets it.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.hjq.shape.view.ShapeView;

public class ItemRedTaskBindingImpl extends ItemRedTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-mapped views take slots 1 to 8; slot 0, the root, is the only one found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.shape_bg, 2);
    sViewsWithIds.put(R.id.left_icon, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.item_content_tv, 5);
    sViewsWithIds.put(R.id.item_progress_tv, 6);
    sViewsWithIds.put(R.id.item_action_tv, 7);
    sViewsWithIds.put(R.id.item_guide_anim, 8);
  }

  /**
   * Root LinearLayout, held privately and only used to clear its tag.
   */
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemRedTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 covers slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemRedTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, for example slot 7 comes first as
    // itemActionTv.
    super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[5],
        (LottieAnimationView) bindings[8], (TextView) bindings[6], (ImageView) bindings[3], (View) bindings[4], (ConstraintLayout) bindings[1], (ShapeView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules a pass, which only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // With no expressions to apply, resetting the flags is all a pass does; it is what makes
    // hasPendingBindings report false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
