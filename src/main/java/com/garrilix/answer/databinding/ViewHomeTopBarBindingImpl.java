/*
 * Binds the view_home_top_bar layout by mapping eleven view ids to array slots, casting each slot
 * to its widget type and handing the views to ViewHomeTopBarBinding. The layout has no binding
 * expressions, so the dirty flags only record whether a rebind is pending. The constructor calls
 * invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings then clears the flags
 * without touching any view.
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

public class ViewHomeTopBarBindingImpl extends ViewHomeTopBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids fill slots 1 to 11 of the bindings array. Slot 0 belongs to the root
    // ConstraintLayout, which gives the array size of 12 used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lifeTimeTv, 1);
    sViewsWithIds.put(R.id.v_line_three, 2);
    sViewsWithIds.put(R.id.iv_energy, 3);
    sViewsWithIds.put(R.id.lifeSumTv, 4);
    sViewsWithIds.put(R.id.lav_time_acceleration, 5);
    sViewsWithIds.put(R.id.txMoneyTv, 6);
    sViewsWithIds.put(R.id.lifeAddIv, 7);
    sViewsWithIds.put(R.id.toTxIv, 8);
    sViewsWithIds.put(R.id.iv_switch_bg, 9);
    sViewsWithIds.put(R.id.iv_switch_sound, 10);
    sViewsWithIds.put(R.id.stv_rule, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit starts set, invalidateAll in the constructor narrows this to 0x1, and
   * executeBindings resets it to 0, all under synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewHomeTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings searches root for the ids in sViewsWithIds and stores each view at its slot in
      // a 12-element array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewHomeTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot numbers here must match sViewsWithIds: slot 5 (lav_time_acceleration) becomes
      // lavTimeAcceleration, slot 11 (stv_rule) becomes ruleText, and slot 9 (iv_switch_bg)
      // becomes switchBgIcon.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.garrilix.common.widget.StrokeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.garrilix.common.widget.StrokeTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from that view later.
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
          // True until the first executeBindings pass after construction or after any call to
          // invalidateAll.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has no views to update and only clears the pending state.
      mDirtyFlags = 0;
    }
  }

}
