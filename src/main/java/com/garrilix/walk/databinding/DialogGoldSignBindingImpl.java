/*
 * Binds the dialog_gold_sign layout and fills in its fixed texts: a tip line built around
 * R.string.jiang, a reward line ending in R.string.jinbi, a label ending in R.string.jinbi and a
 * colon, and the R.string.yuan text. bindSensitive is applied to each of these views. The
 * constructor maps sixteen slots, passes thirteen views to the parent, keeps two unnamed ones and
 * the root, clears their tags and calls invalidateAll. The resulting pass runs executeBindings
 * with bit 0x1 set; since no variables or observed fields exist, later passes only write the same
 * values again.
 */
package com.garrilix.walk.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogGoldSignBindingImpl extends DialogGoldSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 0 to 4 are the tagged views (root, rewardTv, tipTv and the two unnamed text views), so
   * the id-only views begin at 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialogLay, 5);
    sViewsWithIds.put(R.id.topGoldIv, 6);
    sViewsWithIds.put(R.id.closeIv, 7);
    sViewsWithIds.put(R.id.closeCountDownTv, 8);
    sViewsWithIds.put(R.id.doubleBtnIv, 9);
    sViewsWithIds.put(R.id.doubleBtnIv2, 10);
    sViewsWithIds.put(R.id.doubleBtnIv2_iv, 11);
    sViewsWithIds.put(R.id.userGoldLay, 12);
    sViewsWithIds.put(R.id.userGoldTv, 13);
    sViewsWithIds.put(R.id.userMoneyTv, 14);
    sViewsWithIds.put(R.id.tt_express_container, 15);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public DialogGoldSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: 5 tagged views at indices 0 to 4 and 11 id entries at 5 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogGoldSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.FrameLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      );
    // Clears the tags that mapBindings used to locate these views.
    this.tipTv.setTag(null);
    this.rewardTv.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Attaches this binding to root, so a later lookup on that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only bit that executeBindings reads here.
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
    // Accepts every variable id without storing anything, so no rebind is requested.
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
    // Takes the flags and clears them in one locked step, so a request that arrives mid-pass is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.tipTv,
          "连续签到，" + tipTv.getResources().getString(R.string.jiang) + "励更高噢！");
      SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
      Resources rewardTvResources = rewardTv.getResources();
      int jinbi = R.string.jinbi;
      // The amount is part of the literal, so this line always shows 300 followed by the
      // R.string.jinbi text.
      TextViewBindingAdapter.setText(this.rewardTv, "恭喜获得300" + rewardTvResources.getString(jinbi));
      SensitiveTextBindingKt.bindSensitive(this.rewardTv, true);
      // Example: if R.string.jinbi resolves to X, mboundView3 shows the fixed prefix, then X, then
      // a full-width colon.
      TextViewBindingAdapter.setText(this.mboundView3,
          "我的" + mboundView3.getResources().getString(jinbi) + "：");
      SensitiveTextBindingKt.bindSensitive(this.mboundView3, true);
      TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.yuan));
      SensitiveTextBindingKt.bindSensitive(this.mboundView4, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
