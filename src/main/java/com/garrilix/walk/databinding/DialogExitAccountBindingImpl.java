/*
 * Fills the exit-account dialog's title once after inflation. The constructor maps a five-slot
 * view array and hands slot 1 to the parent as titleText. It then clears tags and calls
 * invalidateAll. executeBindings consumes the single dirty bit, builds the title from a literal,
 * the tixian string resource and a second literal, then calls bindSensitive on it. No variables or
 * observed fields feed this binding, so later passes change nothing unless invalidateAll runs
 * again.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogExitAccountBindingImpl extends DialogExitAccountBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 4 are found by id; slot 0 is the root FrameLayout and slot 1 the tagged title
    // view.
    sViewsWithIds.put(R.id.titleTv, 2);
    sViewsWithIds.put(R.id.leftBtn, 3);
    sViewsWithIds.put(R.id.rightBtn, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public DialogExitAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length, covering indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogExitAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // titleText is assigned in the super constructor, so its tag can only be cleared after super
    // returns.
    this.titleText.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps a concurrent invalidateAll from being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The middle part comes from the view's own resources, so it follows the current
      // configuration; the line breaks come from the \n in the first literal.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (("退出后不会删除账户数据，继续\n使用游客身份使用本账号，后续\n") + this.titleText.getResources().getString(R.string.tixian) + ("需重新登录绑定账号！")));
      SensitiveTextBindingKt.bindSensitive(this.titleText, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
