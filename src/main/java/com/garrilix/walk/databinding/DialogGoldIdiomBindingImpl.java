/*
 * Binds the dialog_gold_idiom layout. It locates the views once at construction, then on each
 * rebind writes two reward captions, each a fixed Chinese prefix followed by the R.string.jinbi
 * text, and applies bindSensitive to three text views. The constructor maps views into an array,
 * hands thirteen of them to the parent, keeps three more itself, clears their tags and calls
 * invalidateAll. That call sets the single dirty bit and requests a rebind, which ends in
 * executeBindings reading and clearing the bits under the object lock. No variables or observed
 * fields feed the output, so every pass writes the same text.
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

public class DialogGoldIdiomBindingImpl extends DialogGoldIdiomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots in the bindings array. Slots 0 to 3 are taken by the tagged views
   * (root, rewardTv and the two unnamed text views), so the id-only views start at 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialogLay, 4);
    sViewsWithIds.put(R.id.topGoldIv, 5);
    sViewsWithIds.put(R.id.closeIv, 6);
    sViewsWithIds.put(R.id.closeCountDownTv, 7);
    sViewsWithIds.put(R.id.goldLay, 8);
    sViewsWithIds.put(R.id.idiomLay, 9);
    sViewsWithIds.put(R.id.doubleLay, 10);
    sViewsWithIds.put(R.id.doubleBtnIv, 11);
    sViewsWithIds.put(R.id.seeAnswerTv, 12);
    sViewsWithIds.put(R.id.userGoldLay, 13);
    sViewsWithIds.put(R.id.userGoldTv, 14);
    sViewsWithIds.put(R.id.userMoneyTv, 15);
    sViewsWithIds.put(R.id.tt_express_container, 16);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public DialogGoldIdiomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: 4 tagged views at indices 0 to 3 plus 13 id entries at 4 to 16, matching the
    // highest index, 16, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DialogGoldIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[12]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.FrameLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      );
    // Clears the tags that mapBindings used to find each tagged view.
    this.rewardTv.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view, so a later lookup on the same root returns this
    // instance.
    setRootTag(root);
    // Replaces the all-ones initial dirty value with bit 0x1 and schedules the first pass that
    // writes the captions.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit that executeBindings checks in this class.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, so no dirty bit is set and no rebind follows.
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
    // Snapshot and clear under the lock: an invalidateAll that arrives during the pass sets the
    // bit again and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      Resources rewardTvResources = rewardTv.getResources();
      int jinbi = R.string.jinbi;
      // Example: if R.string.jinbi resolves to X, rewardTv shows the prefix followed directly by
      // X, with no separator.
      TextViewBindingAdapter.setText(this.rewardTv, "恭喜获得" + rewardTvResources.getString(jinbi));
      SensitiveTextBindingKt.bindSensitive(this.rewardTv, true);
      TextViewBindingAdapter.setText(this.mboundView2, "我的" + mboundView2.getResources().getString(jinbi));
      SensitiveTextBindingKt.bindSensitive(this.mboundView2, true);
      SensitiveTextBindingKt.bindSensitive(this.mboundView3, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
