/*
 * Typed data binding for the dialog_answer_qy_sign_in layout that exposes five of its views and a
 * bindable SignInListener. The generated DialogAnswerQySignInBindingImpl passes the views into the
 * constructor and implements setListener. Clicks on closeIv and submitBtn reach the listener
 * through that class. The inflate and bind overloads all end in the data binding runtime with this
 * layout id, using DataBindingUtil's default component unless one is given.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog;

public abstract class DialogAnswerQySignInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ImageView submitBtn;

  /**
   * Set through setListener. The subclass reads this field when a click arrives, so while it is
   * null, clicks do nothing.
   */
  @Bindable
  protected AnswerQYSignInDialog.SignInListener listener;

  /**
   * clSignList and ivSignInBg are received but are not stored in fields.
   */
  protected DialogAnswerQySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignList, FrameLayout adContainer, RecyclerView listOne,
      RecyclerView listTwo, AppCompatImageView closeIv, AppCompatImageView ivSignInBg,
      ImageView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.closeIv = closeIv;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<DialogAnswerQySignInBinding>inflateInternal(inflater, R.layout.dialog_answer_qy_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is returned detached.
    return ViewDataBinding.<DialogAnswerQySignInBinding>inflateInternal(inflater, R.layout.dialog_answer_qy_sign_in, null, false, component);
  }

  public static DialogAnswerQySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnswerQySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogAnswerQySignInBinding)bind(component, view, R.layout.dialog_answer_qy_sign_in);
  }

  /**
   * Implemented by the subclass, which stores the listener, raises dirty bit 0x1 and notifies
   * observers of BR.listener.
   */
  public abstract void setListener(@Nullable AnswerQYSignInDialog.SignInListener listener);
}
