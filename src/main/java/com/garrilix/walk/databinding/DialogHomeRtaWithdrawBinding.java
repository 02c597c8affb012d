/*
 * Abstract binding type for the dialog_home_rta_withdraw layout. It has three public views, a
 * bindable clickHandler of type HomeRtaWithdrawDialog.WithdrawActions, and an abstract setter that
 * the generated subclass implements. The static inflate and bind overloads resolve to
 * inflateInternal or ViewDataBinding.bind with that layout id. When no component is given, they
 * take the default one from DataBindingUtil.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.dialog.HomeRtaWithdrawDialog;

public abstract class DialogHomeRtaWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final AppCompatTextView withdrawTv;
    @NonNull
    public final ConstraintLayout rootLayout;

    // variables
    @Bindable
    protected HomeRtaWithdrawDialog.WithdrawActions clickHandler;

    /**
     * The parameter named bottomLayout is stored in the rootLayout field. guideline, ivOutBg and
     * view2 are received but kept in no field.
     */
    protected DialogHomeRtaWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView closeIv
        , androidx.appcompat.widget.AppCompatImageView ivOutBg
        , androidx.appcompat.widget.AppCompatTextView withdrawTv
        , android.view.View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = bottomLayout;
        this.closeIv = closeIv;
        this.withdrawTv = withdrawTv;
    }

    /**
     * The implementation stores the handler, notifies observers of BR.clickHandler and requests a
     * rebind. Passing null turns the dialog's clicks into no-ops.
     */
    public abstract void setClickHandler(@Nullable HomeRtaWithdrawDialog.WithdrawActions clickHandler);

    @NonNull
    public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The caller must add the root view to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeRtaWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the generated binding class for view, and the result is cast to
        // this type.
        return (DialogHomeRtaWithdrawBinding)bind(component, view, com.garrilix.walk.R.layout.dialog_home_rta_withdraw);
    }

    @Deprecated
    @NonNull
    public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogHomeRtaWithdrawBinding)ViewDataBinding.inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_home_rta_withdraw, null, false, component);
    }

    public static DialogHomeRtaWithdrawBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated tree is added to root.
        // Otherwise root only supplies layout params.
        return (DialogHomeRtaWithdrawBinding)ViewDataBinding.inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_home_rta_withdraw, root, attachToRoot, component);
    }
}
