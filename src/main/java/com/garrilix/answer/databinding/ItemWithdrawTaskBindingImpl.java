/*
 * Concrete binding for item_withdraw_task that drives two views from two dirty bits: 0x1 marks a
 * new ruleList and 0x2 marks a full invalidation. The constructor's invalidateAll sets only 0x2,
 * so the first executeBindings writes both the status text and the describe text. setRuleList
 * later sets 0x1, which rewrites describeText but leaves statusText alone. Flags are read and
 * cleared under the object lock before any view is touched.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean;

public class ItemWithdrawTaskBindingImpl extends ItemWithdrawTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids give views fixed slots 3 to 5. Slot 0 is the ConstraintLayout root, slot 1 is
    // describeText and slot 2 is statusText, the two views with bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_red_pocket, 3);
    sViewsWithIds.put(R.id.tpb_pass_num, 4);
    sViewsWithIds.put(R.id.tv_cash, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ItemWithdrawTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemWithdrawTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.garrilix.common.widget.StrokeTextView) bindings[2]
        , (com.garrilix.answer.widget.TextProgressBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    this.describeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Returns false for any id other than BR.ruleList, so callers can tell the variable was not
    // accepted; a value of the wrong type would fail the cast.
    boolean variableSet = true;
      if (BR.ruleList == variableId) {
        setRuleList((AnswerWithdrawBean.Result.Rule_list) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setRuleList(@Nullable AnswerWithdrawBean.Result.Rule_list RuleList) {
    this.mRuleList = RuleList;
    synchronized(this) {
        // Setting the bit under the lock before requestRebind ensures the scheduled pass sees it;
        // notifyPropertyChanged informs any observers registered on this binding.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ruleList);
    super.requestRebind();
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
        java.lang.String ruleListDescribe = null;
        com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result.Rule_list ruleList = mRuleList;

        // Mask 0x3 matches either bit, so a full invalidation also re-reads describe; when
        // ruleList is null the value stays null and describeText is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ruleList != null) {
                    // read ruleList.describe
                    ruleListDescribe = ruleList.getDescribe();
                }
        }
        // Example: after setRuleList alone the flags are 0x1, so this block is skipped and
        // statusText keeps the text from the first pass, 已 followed by R.string.tixian.
        if ((dirtyFlags & 0x2L) != 0) {
            // read 已 + @string/tixian
            String statusString = "已" + statusText.getResources().getString(R.string.tixian);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
            unnamed.SensitiveTextBindingKt.bindSensitive(statusText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, ruleListDescribe);
        }
  }
}
