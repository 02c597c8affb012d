/*
 * Binds a fragment layout of 23 views: the constructor locates every view and hands them to the
 * superclass fields, then each binding pass writes constant text built from string resources plus
 * fixed size and margin values. The binding has no variables or observed fields, so the only
 * trigger for a pass is invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears that bit under the instance lock and applies the
 * constants. The dirty flag is the only state shared between the scheduling methods and the pass.
 */
package com.ralrolio.common_business.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolio.common_business.R;

import unnamed.SensitiveTextBindingKt;
import unnamed.ViewAdapters;

public class FragmentRedEnvelopRainSignBindingImpl extends FragmentRedEnvelopRainSignBinding {

    /**
     * Stays null because the layout pulls in no included bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 22 of the bindings array; views without an entry here, slots 0
     * to 8, are found through the tags inflation left on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_first_layout, 9);
        sViewsWithIds.put(R.id.bg_iv, 10);
        sViewsWithIds.put(R.id.avatar_iv, 11);
        sViewsWithIds.put(R.id.flag_iv, 12);
        sViewsWithIds.put(R.id.tag_iv, 13);
        sViewsWithIds.put(R.id.money_tv, 14);
        sViewsWithIds.put(R.id.sign_second_layout, 15);
        sViewsWithIds.put(R.id.result_avatar_iv, 16);
        sViewsWithIds.put(R.id.close_iv, 17);
        sViewsWithIds.put(R.id.result_tag_iv, 18);
        sViewsWithIds.put(R.id.result_test_money_tv, 19);
        sViewsWithIds.put(R.id.result_money_tv, 20);
        sViewsWithIds.put(R.id.result_right_money_tv, 21);
        sViewsWithIds.put(R.id.tt_ad_container, 22);
    }
    /**
     * Root ConstraintLayout, kept privately because the superclass has no field for slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 23 sizes the bindings array, so it must exceed the highest slot used (22).
     */
    public FragmentRedEnvelopRainSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRedEnvelopRainSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.garrilix.common.widget.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (com.ralrolio.common_business.redenveloprain.view.NumberFlipView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tag free for the
        // app.
        this.signBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bgIv.setTag(null);
        this.signFirstLayout.setTag(null);
        this.dayTv.setTag(null);
        this.tipTv.setTag(null);
        this.countTv.setTag(null);
        this.ruleTv.setTag(null);
        this.taskTv.setTag(null);
        // Stores this binding on the root so the library can later return it for that view.
        setRootTag(root);
        // The -1 field initializer already ran right after super() returned, so this call narrows
        // the flags to the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only the own dirty flags are checked, since there are no included child bindings.
     */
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every value applied below is a constant, so a pass gives the same result each time it runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means an invalidateAll arriving mid-pass
        // sets the bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit used, set by invalidateAll, so this block runs once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                TextViewBindingAdapter.setText(this.signBtn, "去抢" + this.signBtn.getResources().getString(R.string.hongbao));
                SensitiveTextBindingKt.bindSensitive(this.signBtn, true);
                // The sizes and margins are literal numbers passed to ViewAdapters; they are not
                // scaled here.
                ViewAdapters.setSizes(this.bgIv, 0, 317, 0);
                ViewAdapters.setMargins(this.signFirstLayout, 35, 0, 0, 0);
                android.widget.TextView dayTv = this.dayTv;
                Resources resources = dayTv.getResources();
                // The same resource id is reused for dayTv, countTv and taskTv, so they always
                // show the same resolved string.
                int yuan = R.string.yuan;
                TextViewBindingAdapter.setText(dayTv, resources.getString(yuan));
                SensitiveTextBindingKt.bindSensitive(this.dayTv, true);

                TextViewBindingAdapter.setText(this.tipTv, "离" + this.tipTv.getResources().getString(R.string.xianjin));
                SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
                ViewAdapters.setMargins(this.tipTv, 42, 0, 0, 0);

                // The resource text comes first and the literal follows: if the resource were "X",
                // countTv would read "X" followed by the literal suffix.
                TextViewBindingAdapter.setText(this.countTv, this.countTv.getResources().getString(yuan) + "仅差");
                SensitiveTextBindingKt.bindSensitive(this.countTv, true);

                ViewAdapters.setMargins(this.ruleTv, 0, 273, 0, 0);

                // The leading space stays part of the text, so taskTv reads " X" for a resource
                // value "X".
                TextViewBindingAdapter.setText(this.taskTv, " " + this.taskTv.getResources().getString(yuan));
                SensitiveTextBindingKt.bindSensitive(this.taskTv, true);
        }
    }
    /**
     * Starts with all bits set; each pass clears it, and invalidateAll sets only 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
