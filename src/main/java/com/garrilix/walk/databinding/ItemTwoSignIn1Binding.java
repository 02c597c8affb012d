package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/** Binding of item_two_sign_in_1 (a day of the new-user sign-in grid); it has no variables. */
public abstract class ItemTwoSignIn1Binding extends ViewDataBinding {
    protected ItemTwoSignIn1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemTwoSignIn1Binding bind(@NonNull View view) {
        return (ItemTwoSignIn1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_two_sign_in_1);
    }
}
