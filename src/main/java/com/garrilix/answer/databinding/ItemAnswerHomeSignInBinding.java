/*
 * Declares the typed binding for the item_answer_home_sign_in layout and the static ways to get
 * one: by inflating the layout, or by binding a view that is already inflated. Each path ends in
 * the data binding library, which builds the concrete subclass.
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

public abstract class ItemAnswerHomeSignInBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Called by the concrete subclass with views taken from its mapped slots; only rootLayout is
     * kept as a field.
     */
    protected ItemAnswerHomeSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView ivRedPocket, AppCompatImageView ivSignSuccess,
        AppCompatTextView tvDay, AppCompatTextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and
        // when false root only supplies layout parameters.
        return ViewDataBinding.<ItemAnswerHomeSignInBinding>inflateInternal(inflater, R.layout.item_answer_home_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAnswerHomeSignInBinding>inflateInternal(inflater, R.layout.item_answer_home_sign_in, null, false, component);
    }

    public static ItemAnswerHomeSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnswerHomeSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_answer_home_sign_in; a view from
        // another layout yields a different binding type.
        return (ItemAnswerHomeSignInBinding)bind(component, view, R.layout.item_answer_home_sign_in);
    }
}
