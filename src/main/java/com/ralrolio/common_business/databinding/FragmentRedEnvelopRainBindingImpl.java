/*
 * Binds one screen's layout to a click handler. The constructor maps the inflated view tree into
 * 26 slots and hands them to the parent binding. It also builds seven click listeners that all
 * route through dispatchClick to whichever ClickHandler setViewModel last stored. Dirty bits in
 * mDirtyFlags, guarded by the binding's own lock, decide what executeBindings does. Bit 0x2, set
 * only by invalidateAll, applies the listeners, the animation view size and the fixed composite
 * texts; bit 0x1, set by setViewModel, causes no view work because clicks read the handler at
 * click time.
 */
package com.ralrolio.common_business.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolio.common_business.BR;
import com.ralrolio.common_business.R;

import unnamed.ClickCallbackWrapper;
import unnamed.SensitiveTextBindingKt;
import unnamed.ViewAdapters;

public class FragmentRedEnvelopRainBindingImpl extends FragmentRedEnvelopRainBinding implements ClickCallbackWrapper.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings places the views without binding tags
        // using only the id table below.
        sIncludes = null;
        // Views listed here with only an id go to slots 13 through 25. A new entry needs a free
        // slot below the count of 26 that the public constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 13);
        sViewsWithIds.put(R.id.top_bg, 14);
        sViewsWithIds.put(R.id.small_bg, 15);
        sViewsWithIds.put(R.id.time_desc_tv, 16);
        sViewsWithIds.put(R.id.avatar_iv, 17);
        sViewsWithIds.put(R.id.nick_name_tv, 18);
        sViewsWithIds.put(R.id.money_left_tv, 19);
        sViewsWithIds.put(R.id.money_tv, 20);
        sViewsWithIds.put(R.id.start_guide_anim, 21);
        sViewsWithIds.put(R.id.chance_num_tv, 22);
        sViewsWithIds.put(R.id.left_line, 23);
        sViewsWithIds.put(R.id.right_line, 24);
        sViewsWithIds.put(R.id.recycler, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentRedEnvelopRainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 26 slots cover indices 0 to 25, and 25 is the highest index used in the table and in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRedEnvelopRainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed by position, each cast to the view type the parent constructor expects
        // at that position. A view that is reordered or retyped in the layout must be matched
        // here, or the cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.RoundedImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[25]
            , (android.view.View) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            );
        // These are the views mapBindings found by their binding tags; their tags are cleared once
        // the views are held in slots.
        this.ivIcon.setTag(null);
        this.tvShare.setTag(null);
        this.lavRain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoneyDesc.setTag(null);
        this.tvRule.setTag(null);
        this.ivStart.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvExchange.setTag(null);
        this.tvTip.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallbackWrapper(this, 1);
        mCallback7 = new ClickCallbackWrapper(this, 4);
        mCallback6 = new ClickCallbackWrapper(this, 7);
        mCallback2 = new ClickCallbackWrapper(this, 2);
        mCallback5 = new ClickCallbackWrapper(this, 5);
        mCallback1 = new ClickCallbackWrapper(this, 6);
        mCallback3 = new ClickCallbackWrapper(this, 3);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with just 0x2, so the next executeBindings re-applies the
            // fixed listeners, size and texts. Bit 0x1 is dropped, and no view work depends on it
            // alone.
            mDirtyFlags = 0x2L;
        }
        // Only schedules the rebind; the view work happens in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value and the 0x1 left
            // by setViewModel, even though 0x1 changes no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is accepted. The value is cast to ClickHandler, so another type
        // for this id throws ClassCastException; null passes the cast and is stored.
        if (BR.click == variableId) {
            setViewModel((com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler viewModel) {
        // The handler is stored before the dirty bit is set, and dispatchClick reads this field on
        // every click. Swapping or clearing the handler therefore takes effect on the next click
        // without rebinding the listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setViewModel or invalidateAll that
        // lands during the pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 leads to view work, and only invalidateAll sets it, so this block runs
        // after construction and after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // Listener routing by dispatchClick case: ivIcon to 1 (onCloseClick), tvShare to 3
            // (onWithdrawPageClick), lavRain to 7 (onScrollAndPlay), tvRule to 2 (onRuleClick),
            // ivStart to 6 (onStartClick), tvExchange to 5 (onExchangeHintClick), and tvWithdraw
            // to 4 (onTipClick).
            this.ivIcon.setOnClickListener(mCallback4);
            this.tvShare.setOnClickListener(mCallback3);
            this.lavRain.setOnClickListener(mCallback6);
            // The size arguments are constants, so the animation view is sized again only after
            // invalidateAll.
            ViewAdapters.setSizes(this.lavRain, 360, 0, 0);
            // Each of the four texts joins fixed literal fragments with string resources looked up
            // through the target view's own resources. Every text assignment is followed by
            // bindSensitive on the same view with true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyDesc, "\u79bb" + this.tvMoneyDesc.getResources().getString(R.string.tixian) + "100" + this.tvMoneyDesc.getResources().getString(R.string.yuan) + "\u4ec5\u5dee0.35" + this.tvMoneyDesc.getResources().getString(R.string.yuan));
            SensitiveTextBindingKt.bindSensitive(this.tvMoneyDesc, true);
            this.tvRule.setOnClickListener(mCallback2);
            this.ivStart.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, "\u62a2" + this.tvTitle.getResources().getString(R.string.hongbao) + "\u8d62100" + this.tvTitle.getResources().getString(R.string.yuan));
            SensitiveTextBindingKt.bindSensitive(this.tvTitle, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, "\u505a\u4efb\u52a1" + this.tvTaskTitle.getResources().getString(R.string.hongbao) + "\u96e8" + this.tvTaskTitle.getResources().getString(R.string.jiang) + "\u52b1");
            SensitiveTextBindingKt.bindSensitive(this.tvTaskTitle, true);
            this.tvExchange.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, "\u518d\u62a20\u6b21\u5373\u53ef" + this.tvTip.getResources().getString(R.string.xianjin));
            SensitiveTextBindingKt.bindSensitive(this.tvTip, true);
            this.tvWithdraw.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallbackWrapper was built with. An id outside 1 to 7
        // matches no case, and the click is ignored.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no handler stored the click does nothing, and every case below follows the
                // same pattern.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onScrollAndPlay();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRuleClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onExchangeHintClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWithdrawPageClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment.ClickHandler viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTipClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
