/*
 * Concrete binding for the zfb nine-lottery layout. The constructor maps the inflated tree into 24
 * slots, passes the views to the superclass in a fixed order, keeps slot 1 privately and queues a
 * first pass with invalidateAll. executeBindings takes and clears the dirty flag under the lock.
 * Only when bit 0x1 is set does it size ivAnimBg, build three texts from literal segments and
 * string resources, and set them on tvRuleContent, tvSubtitle and tvPay. The same pass calls
 * bindSensitive on those three views and on slot 1. Nothing else sets the flag, so later passes
 * are empty until invalidateAll runs again.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolio.common_business.R;

import unnamed.SensitiveTextBindingKt;
import unnamed.ViewAdapters;

public class FragmentNineLotteryZfbBindingImpl extends FragmentNineLotteryZfbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 23 are assigned by view id. Slots 0 to 5 hold the root and the views written
        // in executeBindings, which is why 24 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.select_ll, 8);
        sViewsWithIds.put(R.id.choose_auto, 9);
        sViewsWithIds.put(R.id.back_iv, 10);
        sViewsWithIds.put(R.id.start_iv, 11);
        sViewsWithIds.put(R.id.tip_tv, 12);
        sViewsWithIds.put(R.id.marquee_ll, 13);
        sViewsWithIds.put(R.id.marqueeTv, 14);
        sViewsWithIds.put(R.id.residue_times_lay, 15);
        sViewsWithIds.put(R.id.residue_times, 16);
        sViewsWithIds.put(R.id.lottery_grid_view, 17);
        sViewsWithIds.put(R.id.add_times_tv, 18);
        sViewsWithIds.put(R.id.rule_top_iv, 19);
        sViewsWithIds.put(R.id.rule_tv, 20);
        sViewsWithIds.put(R.id.adContainer, 21);
        sViewsWithIds.put(R.id.lottery_animation_lay, 22);
        sViewsWithIds.put(R.id.lottery_animation_view, 23);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentNineLotteryZfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot, 23, so every index the private constructor reads
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentNineLotteryZfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters exactly, because many share a type
        // and a swapped index would compile but wire the wrong view. Example: slot 19, id
        // rule_top_iv, arrives as ivTopIcon, and slot 15, residue_times_lay, becomes llResidue.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.GridView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ralrolio.common_business.widget.marqueeview.MarqueeView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Only the views in slots 0 to 5 have their layout tags cleared; rlTopBar is the root in
        // slot 0.
        this.ivAnimBg.setTag(null);
        this.tvRuleContent.setTag(null);
        this.tvSubtitle.setTag(null);
        this.rlTopBar.setTag(null);
        // Slot 1 has no public field, so it is held here for the bindSensitive call.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Without this first invalidation, executeBindings would find no bit set and would apply
        // none of its texts or sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit that executeBindings tests; the constructor's call overwrites
                // the all-ones start value of the field.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it, so repeated calls before it runs produce one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first pass, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no field change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets an invalidateAll during the pass
        // set the bit again and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null and are only assigned inside the block guarded by bit 0x1.
        java.lang.String stringValueJavaLangStringTvRuleAndroidStringShuomingJiangliSub = null;
        java.lang.String stringValueJavaLangStringTvPayAndroidStringYuanSubstring0Subst = null;
        android.content.res.Resources tvSubtitleResources = null;
        android.content.res.Resources tvRuleResources = null;
        android.content.res.Resources tvPayResources = null;
        java.lang.String stringValueJavaLangStringTvSubtitleAndroidStringDaozhangSubst0 = null;

        // Example: on the first pass dirtyFlags is 0x1, so 0x1 & 0x1 = 1 and the block runs; a
        // pass with dirtyFlags 0 skips it and leaves the views unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            // These fixed values go to ViewAdapters.setSizes and are applied again each time bit
            // 0x1 is set.
            ViewAdapters.setSizes(this.ivAnimBg, 360, 500, 0);
            android.widget.TextView tvRuleContent = this.tvRuleContent;
            // Each text reads its own view's Resources at bind time.
            tvRuleResources = tvRuleContent.getResources();
            // Literal segments are joined with the jiangli, jinbi and jiang resource strings in a
            // fixed order.
            stringValueJavaLangStringTvRuleAndroidStringShuomingJiangliSub = "\u7528\u6237\u53c2\u4e0e\u6d3b\u52a8\uff0c\u5373\u8868\u793a\u7528\u6237\u5df2\u7ecf\u7406\u89e3\u5e76\u540c\u610f\u6d3b\u52a8\u89c4\u5219\uff0c\u6bcf\u4f4d\u7528\u6237\u9700\u4e25\u683c\u9075\u5b88\u6d3b\u52a8\u89c4\u5b9a\u5b8c\u6210\u6d3b\u52a8\u4efb\u52a1\u540e\u624d\u80fd\u83b7\u5f97"
                    + tvRuleResources.getString(R.string.jiangli) + "\uff0c\u82e5\u53d1\u73b0\u4f5c\u5f0a\u884c\u4e3a\u5219\u6263\u9664" + tvRuleResources.getString(R.string.jiangli)
                    + "\uff0c\u53c2\u4e0e\u6d3b\u52a8\u5373\u6709\u673a\u4f1a\u83b7\u5f97" + tvRuleResources.getString(R.string.jinbi) + tvRuleResources.getString(R.string.jiangli)
                    + "\uff0c\u6b64\u6d3b\u52a8\u4e3a\u6982\u7387\u4e2d" + tvRuleResources.getString(R.string.jiang)
                    + "\uff0c\u6bcf\u65e5\u53c2\u4e0e\u62bd" + tvRuleResources.getString(R.string.jiang)
                    + "\u8fbe\u5230\u4e00\u5b9a\u6b21\u6570\u53ef\u83b7\u5f97\u9ad8\u989d"
                    + tvRuleResources.getString(R.string.jinbi) + tvRuleResources.getString(R.string.jiangli) + "\uff0c\u5df2\u62bd"
                    + tvRuleResources.getString(R.string.jiang)
                    + "\u6b21\u6570\u6b21\u65e5\u6e05\u96f6\u91cd\u65b0\u8ba1\u7b97\u3002";
            TextViewBindingAdapter.setText(tvRuleContent, stringValueJavaLangStringTvRuleAndroidStringShuomingJiangliSub);
            SensitiveTextBindingKt.bindSensitive(this.tvRuleContent, true);
            android.widget.TextView tvSubtitle = this.tvSubtitle;
            tvSubtitleResources = tvSubtitle.getResources();
            // Joins a literal prefix, the jiang string, a literal middle and the daozhang string.
            stringValueJavaLangStringTvSubtitleAndroidStringDaozhangSubst0 = "100%\u4e2d" + tvSubtitleResources.getString(R.string.jiang) + " \u62bd\u4e2d\u76f4\u63a5" + tvSubtitleResources.getString(R.string.daozhang);
            TextViewBindingAdapter.setText(tvSubtitle, stringValueJavaLangStringTvSubtitleAndroidStringDaozhangSubst0);
            SensitiveTextBindingKt.bindSensitive(this.tvSubtitle, true);
            SensitiveTextBindingKt.bindSensitive(this.mboundView1, true);
            android.widget.TextView tvPay = this.tvPay;
            tvPayResources = tvPay.getResources();
            // Joins a literal prefix with the yuan and choujiang strings; a change to either
            // resource shows up in this text on the next pass.
            stringValueJavaLangStringTvPayAndroidStringYuanSubstring0Subst = "\u652f\u4ed80.01" + tvPayResources.getString(R.string.yuan) + tvPayResources.getString(R.string.choujiang);
            TextViewBindingAdapter.setText(tvPay, stringValueJavaLangStringTvPayAndroidStringYuanSubstring0Subst);
            SensitiveTextBindingKt.bindSensitive(this.tvPay, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
