/*
 * Builds the binding for the tool main layout from a three-slot view array, passing the pager and
 * navigation bar up and keeping slot 0 as the root. setVariable accepts a view model and a click
 * handler, but both setters discard their argument, and executeBindings only clears the dirty
 * flag.
 */
package com.weldeza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.R;
import com.weldeza.home.health.activity.ToolMainActivity;
import com.weldeza.home.health.viewmodel.ToolMainViewModel;
import com.weldeza.home.BR;

public class ToolActivityMainBindingImpl extends ToolActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the two views with ids take slots 1 and 2 and mapBindings is sized 3.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.bottomNavigation, 2);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ToolActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ToolActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the parent lists the navigation bar before the pager.
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x4 and schedules a rebind; hasPendingBindings stays true until executeBindings
      // clears it.
      mDirtyFlags = 0x4L;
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
    // Each recognised id casts the object to its type and throws ClassCastException on a mismatch;
    // an unknown id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ToolMainViewModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((ToolMainActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Neither setter stores its argument or requests a rebind.
   */
  public void setViewModel(@Nullable ToolMainViewModel ViewModel) {
  }
  public void setClickHandler(
      @Nullable ToolMainActivity.ClickHandler ClickHandler) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
