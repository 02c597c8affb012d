/*
 * Binds the lottery screen layout: it places seven named views from the inflated tree into the
 * base binding's fields, holds a view model and a click host, and on each rebind points the back
 * icon and the lottery button at the host. setViewModel, setClick and invalidateAll record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock, and touches views only when the click bit or the invalidate
 * bit is set.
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

public class FragmentAnswerLotteryBindingImpl extends FragmentAnswerLotteryBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root view, which is
     * why the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.cardBorder, 3);
        sViewsWithIds.put(R.id.flTranslucent, 4);
        sViewsWithIds.put(R.id.lotteryButton, 5);
        sViewsWithIds.put(R.id.videoIcon, 6);
        sViewsWithIds.put(R.id.wheelView, 7);
    }
    /**
     * The root layout, taken from slot 0 rather than from an id lookup.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAnswerLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root plus the seven id entries; it must grow with sViewsWithIds
        // or the higher slots would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.garrilix.common.widget.wheelsurfview.WheelSurfView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets both click listeners even if setClick is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the view model and 0x2 is the click host, so 0x4 is a separate bit
                // meaning everything. It replaces rather than ORs, since it already implies every
                // input.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This layout has no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell that this layout has no such variable. A
        // known id with the wrong type fails at the cast instead.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only the view model bit is set, and executeBindings does not test it, so this alone
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClick(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings checks before it replaces the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during binding sets
        // its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClick only, the flags are 0x2 and 0x2 & 0x6 is 2, so the listeners are
        // set; after setViewModel only, the flags are 0x1 and 0x1 & 0x6 is 0, so nothing happens.
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambdas capture this local, so a later setClick does not change these listeners
            // until the next rebind.
            final com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment click = this.mClick;
            // A null host sets null listeners, which removes any earlier ones.
            this.backIv.setOnClickListener(click == null ? null : v -> click.goBack());
            this.lotteryButton.setOnClickListener(click == null ? null : v -> click.onLotteryClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
