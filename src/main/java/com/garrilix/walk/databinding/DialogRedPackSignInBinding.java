/*
 * Base type for the red-pack sign-in dialog's binding. Its inflate builds the layout and its
 * binding in one step.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for dialog_red_pack_sign_in (no variables; the dialog looks its views up itself).
 */
public abstract class DialogRedPackSignInBinding extends ViewDataBinding {
  protected DialogRedPackSignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRedPackSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root supplies layout params and attachToRoot decides
    // whether the view is added to it. The component comes from DataBindingUtil's default.
    return ViewDataBinding.<DialogRedPackSignInBinding>inflateInternal(inflater, R.layout.dialog_red_pack_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
