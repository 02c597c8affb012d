/*
 * Fills the new-user dialog's text views once: the constructor locates sixteen views, clears their
 * tags and marks the binding dirty, and the first executeBindings builds each text from a fixed
 * literal joined with string resources and passes each view to bindSensitive with true. No
 * variables or observable fields exist, so after that pass nothing sets a dirty bit again unless
 * invalidateAll is called, which repeats the whole pass.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogNewUserBindingImpl extends DialogNewUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrhl_layout, 8);
        sViewsWithIds.put(R.id.xrhl_bg_layout, 9);
        sViewsWithIds.put(R.id.coin_tv, 10);
        sViewsWithIds.put(R.id.watch_video, 11);
        sViewsWithIds.put(R.id.tips_layout, 12);
        sViewsWithIds.put(R.id.red_packet_img, 13);
        sViewsWithIds.put(R.id.tips_coin_lay, 14);
        sViewsWithIds.put(R.id.tips_coin_tv, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Held privately: code using the base class cannot reach tvRewardAmount or tvWaiting, and only
     * executeBindings sets their text.
     */
    @NonNull
    private final TextView tvRewardAmount;
    @NonNull
    private final TextView tvWaiting;

    public DialogNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the highest slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor; e.g. tvClaim is slot 5, tvCongrats slot 1
        // and tvWithdrawHint slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Each view found by tag has its tag reset to null once it is stored.
        this.tvClaim.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvNewUserOnly.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRewardAmount = (android.widget.TextView) bindings[6];
        this.tvRewardAmount.setTag(null);
        this.tvWaiting = (android.widget.TextView) bindings[7];
        this.tvWaiting.setTag(null);
        this.tvCongrats.setTag(null);
        this.tvWithdrawHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1, the only bit executeBindings tests.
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
        // No variable is stored here; variableId and variable are ignored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidateAll arriving mid-pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll; each text is read from the target view's own resources, so it
        // follows that view's configuration, such as locale.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each text is set before bindSensitive is called on the same view with true, so the
            // text is already in place when bindSensitive runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClaim, ("不" + tvClaim.getResources().getString(R.string.lingqu)));
            SensitiveTextBindingKt.bindSensitive(this.tvClaim, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, ("（3秒后自动发送" + tvCountdown.getResources().getString(R.string.jiangli) + "）"));
            SensitiveTextBindingKt.bindSensitive(this.tvCountdown, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewUserOnly, ("仅限新用户注册" + tvNewUserOnly.getResources().getString(R.string.lingqu)));
            SensitiveTextBindingKt.bindSensitive(this.tvNewUserOnly, true);
            // Built as the yuan resource, then a literal, then the hongbao resource; the leading
            // empty string adds nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardAmount, (("" + tvRewardAmount.getResources().getString(R.string.yuan)) + "流量" + tvRewardAmount.getResources().getString(R.string.hongbao)));
            SensitiveTextBindingKt.bindSensitive(this.tvRewardAmount, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaiting, ("观看视频等待一下，" + tvWaiting.getResources().getString(R.string.jiang) + "励发送中..."));
            SensitiveTextBindingKt.bindSensitive(this.tvWaiting, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCongrats, ("恭喜您获得新人" + tvCongrats.getResources().getString(R.string.hongbao)));
            SensitiveTextBindingKt.bindSensitive(this.tvCongrats, true);
            // Example: tvWithdrawHint becomes its literal prefix followed by the tixian string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawHint, ("当日可" + tvWithdrawHint.getResources().getString(R.string.tixian)));
            SensitiveTextBindingKt.bindSensitive(this.tvWithdrawHint, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
