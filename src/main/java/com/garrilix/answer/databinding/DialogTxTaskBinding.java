/*
 * Provides the abstract binding type for the dialog_tx_task layout, with static methods to inflate
 * or bind it; the type declares no bindable variables. The inflate and bind overloads lead into
 * ViewDataBinding.inflateInternal and bind with that layout id, and use the default component when
 * none is supplied.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTxTaskBinding extends ViewDataBinding {


    protected DialogTxTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLay
        , ImageView closeIv
        , RecyclerView taskRecyclerView
        , ImageView txRedIv
        , ProgressBar txTargetPb
        , TextView txTargetTextTv
        , TextView userGoldTv
    ) {
        super(
            _bindingComponent, _root, _localFieldCount);
       }


    @NonNull
      public static DialogTxTaskBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

    @NonNull
      public static DialogTxTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
    @Deprecated
    @NonNull
      public static DialogTxTaskBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return inflate(inflater, null, false, component);
      }
    @Deprecated
  @NonNull
  public static DialogTxTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // Every inflate overload ends here with the dialog_tx_task layout id.
    return ViewDataBinding.inflateInternal(inflater, com.garrilix.answer.R.layout.dialog_tx_task, root, attachToRoot, component);
  }
      public static DialogTxTaskBinding bind(@NonNull View view) {

        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
    @Deprecated
  public static DialogTxTaskBinding bindWithComponent(@NonNull View view, @Nullable Object component) {

    return (DialogTxTaskBinding)bind(component, view, com.garrilix.answer.R.layout.dialog_tx_task);
  }
}
