/*
 * Declares the binding for dialog_pass_withdraw_cash_task. It exposes only the balance and limit
 * hint text views, although its constructor receives all twelve mapped views. The static inflate
 * and bind overloads all lead to ViewDataBinding with the default component and this layout's id.
 * The class declares no bindable variables.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public abstract class DialogPassWithdrawCashTaskBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final AppCompatTextView tvLimitHint;

    /**
     * Views other than tvBalance and tvLimitHint are accepted in layout order but dropped, so
     * callers reach them only through the root view.
     */
    protected DialogPassWithdrawCashTaskBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView closeBtn,
        androidx.appcompat.widget.AppCompatTextView desTv,
        androidx.constraintlayout.widget.Group gpNoManualReview,
        androidx.appcompat.widget.AppCompatImageView ivBgBottom,
        androidx.appcompat.widget.AppCompatTextView tvBalance,
        com.hjq.shape.layout.ShapeConstraintLayout sclMain,
        com.hjq.shape.view.ShapeTextView stvManualReview,
        com.hjq.shape.view.ShapeTextView submitBtnTv,
        androidx.appcompat.widget.AppCompatTextView tvLimitHint,
        androidx.appcompat.widget.AppCompatTextView titleTv,
        androidx.appcompat.widget.AppCompatImageView topIv,
        android.widget.FrameLayout ttAdContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.tvBalance = tvBalance;
        this.tvLimitHint = tvLimitHint;
    }

    @NonNull
    public static DialogPassWithdrawCashTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, by way of inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPassWithdrawCashTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static DialogPassWithdrawCashTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path names the same layout id, so the returned binding always belongs to
        // this layout.
        return ViewDataBinding.<DialogPassWithdrawCashTaskBinding>inflateInternal(inflater, R.layout.dialog_pass_withdraw_cash_task, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static DialogPassWithdrawCashTaskBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPassWithdrawCashTaskBinding>inflateInternal(inflater, R.layout.dialog_pass_withdraw_cash_task, null, false, component);
    }

    public static DialogPassWithdrawCashTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static DialogPassWithdrawCashTaskBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because bind picks the binding class from the layout id it is given.
        return (DialogPassWithdrawCashTaskBinding)bind(component, view, R.layout.dialog_pass_withdraw_cash_task);
    }
}
