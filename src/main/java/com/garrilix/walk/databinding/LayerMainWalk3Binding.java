package com.garrilix.walk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layer_main_walk_3 (the new home's red-packet guide layer); it has no variables. */
public abstract class LayerMainWalk3Binding extends ViewDataBinding {
    protected LayerMainWalk3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
