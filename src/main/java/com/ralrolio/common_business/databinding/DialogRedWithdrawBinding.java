/*
 * Declares typed fields for four views of the dialog_red_withdraw layout, and static factories
 * that inflate that layout or attach to an existing view of it. The overloads without a component
 * use DataBindingUtil's default component and forward to the component overloads. Those pass
 * R.layout.dialog_red_withdraw to ViewDataBinding, which returns the concrete binding.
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

public abstract class DialogRedWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView congratsTv;
    @NonNull
    public final TextView payTipTv;
    @NonNull
    public final ShapeTextView ensureTv;
    /**
     * Fields are assigned by argument position. The 1st view becomes closeIv, the 3rd ensureTv,
     * the 5th congratsTv and the 7th payTipTv. The other five view arguments are passed through
     * without being kept as fields.
     */
    protected DialogRedWithdrawBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeIv, TextView descTv, ShapeTextView ensureTv,
            ShapeConstraintLayout shapeBg, TextView congratsTv2, TextView topTextTv,
            TextView payTipTv2, FrameLayout ttAdContainer, TextView unitTv) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.ensureTv = ensureTv;
        this.congratsTv = congratsTv2;
        this.payTipTv = payTipTv2;
    }

    @NonNull
    public static DialogRedWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the returned view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_red_withdraw with the given component and
        // returns its binding as this type.
        return ViewDataBinding.<DialogRedWithdrawBinding>inflateInternal(inflater, R.layout.dialog_red_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRedWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose XML root layout
        // parameters are not applied.
        return ViewDataBinding.<DialogRedWithdrawBinding>inflateInternal(inflater, R.layout.dialog_red_withdraw, null, false, component);
    }

    public static DialogRedWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRedWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for R.layout.dialog_red_withdraw, so view has to be the root of
        // that layout.
        return (DialogRedWithdrawBinding)bind(component, view, R.layout.dialog_red_withdraw);
    }
}
