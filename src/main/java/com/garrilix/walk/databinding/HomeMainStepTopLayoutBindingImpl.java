/*
 * Fills a header layout with fixed texts. The constructor maps the inflated view tree into a
 * 26-slot array, passes the slots to the parent binding, clears the binding tags and marks the
 * binding dirty. The library later calls executeBindings, which writes a composed string into five
 * text views and passes each of them to bindSensitive with true. A single dirty bit, read and
 * written under the instance lock, is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share. No variables or observed fields feed the texts, so each one depends only
 * on its literals and string resources.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class HomeMainStepTopLayoutBindingImpl extends HomeMainStepTopLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to fixed slots 6 to 25 of the
        // bindings array. Slots 0 to 5 are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_lay_left_top, 6);
        sViewsWithIds.put(R.id.task_gold_left_top, 7);
        sViewsWithIds.put(R.id.task_lay_left_bottom, 8);
        sViewsWithIds.put(R.id.task_gold_left_bottom, 9);
        sViewsWithIds.put(R.id.task_lay_right_top, 10);
        sViewsWithIds.put(R.id.task_gold_right_top, 11);
        sViewsWithIds.put(R.id.ta_ad, 12);
        sViewsWithIds.put(R.id.count_down_lay_1, 13);
        sViewsWithIds.put(R.id.count_down_img_1, 14);
        sViewsWithIds.put(R.id.count_down_view_1, 15);
        sViewsWithIds.put(R.id.step_lay, 16);
        sViewsWithIds.put(R.id.stepCountTv, 17);
        sViewsWithIds.put(R.id.clickGetGoldTv, 18);
        sViewsWithIds.put(R.id.chb_img, 19);
        sViewsWithIds.put(R.id.qd_img, 20);
        sViewsWithIds.put(R.id.charge_img, 21);
        sViewsWithIds.put(R.id.top_bar_lay, 22);
        sViewsWithIds.put(R.id.userGoldTv, 23);
        sViewsWithIds.put(R.id.helpTv, 24);
        sViewsWithIds.put(R.id.feedback_tv, 25);
    }

    public HomeMainStepTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 must stay one more than the highest slot used, 25, or mapBindings would
        // write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HomeMainStepTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects in that argument position,
        // so moving an argument or changing a slot in sViewsWithIds would throw ClassCastException
        // here. The 0 is the count of observed local fields, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (cn.iwgang.countdownview.CountdownView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.garrilix.common.widget.TuiAAdView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.garrilix.common.widget.StatusBarHeightView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so they stop carrying
        // binding markers.
        this.tvStepTitle.setTag(null);
        this.rlStepCard.setTag(null);
        this.tvCoins.setTag(null);
        this.tvBonus.setTag(null);
        this.tvUnit.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind, which is the only place the texts are
        // written. Without this call the views would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit under the same lock that executeBindings uses for its snapshot
                // means a call made during a bind is not lost. It stays set for the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flag is 1, so this returns true. After
            // executeBindings has run, the flag is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true. Nothing is stored.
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
        // Copies and zeroes the flags in one locked step, then works only on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit invalidateAll sets and the only bit tested here, so the first
        // pass after construction enters this block.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each text is a literal joined with string resources read from the view's own
            // Resources, so it follows the current resource configuration. Each setText is
            // followed by bindSensitive with true on the same view.
            TextViewBindingAdapter.setText(this.tvStepTitle, "手气"
                            + this.tvStepTitle.getResources().getString(R.string.hongbao));
                    SensitiveTextBindingKt.bindSensitive(this.tvStepTitle,true);
            // tvCoins, tvBonus and tvUnit all get resource hongbao followed directly by resource
            // jiangli, with no separator.
            TextViewBindingAdapter.setText(this.tvCoins, this.tvCoins.getResources().getString(R.string.hongbao)
                                + this.tvCoins.getResources().getString(R.string.jiangli)
                            );
                    SensitiveTextBindingKt.bindSensitive(this.tvCoins,true);

            TextViewBindingAdapter.setText(this.tvBonus, this.tvBonus.getResources().getString(R.string.hongbao)+this.tvBonus.getResources().getString(R.string.jiangli));
                    SensitiveTextBindingKt.bindSensitive(this.tvBonus,true);

            TextViewBindingAdapter.setText(this.tvUnit, this.tvUnit.getResources().getString(R.string.hongbao)+this.tvUnit.getResources().getString(R.string.jiangli));
                    SensitiveTextBindingKt.bindSensitive(this.tvUnit,true);

            // The tip text has one space at each end, around a literal followed by resource
            // tixian.
            TextViewBindingAdapter.setText(this.tvTip, " 微信"+ tvTip.getResources().getString(R.string.tixian) +" ");
                    SensitiveTextBindingKt.bindSensitive(this.tvTip,true);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
