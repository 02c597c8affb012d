/*
 * Typed data binding entry point for the dialog_answer_pass_red layout. The constructor receives
 * the layout's id-bearing views from the generated DialogAnswerPassRedBindingImpl and keeps only
 * the three base-class arguments, so this type exposes no view fields. The inflate and bind
 * overloads all route to the data binding runtime with this layout id. They use DataBindingUtil's
 * default component unless one is passed.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogAnswerPassRedBinding extends ViewDataBinding {
  protected DialogAnswerPassRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerFly, ImageView closeIv, ImageView dialogBg, TextView levelTxTv,
      TextView moneyTv, StrokeTextView submitTv, TextView userRedTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAnswerPassRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. attachToRoot decides
    // whether the new root is added to root or whether root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerPassRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnswerPassRedBinding>inflateInternal(inflater, R.layout.dialog_answer_pass_red, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnswerPassRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerPassRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the returned root is detached.
    return ViewDataBinding.<DialogAnswerPassRedBinding>inflateInternal(inflater, R.layout.dialog_answer_pass_red, null, false, component);
  }

  public static DialogAnswerPassRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnswerPassRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_answer_pass_red.
    return (DialogAnswerPassRedBinding)bind(component, view, R.layout.dialog_answer_pass_red);
  }
}
