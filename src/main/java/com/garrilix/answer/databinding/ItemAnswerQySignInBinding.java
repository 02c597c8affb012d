/*
 * Declares the typed binding for the item_answer_qy_sign_in layout, along with static factories
 * that inflate the layout or wrap an existing view. The data binding library creates the concrete
 * subclass behind each factory.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public abstract class ItemAnswerQySignInBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The concrete subclass passes views from its slot array; rootLayout is the only one stored as
     * a field.
     */
    protected ItemAnswerQySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView ivRedPocket, AppCompatImageView ivSignSuccess,
        AppCompatTextView tvDay, AppCompatTextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<ItemAnswerQySignInBinding>inflateInternal(inflater, R.layout.item_answer_qy_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is not attached and has no parent-derived layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAnswerQySignInBinding>inflateInternal(inflater, R.layout.item_answer_qy_sign_in, null, false, component);
    }

    public static ItemAnswerQySignInBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnswerQySignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_answer_qy_sign_in; another layout's view
        // gives a different binding class.
        return (ItemAnswerQySignInBinding)bind(component, view, R.layout.item_answer_qy_sign_in);
    }
}
