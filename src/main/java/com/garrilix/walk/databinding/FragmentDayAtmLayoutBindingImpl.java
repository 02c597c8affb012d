/*
 * Fills in the day ATM layout binding. The constructor maps 20 view slots, passes them by position
 * to the superclass, clears the tags on the root and the three kept text views, and ends with
 * invalidateAll. On the next rebind, executeBindings takes and clears mDirtyFlags under the lock.
 * If the single bit 0x1L was set, it writes fixed text built from literals and string resources
 * into the three views, calling bindSensitive after each one. Variables and field changes are not
 * used.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class FragmentDayAtmLayoutBindingImpl extends FragmentDayAtmLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 19 hold views that have ids but no expressions. Slots 1 to 3 are the text
        // views written in executeBindings, and slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headLay, 4);
        sViewsWithIds.put(R.id.backIv, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.moneyLay, 8);
        sViewsWithIds.put(R.id.userMoneyTv, 9);
        sViewsWithIds.put(R.id.atmMoneyIv, 10);
        sViewsWithIds.put(R.id.useTaskTv, 11);
        sViewsWithIds.put(R.id.onlineTV, 12);
        sViewsWithIds.put(R.id.ruleTv, 13);
        sViewsWithIds.put(R.id.taskListLay, 14);
        sViewsWithIds.put(R.id.layerView, 15);
        sViewsWithIds.put(R.id.taskRv, 16);
        sViewsWithIds.put(R.id.swListLay, 17);
        sViewsWithIds.put(R.id.swAdRv, 18);
        sViewsWithIds.put(R.id.banner, 19);
    }

    /**
     * -1L marks every bit dirty until invalidateAll in the constructor sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDayAtmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one. It must grow if a mapped slot is added above 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentDayAtmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: bindings[3] lands in secretTipText, bindings[1] in todaySentText and
        // bindings[2] in withdrawNowText. Swapping an index would silently put a different
        // TextView into a field.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (com.youth.banner.Banner) bindings[19]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.view.View) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ScrollView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (com.robinhood.ticker.TickerView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These superclass fields are set only by the super call, so clearing their tags must
        // follow it.
        this.secretTipText.setTag(null);
        this.todaySentText.setTag(null);
        this.withdrawNowText.setTag(null);
        setRootTag(root);
        // Called after all fields are set, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment suffices because 0x1L is the only flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and drops the value, since no variable is stored.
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
        // Taking and clearing the flags together means an invalidateAll that runs during the
        // writes schedules a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One bit governs all three views. After invalidateAll it is 0x1L, so all three texts are
        // rewritten; when it is 0 nothing changes.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secretTipText, "赚\n" + this.secretTipText.getResources().getString(R.string.qian) + "\n秘\n籍");
            SensitiveTextBindingKt.bindSensitive(this.secretTipText, true);
            // The zero is part of the literal and is always shown, with the resource string
            // appended after it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaySentText, "今日已送出0" + this.todaySentText.getResources().getString(R.string.yuan));
            SensitiveTextBindingKt.bindSensitive(this.todaySentText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawNowText, "立即" + this.withdrawNowText.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.withdrawNowText, true);
        }
    }
}
