/*
 * Wires the inflated music-list views into the base fields. Every rebind is delegated to the
 * included component bar binding, since executeBindings sets no views of its own. The constructor
 * maps six binding slots, links the bar as a contained binding, tags the root and calls
 * invalidateAll. invalidateAll marks this binding dirty, invalidates the bar and schedules a
 * rebind. Observer slot 0 watches the bar; a whole-value change there sets a dirty bit, so
 * hasPendingBindings reports work until executeBindings clears the flags.
 */
package com.garrilix.blcd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.blcd.R;
import com.garrilix.blcd.BR;
import com.garrilix.blcd.ui.fragment.ToolMusicListFragment;
import com.garrilix.blcd.viewmodel.ToolMainMusicViewModel;

public class ToolFragmentMusicListBindingImpl extends ToolFragmentMusicListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: index 0 is the root ConstraintLayout, which includes component_bar_view whose
    // binding goes to index 1. The views with ids fill indexes 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
            new String[] {"component_bar_view"},
            new int[] {1},
            new int[] {R.layout.component_bar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flTranslucent, 2);
    sViewsWithIds.put(R.id.imageView10, 3);
    sViewsWithIds.put(R.id.titleTv, 4);
    sViewsWithIds.put(R.id.musicListRv, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  // 0x1L: componentBarView changed, 0x8L: full rebind requested
  private long mDirtyFlags = -1L;

  public ToolFragmentMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a six-entry array indexed by the slot numbers set up in the
    // static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolFragmentMusicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts read the array in the order of the base constructor's parameters: bindings[2],
    // [3], [1], [5], [4]. Changing a slot number in the static block means changing the matching
    // index here.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.garrilix.blcd.databinding.ComponentBarViewBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Registers the bar as a child binding so its rebind requests are routed through this binding.
    setContainedBinding(this.componentBarView);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags root with this binding so that a later bind on the same view can find it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: any earlier bits are dropped, because a full rebind covers
        // them.
        mDirtyFlags = 0x8L;
    }
    componentBarView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bar counts as pending here too, so one check covers both levels.
    if (componentBarView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller setting variables by id can detect ids this layout
    // does not declare. A wrong object type for a known id throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ToolMainMusicViewModel) variable);
    }
    else if (BR.click == variableId) {
      setProxyClick((ToolMusicListFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolMainMusicViewModel viewModel) {
  }

  @Override
  public void setProxyClick(@Nullable ToolMusicListFragment.ProxyClick proxyClick) {
    // Only stores the handler. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads the field.
    this.proxyClick = proxyClick;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the bar's bindings follow the same lifecycle as this one.
    componentBarView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeComponentBar((com.garrilix.blcd.databinding.ComponentBarViewBinding) object, fieldId);
    }
    return false;
  }
    private boolean onChangeComponentBar(com.garrilix.blcd.databinding.ComponentBarViewBinding ComponentBar, int fieldId) {
      // Returning true makes the base class schedule a rebind. Other field ids coming from the bar
      // are ignored and return false.
      if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the bar runs, so a change arriving during the bar's update sets a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }

    executeBindingsOn(componentBarView);
  }
}
