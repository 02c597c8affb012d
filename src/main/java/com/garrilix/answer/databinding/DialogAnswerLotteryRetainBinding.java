/*
 * Exposes the dialog_answer_lottery_retain layout as a typed data binding whose only public view
 * field is tipTv. Every inflate and bind overload ends in the data binding runtime with this
 * layout id. Overloads without a component pass DataBindingUtil's default component. The generated
 * DialogAnswerLotteryRetainBindingImpl maps the inflated views into an array and supplies them to
 * this class's constructor.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.answer.R;

public abstract class DialogAnswerLotteryRetainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipTv;

  /**
   * Receives every id-bearing view of the layout from the subclass but stores only tipTv in a
   * field.
   */
  protected DialogAnswerLotteryRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerFly, ImageView cancelIv, ImageView closeIv, ShapeConstraintLayout dialogLay,
      ImageView submitIv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
  }

  @NonNull
  public static DialogAnswerLotteryRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated root is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerLotteryRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnswerLotteryRetainBinding>inflateInternal(inflater, R.layout.dialog_answer_lottery_retain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnswerLotteryRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerLotteryRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogAnswerLotteryRetainBinding>inflateInternal(inflater, R.layout.dialog_answer_lottery_retain, null, false, component);
  }

  public static DialogAnswerLotteryRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnswerLotteryRetainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from
    // dialog_answer_lottery_retain.
    return (DialogAnswerLotteryRetainBinding)bind(component, view, R.layout.dialog_answer_lottery_retain);
  }
}
