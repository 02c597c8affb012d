/*
 * Declares the views and bindable variables for the dialog_game_task layout, plus static factories
 * that inflate it or attach to an already inflated root. The view fields are final and set once in
 * the constructor. gameTaskViewModel, listViewModel, type and eventHandler are written through
 * abstract setters left to a subclass, and only type has a getter here. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the dialog_game_task layout id.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.network.GameTaskViewModel;
import com.garrilix.common.network.PageStatus;
import com.garrilix.common.widget.PullRefreshLayout;

public abstract class DialogGameTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView countText;

  @Bindable
  protected GameTaskViewModel gameTaskViewModel;

  @Bindable
  protected PageStatus listViewModel;

  /**
   * A boxed, nullable value, so getType returns null until a setter stores one.
   */
  @Bindable
  protected Integer type;

  @Bindable
  protected GameTaskDialog.TabClickHandler eventHandler;

  /**
   * Takes the five views by position; a subclass supplies them from its bindings array in this
   * order, with its count of observed fields.
   */
  protected DialogGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat listContainer, PullRefreshLayout refreshLayout,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setGameTaskViewModel(@Nullable GameTaskViewModel gameTaskViewModel);

  public abstract void setListViewModel(@Nullable PageStatus listViewModel);

  public abstract void setAnswerViewModel(@Nullable AnswerHomeViewModel answerViewModel);

  @Nullable
  public Integer getType() {
    return type;
  }

  public abstract void setType(@Nullable Integer type);

  public abstract void setEventHandler(@Nullable GameTaskDialog.TabClickHandler eventHandler);

  @NonNull
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameTaskBinding>inflateInternal(inflater, R.layout.dialog_game_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // and the caller must add the root itself.
    return ViewDataBinding.<DialogGameTaskBinding>inflateInternal(inflater, R.layout.dialog_game_task, null, false, component);
  }

  /**
   * Expects the root view of an already inflated dialog_game_task layout; nothing is inflated
   * here.
   */
  public static DialogGameTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameTaskBinding)bind(component, view, R.layout.dialog_game_task);
  }
}
