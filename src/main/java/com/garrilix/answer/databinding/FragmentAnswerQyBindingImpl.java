/*
 * Concrete binding for the answer screen: it fills the twenty-one view fields from an id-to-slot
 * map, keeps the view model and the click fragment, and attaches eight click listeners on each
 * rebind. setVm, setClick and invalidateAll record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and reattaches the listeners
 * only when the click bit or the invalidate bit is set. The root layout doubles as the base
 * class's rootLayout field, so no separate root field is kept.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.BR;

public class FragmentAnswerQyBindingImpl extends FragmentAnswerQyBinding {

    /**
     * No included layouts are declared, so there are no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for mapBindings. Slot 0 is kept for the root, so the twenty ids take slots 1
     * to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adPassLayout, 1);
        sViewsWithIds.put(R.id.adPassNumTv, 2);
        sViewsWithIds.put(R.id.addEnergyLayout, 3);
        sViewsWithIds.put(R.id.answerSignIv, 4);
        sViewsWithIds.put(R.id.backIv, 5);
        sViewsWithIds.put(R.id.fastPassLayout, 6);
        sViewsWithIds.put(R.id.flTranslucent, 7);
        sViewsWithIds.put(R.id.idiomRv, 8);
        sViewsWithIds.put(R.id.keyRv, 9);
        sViewsWithIds.put(R.id.lavTimeAcceleration, 10);
        sViewsWithIds.put(R.id.levelProgressBar, 11);
        sViewsWithIds.put(R.id.levelRv, 12);
        sViewsWithIds.put(R.id.loadErrorView, 13);
        sViewsWithIds.put(R.id.lotteryLayout, 14);
        sViewsWithIds.put(R.id.lotteryTipTv, 15);
        sViewsWithIds.put(R.id.luckPacketTipsIv, 16);
        sViewsWithIds.put(R.id.luckyPackIv, 17);
        sViewsWithIds.put(R.id.partTimeProgressBar, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.txProgressBar, 20);
    }

    public FragmentAnswerQyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the root plus twenty id slots. Adding an id means raising it too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerQyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout gets bindings[0], the root itself, which is why slot 0 appears second to last
        // while the other slots run in order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[20]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first rebind attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is vm and 0x2 is click, so 0x4 stands for everything dirty.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A wrong object type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // executeBindings does not test this bit, so setting only the view model does not
            // reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment click) {
        this.mClick = click;
        synchronized(this) {
            // This bit, or the invalidate bit, triggers the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered; the field count passed up is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes made during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll gives 0x4, and 0x4 & 0x6 is 4, so the listeners are attached;
        // setVm alone gives 0x1, and 0x1 & 0x6 is 0, so nothing is done.
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambdas capture this snapshot, so a later setClick takes effect only after the
            // next rebind.
            final com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment click = this.mClick;
            // With a null host, every listener is set to null, which removes any earlier one. Note
            // that the back icon calls onLevelTipsClick here.
            this.backIv.setOnClickListener(click == null ? null : v -> click.onLevelTipsClick());
            this.luckyPackIv.setOnClickListener(click == null ? null : v -> click.clickLuckPacket());
            this.loadErrorView.setOnClickListener(click == null ? null : v -> click.onReloadClick());
            this.lotteryLayout.setOnClickListener(click == null ? null : v -> click.onLotteryClick());
            this.answerSignIv.setOnClickListener(click == null ? null : v -> click.showSignInDialog());
            this.fastPassLayout.setOnClickListener(click == null ? null : v -> click.checkQuickPass());
            this.adPassLayout.setOnClickListener(click == null ? null : v -> click.showCjGuideAndAd());
            // The energy tap passes the fixed ADD_LIFE ad position to showRewardAd.
            this.addEnergyLayout.setOnClickListener(click == null ? null : v -> click.showRewardAd(com.garrilix.common.event.AdPositionIds.ADD_LIFE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
