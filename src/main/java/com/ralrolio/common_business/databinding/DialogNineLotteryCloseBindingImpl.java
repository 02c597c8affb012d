/*
 * Concrete binding for the close-confirmation dialog. It maps the inflated tree into an eight-slot
 * array and hands the public views to the parent constructor. On the first executeBindings it
 * fills two tip texts built from string resources and literal text, and applies sizes to two
 * views. The layout binds no variables, so the only dirty bit is the one invalidateAll sets. After
 * the first pass, texts and sizes are recomputed only when invalidateAll is called again.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

public class DialogNineLotteryCloseBindingImpl extends DialogNineLotteryCloseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-only views take slots 5 to 7. Slots 0 to 4 are the root and the four views the layout
    // tags for expressions: the ShapeView, closeIcon, giveUpTipText and payTipText.
    sViewsWithIds.put(R.id.bottom_layout, 5);
    sViewsWithIds.put(R.id.continue_tv, 6);
    sViewsWithIds.put(R.id.give_up_tv, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.hjq.shape.view.ShapeView mboundView1;
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public DialogNineLotteryCloseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 slots: the root, four tagged views and three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogNineLotteryCloseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
        , (com.hjq.shape.view.ShapeTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    // Tags are cleared on every tagged view, including mboundView1, which no public field exposes.
    this.payTipText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.hjq.shape.view.ShapeView) bindings[1];
    this.mboundView1.setTag(null);
    this.giveUpTipText.setTag(null);
    this.closeIcon.setTag(null);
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
    // Returns true for any id, but nothing is stored and no flag is set.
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
    java.lang.CharSequence yuanText = null;
    java.lang.CharSequence cashText = null;
    java.lang.CharSequence arrivalText = null;
    java.lang.CharSequence cashWithdrawText = null;

    if ((dirtyFlags & 0x1L) != 0) {
      // Each string is read from the Resources of the view it goes into, so it follows that view's
      // configuration.
      yuanText = this.payTipText.getResources().getString(R.string.yuan);
      cashText = this.payTipText.getResources().getString(R.string.xianjin);
      arrivalText = this.payTipText.getResources().getString(R.string.daozhang);
      // giveUpTipText's phrase joins R.string.xianjin and R.string.tixian directly, with no
      // separator.
      cashWithdrawText = giveUpTipText.getResources().getString(R.string.xianjin) + giveUpTipText.getResources().getString(R.string.tixian);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // payTipText is fixed literal text with R.string.yuan, R.string.xianjin and
      // R.string.daozhang inserted at three places. Editing a resource changes only those parts.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTipText, "支付0.01" + yuanText + "即可抽取" + cashText + "，抽多少提多少，百分百回本，无门槛秒" + arrivalText);
      unnamed.SensitiveTextBindingKt.bindSensitive(this.payTipText, true);
      // mboundView1 and closeIcon get identical setSizes arguments, so changing one call without
      // the other makes the two views differ.
      unnamed.ViewAdapters.setSizes(this.mboundView1, 330, 0, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giveUpTipText, "确定放弃" + cashWithdrawText + "机会吗？");
      unnamed.SensitiveTextBindingKt.bindSensitive(this.giveUpTipText, true);
      unnamed.ViewAdapters.setSizes(this.closeIcon, 330, 0, 0);
    }
  }
}
