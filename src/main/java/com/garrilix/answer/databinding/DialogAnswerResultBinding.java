/*
 * Typed data binding for the dialog_answer_result layout that exposes ten of its views as fields,
 * together with two bindable values: a ResultListener and an Integer type. The constructor takes
 * fifteen views from the subclass and keeps ten; logoIv, descTv, buttonTv, bgView and maskView are
 * received but not stored. setListener and setType are abstract and left to a concrete subclass,
 * and only type has a getter here. The inflate and bind overloads reach the data binding runtime
 * with this layout id, passing DataBindingUtil's default component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogAnswerResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView tipIv;

  @NonNull
  public final StrokeTextView confirmTv;

  @NonNull
  public final StrokeTextView retryTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView rewardTv;

  @NonNull
  public final AppCompatTextView tipTv;

  /**
   * This field is protected and has no getter, so only this class, its subclasses and its package
   * can read it.
   */
  @Bindable
  protected AnswerResultDialog.ResultListener listener;

  /**
   * A boxed Integer, so it can be null; getType returns null until a value is stored.
   */
  @Bindable
  protected Integer type;

  protected DialogAnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogLayout, ConstraintLayout contentLayout,
      AppCompatImageView cancelIv, AppCompatImageView tipIv, AppCompatImageView logoIv,
      StrokeTextView confirmTv, StrokeTextView retryTv, AppCompatTextView titleTv,
      AppCompatTextView subtitleTv, AppCompatTextView descTv, AppCompatTextView rewardTv,
      AppCompatTextView buttonTv, AppCompatTextView tipTv, View bgView, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.contentLayout = contentLayout;
    this.cancelIv = cancelIv;
    this.tipIv = tipIv;
    this.confirmTv = confirmTv;
    this.retryTv = retryTv;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.rewardTv = rewardTv;
    this.tipTv = tipTv;
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot chooses between adding the new root to
    // root and only borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnswerResultBinding>inflateInternal(inflater, R.layout.dialog_answer_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root comes back detached.
    return ViewDataBinding.<DialogAnswerResultBinding>inflateInternal(inflater, R.layout.dialog_answer_result, null, false, component);
  }

  public static DialogAnswerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnswerResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_answer_result.
    return (DialogAnswerResultBinding)bind(component, view, R.layout.dialog_answer_result);
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is stored and applied.
   */
  public abstract void setListener(@Nullable AnswerResultDialog.ResultListener listener);

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    // Returns whatever was last stored in type, which may be null.
    return type;
  }
}
