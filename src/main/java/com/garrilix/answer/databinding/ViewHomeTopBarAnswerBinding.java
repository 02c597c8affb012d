/*
 * Inflates or binds the view_home_top_bar_answer layout and returns it as a
 * ViewHomeTopBarAnswerBinding. The short inflate and bind overloads fill in DataBindingUtil's
 * default component, then forward to the overloads that take a component. Those overloads pass the
 * layout id to ViewDataBinding.inflateInternal or bind. This class holds no view fields, so
 * callers get only the ViewDataBinding API and the root view.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ViewHomeTopBarAnswerBinding extends ViewDataBinding {
  /**
   * Only the binding component, the root view and the local field count are passed on to
   * ViewDataBinding.
   */
  protected ViewHomeTopBarAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView energyIcon, AppCompatImageView lifeAddIcon, StrokeTextView lifeSumText,
      AppCompatTextView lifeTimeText, AppCompatImageView toTxIcon, AppCompatTextView txMoneyText,
      View vLineThree) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHomeTopBarAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeTopBarAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopBarAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id tells ViewDataBinding which layout to
    // inflate and which binding type to create.
    return ViewDataBinding.<ViewHomeTopBarAnswerBinding>inflateInternal(inflater, R.layout.view_home_top_bar_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopBarAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ViewHomeTopBarAnswerBinding>inflateInternal(inflater, R.layout.view_home_top_bar_answer, null, false, component);
  }

  public static ViewHomeTopBarAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTopBarAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_home_top_bar_answer layout, because
    // ViewDataBinding.bind resolves the binding type from that layout id.
    return (ViewHomeTopBarAnswerBinding)bind(component, view, R.layout.view_home_top_bar_answer);
  }
}
