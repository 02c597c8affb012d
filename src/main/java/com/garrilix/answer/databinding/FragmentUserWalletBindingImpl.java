/*
 * Concrete binding for the wallet layout that splits the inflated tree into 18 slots, hands them
 * to the parent constructor and keeps a bit set of pending changes. Setters and the included page
 * binding's change callback set bits under the instance lock and request a rebind. executeBindings
 * later snapshots and clears those bits, then pushes only the affected values into the included
 * layout and two text views. Construction ends with invalidateAll, so the first pass applies every
 * binding. Each pass finishes by running the included binding's own pending work.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.answer.BR;

import unnamed.SensitiveTextBindingKt;

public class FragmentUserWalletBindingImpl extends FragmentUserWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots in all. Slot 0 is the root, slots 1 and 2 are the two text views
        // found by binding tag, slot 3 is the included layout_default_page, and slots 4 to 17 come
        // from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page"},
            new int[] {3},
            new int[] {com.garrilix.common.R.layout.layout_default_page});
        // Maps each view id to its slot so that mapBindings can find views that carry no
        // expressions by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.answer.R.id.fl_status_bar, 4);
        sViewsWithIds.put(com.garrilix.answer.R.id.cl_title_bar, 5);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_back, 6);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_withdraw_detail, 7);
        sViewsWithIds.put(com.garrilix.answer.R.id.pull_refresh_layout, 8);
        sViewsWithIds.put(com.garrilix.answer.R.id.nsl_withdraw_task, 9);
        sViewsWithIds.put(com.garrilix.answer.R.id.v_bg, 10);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_withdrawAble_num, 11);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_btn_withdraw, 12);
        sViewsWithIds.put(com.garrilix.answer.R.id.cl_bottom_withdraw, 13);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_challenge_withdraw_title, 14);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_description, 15);
        sViewsWithIds.put(com.garrilix.answer.R.id.rv_task, 16);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_no_data, 17);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here so its placeholder tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 18-element array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUserWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because layoutDefaultPage is the only observed child, at
        // local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.garrilix.common.widget.StrokeTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // This makes the included binding rebind through this one, so its pending work runs inside
        // executeBindingsOn.
        setContainedBinding(this.layoutDefaultPage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the placeholder tags that were used to locate these views during mapBindings,
        // which leaves each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.tvWithdrawCount.setTag(null);
        this.tvWithdrawUnit.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Nothing else sets flag 0x8, so without this call the bindSensitive setup would never
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets only flag 0x8, not the variable bits. Flag 0x8 is still part of
                // the masks 0xc and 0xa, so this one bit re-applies both variables as well as the
                // sensitive-text calls.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its whole state is rebuilt in the same pass.
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first and the included binding's next, so a
            // pending change in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout. A known id with an object of the wrong type throws ClassCastException.
        if (BR.pageViewModel == variableId) {
            setPageViewModel((com.garrilix.common.network.PageStatus) variable);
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
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, so the next pass forwards the value, null included, to
            // layoutDefaultPage.setPageStatus.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageViewModel);
        super.requestRebind();
    }
    @Override
    public void setWalletViewModel(@Nullable com.garrilix.common.network.GameTaskViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc. For example, flags 0x4 give 0x4 & 0xc = 0x4 but 0x4
            // & 0xa = 0, so only setViewModel runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.walletViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included page binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as flag 0x1. No branch of
        // executeBindings tests 0x1, so its effect is the rebind pass itself, which ends in
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout observes with the same lifecycle owner.
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter called while values are
            // applied sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. A setter that runs in between may
        // already be reflected here even though its bit waits for the next pass.
        com.garrilix.common.network.PageStatus pageViewModel = mPageViewModel;
        com.garrilix.common.network.GameTaskViewModel walletViewModel = mWalletViewModel;
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutDefaultPage.setViewModel(walletViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutDefaultPage.setPageStatus(pageViewModel);
        }
        // Flag 0x8 comes only from invalidateAll, so this setup runs on the first pass and after
        // later invalidations, never on ordinary variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            SensitiveTextBindingKt.bindSensitive(this.tvWithdrawCount, true);
            SensitiveTextBindingKt.bindSensitive(this.tvWithdrawUnit, true);
        }
        // The included binding's pending work runs last, after its variables were set above.
        executeBindingsOn(layoutDefaultPage);
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces the value
     * with 0x8 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefaultPage
        flag 1 (0x2L): pageViewModel
        flag 2 (0x4L): walletViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
