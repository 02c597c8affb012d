/*
 * Concrete binding for the gold reward dialog. It maps the inflated tree into a fourteen-slot
 * array, hands eleven id-only views to the parent, and keeps the root and two expression-bound
 * text views private. The layout binds no variables, so the single dirty bit set by invalidateAll
 * drives one executeBindings pass that fills the two texts from string resources. Later passes
 * find no bits set and change nothing until invalidateAll runs again.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

public class DialogNineLotteryGoldBindingImpl extends DialogNineLotteryGoldBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-only views take slots 3 to 13. Slots 0 to 2 are the root RelativeLayout and the two text
    // views that carry expressions.
    sViewsWithIds.put(R.id.dialogLay, 3);
    sViewsWithIds.put(R.id.topGoldIv, 4);
    sViewsWithIds.put(R.id.closeIv, 5);
    sViewsWithIds.put(R.id.closeCountDownTv, 6);
    sViewsWithIds.put(R.id.goldTv, 7);
    sViewsWithIds.put(R.id.doubleBtnIv, 8);
    sViewsWithIds.put(R.id.ivDouble, 9);
    sViewsWithIds.put(R.id.userGoldLay, 10);
    sViewsWithIds.put(R.id.userGoldTv, 11);
    sViewsWithIds.put(R.id.userMoneyTv, 12);
    sViewsWithIds.put(R.id.tt_express_container, 13);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public DialogNineLotteryGoldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is three tagged views plus eleven id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogNineLotteryGoldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // mboundView1 and mboundView2 are reachable only inside this class, so their text is set only
    // by executeBindings.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    boolean variableSet = true;
      // Returns true for any id, but nothing is stored and no flag is set.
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
      // Taking and clearing the flags under the lock means an invalidateAll that arrives during
      // binding leaves its bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.CharSequence goldText = null;
    java.lang.CharSequence yuanText = null;

    if ((dirtyFlags & 0x1L) != 0) {
      // Each string is read from the Resources of the view it goes into.
      goldText = mboundView1.getResources().getString(R.string.jinbi);
      yuanText = mboundView2.getResources().getString(R.string.yuan);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // mboundView1 gets R.string.jinbi between a literal prefix and a trailing full-width colon.
      // mboundView2 gets R.string.yuan unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "我的" + goldText + "：");
      unnamed.SensitiveTextBindingKt.bindSensitive(this.mboundView1, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, yuanText);
      unnamed.SensitiveTextBindingKt.bindSensitive(this.mboundView2, true);
    }
  }
}
