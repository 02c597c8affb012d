/*
 * Declares the binding for dialog_limited_time_activity. It keeps the close, help and action views
 * and the view flipper as fields, and holds the listener that click callbacks read. Its inflate
 * and bind overloads all resolve through ViewDataBinding with the default component and this
 * layout's id.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog;

public abstract class DialogLimitedTimeActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvAction;

    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * The field is protected, so only the subclass writes it, through setDialogListener; click
     * callbacks read it at click time.
     */
    @Bindable
    protected LimitedActivityDialog.DialogListener eventHandler;

    /**
     * guideline and ivBg are accepted in layout order but not kept, so this class exposes only
     * four of the six views.
     */
    protected DialogLimitedTimeActivityBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.Guideline guideline,
        androidx.appcompat.widget.AppCompatImageView ivBg,
        androidx.appcompat.widget.AppCompatImageView ivClose,
        androidx.appcompat.widget.AppCompatTextView tvAction,
        androidx.appcompat.widget.AppCompatImageView ivHelp,
        android.widget.ViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.ivClose = ivClose;
        this.tvAction = tvAction;
        this.ivHelp = ivHelp;
        this.viewFlipper = viewFlipper;
    }

    /**
     * The implementation stores the listener and requests a rebind; with null stored, later clicks
     * are ignored.
     */
    public abstract void setDialogListener(@Nullable LimitedActivityDialog.DialogListener eventHandler);

    @NonNull
    public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates without a parent, so no container's layout params are applied; use
        // the three-argument form when a parent exists.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLimitedTimeActivityBinding>inflateInternal(inflater, R.layout.dialog_limited_time_activity, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static DialogLimitedTimeActivityBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a binding whose root view is detached.
        return ViewDataBinding.<DialogLimitedTimeActivityBinding>inflateInternal(inflater, R.layout.dialog_limited_time_activity, null, false, component);
    }

    public static DialogLimitedTimeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static DialogLimitedTimeActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // This wraps an already inflated view of this layout instead of inflating a new one.
        return (DialogLimitedTimeActivityBinding)bind(component, view, R.layout.dialog_limited_time_activity);
    }
}
