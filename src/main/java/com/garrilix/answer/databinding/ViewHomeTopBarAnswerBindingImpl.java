/*
 * Binds the view_home_top_bar_answer layout. A static table maps seven view ids to slots in the
 * array that mapBindings fills, and the constructor hands those views to
 * ViewHomeTopBarAnswerBinding. The layout has no binding expressions, so the dirty flags only
 * record whether a rebind is pending. invalidateAll sets bit 0x1 and schedules a rebind, and
 * executeBindings clears the flags without touching any view.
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

public class ViewHomeTopBarAnswerBindingImpl extends ViewHomeTopBarAnswerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its index in the bindings array. Index 0 is kept for the root
    // ConstraintLayout, so the seven ids fill slots 1 to 7 and the array size is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lifeTimeTv, 1);
    sViewsWithIds.put(R.id.v_line_three, 2);
    sViewsWithIds.put(R.id.iv_energy, 3);
    sViewsWithIds.put(R.id.lifeSumTv, 4);
    sViewsWithIds.put(R.id.txMoneyTv, 5);
    sViewsWithIds.put(R.id.lifeAddIv, 6);
    sViewsWithIds.put(R.id.toTxIv, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit starts set, but the constructor's call to invalidateAll narrows this to 0x1. All
   * reads and writes happen under synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewHomeTopBarAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root and fills an 8-slot array: slot 0 holds the root, and slots 1 to 7
      // hold the views found through sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewHomeTopBarAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts fix which slot feeds which parameter: slot 3 (iv_energy) becomes energyIcon and
      // slot 2 (v_line_three) becomes vLineThree. Any change to the id table means changing these
      // indices too.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.garrilix.common.widget.StrokeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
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
          // Non-zero from construction until executeBindings runs, since invalidateAll is the only
          // method here that sets a bit.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so the pass only resets the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
