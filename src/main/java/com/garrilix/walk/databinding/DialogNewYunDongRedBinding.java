package com.garrilix.walk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_new_yun_dong_red (the new home's sports red-packet dialog); it has no variables. */
public abstract class DialogNewYunDongRedBinding extends ViewDataBinding {
    protected DialogNewYunDongRedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
