/*
 * Declares the views and the two bindable variables of the dialog_task_withdraw_success layout,
 * along with static entry points that inflate or bind that layout. The concrete subclass
 * implements the setters and the binding work. Every inflate and bind overload leads into
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses the default component when
 * none is given.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class DialogTaskWithdrawSuccessBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final AppCompatTextView moneyLabel;
    @NonNull
    public final AppCompatTextView moneyText;
    @NonNull
    public final AppCompatTextView statusText;



    /**
     * The subclass's setters write these fields and mark them dirty, and getType reads type back.
     */
    @Bindable
    protected com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawSuccessListener listener;
    @Bindable
    protected java.lang.Integer type;

    /**
     * Receives the views that the subclass has already cast from its bindings array, and keeps six
     * of them as public fields.
     */
    protected DialogTaskWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , AppCompatImageView bgImage
        , AppCompatImageView closeImage
        , ShapeTextView confirmButton
        , AppCompatTextView moneyLabel
        , AppCompatTextView moneyText
        , AppCompatTextView statusText
        , View lineOne
    ) {
        super(
            _bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeImage = closeImage;
        this.confirmButton = confirmButton;
        this.moneyLabel = moneyLabel;
        this.moneyText = moneyText;
        this.statusText = statusText;
       }

   public abstract void setListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawSuccessListener listener);
   public abstract void setType(@Nullable java.lang.Integer type);

    @Nullable
    public java.lang.Integer getType() {
        return this.type;
    }

    @NonNull
      public static DialogTaskWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

    @NonNull
      public static DialogTaskWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
    @Deprecated
    @NonNull
      public static DialogTaskWithdrawSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return inflate(inflater, null, false, component);
      }
    @Deprecated
  @NonNull
  public static DialogTaskWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // All inflate overloads end here. The layout id is what ties the inflated view to this binding
    // type.
    return ViewDataBinding.inflateInternal(inflater, com.garrilix.answer.R.layout.dialog_task_withdraw_success, root, attachToRoot, component);
  }
      public static DialogTaskWithdrawSuccessBinding bind(@NonNull View view) {

        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
    @Deprecated
  public static DialogTaskWithdrawSuccessBinding bindWithComponent(@NonNull View view, @Nullable Object component) {

    // The cast assumes the view came from dialog_task_withdraw_success.
    return (DialogTaskWithdrawSuccessBinding)bind(component, view, com.garrilix.answer.R.layout.dialog_task_withdraw_success);
  }
}
