/*
 * Binds the nine-lottery fragment layout to its views. The constructor maps the inflated tree into
 * a fixed array of slots and hands most views to the superclass. It keeps slots 1 and 3 in its own
 * fields, then calls invalidateAll so a binding pass is queued. When executeBindings later runs,
 * it reads and clears the dirty flag under the object's lock. Only if bit 0x1 was set does it
 * apply fixed sizes and margins, a composed rule text and the bindSensitive calls. No variables or
 * observable fields feed it, so every later pass does nothing until invalidateAll is called again.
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

public class FragmentNineLotteryBindingImpl extends FragmentNineLotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its fixed slot in the array that mapBindings returns; these
        // slots run from 7 to 20, which is why the array size passed below is 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.select_ll, 9);
        sViewsWithIds.put(R.id.choose_auto, 10);
        sViewsWithIds.put(R.id.back_iv, 11);
        sViewsWithIds.put(R.id.marquee_ll, 12);
        sViewsWithIds.put(R.id.marqueeTv, 13);
        sViewsWithIds.put(R.id.start_iv, 14);
        sViewsWithIds.put(R.id.residue_times, 15);
        sViewsWithIds.put(R.id.add_times_tv, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.adContainer, 18);
        sViewsWithIds.put(R.id.lottery_animation_lay, 19);
        sViewsWithIds.put(R.id.lottery_animation_view, 20);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentNineLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNineLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange observing nothing; a slot
        // holding a different view type than its cast expects makes construction throw.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.youth.banner.Banner) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.GridView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ralrolio.common_business.widget.marqueeview.MarqueeView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            );
        // Bound views have the tag they carried from the inflated layout cleared, while the root
        // gets the binding's own tag through setRootTag.
        this.rewardLayout.setTag(null);
        this.tipTv.setTag(null);
        this.gridView.setTag(null);
        this.contentLayout.setTag(null);
        // Slots 1 and 3 have no public field, so they are kept here for executeBindings to reach.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBgIv.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; without it none of the sizes, margins or text set in
        // executeBindings would be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings reads, so setting it marks everything for
                // rebinding; the all-ones start value of the field is replaced here when the
                // constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before it runs lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored or checked; the result is true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
        // during the pass sets the bit again and queues another pass, so the request is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueJavaLangStringTipTvAndroidStringShuoming = null;

        // Example: after construction dirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and the block
        // runs; a later pass without invalidateAll sees 0 and touches nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewAdapters.setSizes(this.rewardLayout, 353, 514, 0);
            android.widget.TextView tipTv = this.tipTv;
            // Strings are read from tipTv's Resources at bind time, so the text follows the
            // resources active for that view's context.
            android.content.res.Resources tipTvResources = tipTv.getResources();
            // The rule text alternates literal segments with the jiangli, jinbi, jiang and
            // choujiang resource strings, joined in this fixed order.
            stringValueJavaLangStringTipTvAndroidStringShuoming = "\u7528\u6237\u53c2\u4e0e\u6d3b\u52a8\uff0c\u5373\u8868\u793a\u7528\u6237\u5df2\u7ecf\u7406\u89e3\u5e76\u540c\u610f\u6d3b\u52a8\u89c4\u5219\uff0c\u6bcf\u4f4d\u7528\u6237\u9700\u4e25\u683c\u9075\u5b88\u6d3b\u52a8\u89c4\u5b9a\u5b8c\u6210\u6d3b\u52a8\u4efb\u52a1\u540e\u624d\u80fd\u83b7\u5f97"
                    + tipTvResources.getString(R.string.jiangli) + "\uff0c\u82e5\u53d1\u73b0\u4f5c\u5f0a\u884c\u4e3a\u5219\u6263\u9664" + tipTvResources.getString(R.string.jiangli)
                    + "\uff0c\u53c2\u4e0e\u6d3b\u52a8\u5373\u6709\u673a\u4f1a\u83b7\u5f97" + tipTvResources.getString(R.string.jinbi) + tipTvResources.getString(R.string.jiangli)
                    + "\uff0c\u6b64\u6d3b\u52a8\u4e3a\u6982\u7387\u4e2d" + tipTvResources.getString(R.string.jiang)
                    + "\uff0c\u6bcf\u65e5\u53c2\u4e0e" + tipTvResources.getString(R.string.choujiang)
                    + "\u8fbe\u5230\u4e00\u5b9a\u6b21\u6570\u53ef\u83b7\u5f97\u9ad8\u989d"
                    + tipTvResources.getString(R.string.jinbi) + tipTvResources.getString(R.string.jiangli) + "\uff0c\u5df2\u62bd"
                    + tipTvResources.getString(R.string.jiang)
                    + "\u6b21\u6570\u6b21\u65e5\u6e05\u96f6\u91cd\u65b0\u8ba1\u7b97\u3002";
            TextViewBindingAdapter.setText(tipTv, stringValueJavaLangStringTipTvAndroidStringShuoming);
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
            // These fixed numbers go to ViewAdapters and are applied again on every pass in which
            // bit 0x1 is set.
            ViewAdapters.setSizes(this.gridView, 260, 260, 0);
            ViewAdapters.setMargins(this.gridView, 18, 0, 0, 0);
            SensitiveTextBindingKt.bindSensitive(this.mboundView1, true);
            ViewAdapters.setMargins(this.mboundView3, 38, 0, 0, 0);
            ViewAdapters.setMargins(this.titleBgIv, 103, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
