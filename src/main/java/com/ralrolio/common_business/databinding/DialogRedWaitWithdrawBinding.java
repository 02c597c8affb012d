/*
 * Declares the typed view fields of the dialog_red_wait_withdraw layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those go through ViewDataBinding with R.layout.dialog_red_wait_withdraw
 * to return the concrete binding.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public abstract class DialogRedWaitWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ShapeTextView ensureTv;

    @NonNull
    public final ShapeView greenView;

    @NonNull
    public final TextView wechatTipTv;

    @NonNull
    public final TextView goldTipTv;

    @NonNull
    public final TextView alipayTv;

    @NonNull
    public final TextView waitAmountTv;

    @NonNull
    public final FrameLayout ttAdContainer;

    /**
     * Fields are set by argument position, not by parameter name. The 4th view argument becomes
     * greenView, the 5th wechatTipTv, the 8th goldTipTv, the 9th alipayTv and the 12th
     * waitAmountTv. A caller has to pass the views in exactly this order.
     */
    protected DialogRedWaitWithdrawBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeIv, ShapeTextView ensureTv, ShapeView grayView,
            ShapeView greenView, TextView goldTipTv2, View lineView, ShapeView oringeView,
            TextView tipTv, TextView topTextTv, ShapeConstraintLayout shapeBg, TextView topTipTv,
            TextView waitAmountTv, FrameLayout ttAdContainer, TextView unitTv, ShapeView viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.ensureTv = ensureTv;
        this.greenView = greenView;
        this.wechatTipTv = goldTipTv2;
        this.goldTipTv = tipTv;
        this.alipayTv = topTextTv;
        this.waitAmountTv = waitAmountTv;
        this.ttAdContainer = ttAdContainer;
    }

    /**
     * When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
     * view, which stays detached.
     */
    @NonNull
    public static DialogRedWaitWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedWaitWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_red_wait_withdraw and returns the binding for
        // it, typed as this class.
        return ViewDataBinding.<DialogRedWaitWithdrawBinding>inflateInternal(inflater, R.layout.dialog_red_wait_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRedWaitWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedWaitWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is returned detached and the
        // layout parameters on its XML root are not applied.
        return ViewDataBinding.<DialogRedWaitWithdrawBinding>inflateInternal(inflater, R.layout.dialog_red_wait_withdraw, null, false, component);
    }

    public static DialogRedWaitWithdrawBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so a caller that set one through
        // DataBindingUtil gets it here without passing it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedWaitWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which concrete class to build. The cast assumes
        // view is the root of a dialog_red_wait_withdraw layout.
        return (DialogRedWaitWithdrawBinding)bind(component, view, R.layout.dialog_red_wait_withdraw);
    }
}
