/*
 * Connects the answer home layout's views to three bound variables and three included layouts. The
 * constructor maps the inflated tree into 27 slots and passes typed views to the superclass. It
 * then registers the includes and forces a first full bind. Setters and include change callbacks
 * OR bits into mDirtyFlags. executeBindings takes and clears those bits under the object lock,
 * pushes only the affected values into the included default page, and rebinds all three includes.
 * The click callback reads the click proxy only when a click arrives, so the proxy can be set or
 * replaced after binding.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.answer.BR;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

/**
 * Binds the answer home screen. The root FrameLayout sits at index 0 and wraps the
 * ConstraintLayout at index 1. Clicks on ivRank come back through onItemClick.
 */
public class FramentAnswerHomeBindingImpl extends FramentAnswerHomeBinding implements DataBindingClickListener.ClickHandler {

    /**
     * Says which slots of the bindings array receive included layout bindings; each setIncludes
     * call names the parent slot, the include tags, their slots and their layouts, paired by array
     * position.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots so mapBindings can place views that are found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count: the highest slot used, 26, plus one. It must match the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root FrameLayout, holds layout_default_page, whose binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page"},
            new int[] {6},
            new int[] {com.garrilix.common.R.layout.layout_default_page});
        // Slot 1, the ConstraintLayout, holds the top bar in slot 4 and the bottom progress bar in
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"view_home_top_bar","view_bottom_progress_bar"},
            new int[] {4,5},
            new int[] {com.garrilix.answer.R.layout.view_home_top_bar,com.garrilix.answer.R.layout.view_bottom_progress_bar});
        // Slots 7 to 26 are views found by id; slots 2 and 3 have no entry here and are located
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.answer.R.id.pull_refresh_layout, 7);
        sViewsWithIds.put(com.garrilix.answer.R.id.srl, 8);
        sViewsWithIds.put(com.garrilix.answer.R.id.fl_status_bar, 9);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_home_top_bg, 10);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_top_title, 11);
        sViewsWithIds.put(com.garrilix.answer.R.id.vf_rolling_info, 12);
        sViewsWithIds.put(com.garrilix.answer.R.id.lav_task, 13);
        sViewsWithIds.put(com.garrilix.answer.R.id.red_anim_start, 14);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_role, 15);
        sViewsWithIds.put(com.garrilix.answer.R.id.lav_unWithdraw, 16);
        sViewsWithIds.put(com.garrilix.answer.R.id.v_line_four, 17);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_no_withdraw_rent_time, 18);
        sViewsWithIds.put(com.garrilix.answer.R.id.gp_no_withdraw, 19);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_start_up, 20);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_energy_anim_over, 21);
        sViewsWithIds.put(com.garrilix.answer.R.id.v_line, 22);
        sViewsWithIds.put(com.garrilix.answer.R.id.v_line_two, 23);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_notice_info, 24);
        sViewsWithIds.put(com.garrilix.answer.R.id.lav_task_lookup, 25);
        sViewsWithIds.put(com.garrilix.answer.R.id.lav_task_take_award, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public FramentAnswerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 27-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FramentAnswerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, matching ids 0 to 2 in onFieldChange;
        // each cast throws ClassCastException if the layout put a different view type in that
        // slot.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[6]
            , (com.garrilix.answer.databinding.ViewHomeTopBarBinding) bindings[4]
            , (com.garrilix.answer.databinding.ViewBottomProgressBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.widget.ViewFlipper) bindings[12]
            );
        // Links each included binding to this one, so its rebind requests are handled through the
        // outer binding.
        setContainedBinding(this.layoutDefaultPage);
        setContainedBinding(this.homeTopBar);
        setContainedBinding(this.layoutBottomProgress);
        // Clears the binding tags on the tag-located views and both roots now that references to
        // them are held.
        this.ivBannerRight.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraint.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        callback = new DataBindingClickListener(this, 1);
        // Schedules the first bind; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the full-refresh bit 0x40.
                // Every mask in executeBindings includes that bit, so all bound values are
                // reapplied.
                mDirtyFlags = 0x40L;
        }
        homeTopBar.invalidateAll();
        layoutBottomProgress.invalidateAll();
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, but a dirty include alone is still reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeTopBar.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the bottom progress bar, top bar and default page
        // includes; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomProgress((com.garrilix.answer.databinding.ViewBottomProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHomeTopBar((com.garrilix.answer.databinding.ViewHomeTopBarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomProgress(com.garrilix.answer.databinding.ViewBottomProgressBarBinding LayoutBottomProgress, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns
        // false and asks for no rebind. Bits 0x1, 0x2 and 0x4 gate no step in executeBindings,
        // because the includes are rebound on every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHomeTopBar(com.garrilix.answer.databinding.ViewHomeTopBarBinding LayoutHomeTopBar, int fieldId) {
        // Same rule as the bottom bar, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they observe with the outer lifecycle.
        homeTopBar.setLifecycleOwner(lifecycleOwner);
        layoutBottomProgress.setLifecycleOwner(lifecycleOwner);
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true when variableId names one of the three variables and false for any other
        // id; a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.pageViewModel == variableId) {
            setPageViewModel((com.garrilix.common.network.PageStatus) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.ClickHandler) variable);
        }
        else if (BR.walletViewModel == variableId) {
            setWalletViewModel((com.garrilix.common.network.GameTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageViewModel(@Nullable com.garrilix.common.network.PageStatus PageViewModel) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // value; bit 0x8 later selects setPageStatus.
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageViewModel);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x10 matches no mask in executeBindings; onItemClick reads the proxy when the
            // click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setWalletViewModel(@Nullable com.garrilix.common.network.GameTaskViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            // Bit 0x20 falls under mask 0x60, so the wallet model reaches the default page on the
            // next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.walletViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter called during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.PageStatus pageViewModel = mPageViewModel;
        com.garrilix.common.network.GameTaskViewModel walletViewModel = mWalletViewModel;

        // Example: after only setWalletViewModel, dirtyFlags is 0x20. 0x20 & 0x60 is 0x20, so
        // setViewModel runs, while 0x20 & 0x48 is 0, so the page status is left as is. A full
        // refresh (0x40) passes both masks.
        if ((dirtyFlags & 0x60) != 0) {
            layoutDefaultPage.setViewModel(walletViewModel);
        }
        if ((dirtyFlags & 0x48) != 0) {
            layoutDefaultPage.setPageStatus(pageViewModel);
        }
        // Only invalidateAll sets 0x40, so the click listener and the tvCount setup are applied
        // once and skipped on later variable changes.
        if ((dirtyFlags & 0x40) != 0) {
            this.ivBannerRight.setOnClickListener(callback);
            SensitiveTextBindingKt.bindSensitive(this.tvCount, true);
        }
        // Includes are rebound after the values are pushed into layoutDefaultPage, so that pass
        // sees them.
        executeBindingsOn(homeTopBar);
        executeBindingsOn(layoutBottomProgress);
        executeBindingsOn(layoutDefaultPage);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since this binding creates one callback, with id 1; a null
        // proxy makes the click do nothing.
        com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.ClickHandler clickProxy = mClickProxy;
        boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.onRankClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
