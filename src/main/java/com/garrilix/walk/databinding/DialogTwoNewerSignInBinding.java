/*
 * Declares the public binding surface for the dialog_two_newer_sign_in layout: seven views as
 * final fields, two bindable variables, and static factories that inflate that layout or attach to
 * a view already inflated from it. The concrete subclass fills the fields through the protected
 * constructor and implements the two setters. Callers get instances only through inflate or bind.
 * Each of those resolves R.layout.dialog_two_newer_sign_in and uses the default binding component
 * unless a component is passed.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.cddn.ui.dialog.TwoNewerSignInDialog;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.SmallTrackSwitch;

public abstract class DialogTwoNewerSignInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Group alertGroup;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView adButton;

  @NonNull
  public final RecyclerView signInList;

  @NonNull
  public final SmallTrackSwitch alertSwitch;

  @NonNull
  public final ShapeTextView shapeText;

  /**
   * Read by the subclass when it picks the ad button image; a null value counts as false there, so
   * the no-ad image is shown.
   */
  @Bindable
  protected Boolean showAd;

  /**
   * Read at click time rather than bound into any view, so replacing it takes effect on the next
   * click without touching the views.
   */
  @Bindable
  protected TwoNewerSignInDialog.Listener listener;

  /**
   * Receives eleven views in layout order but keeps seven of them, some under new names:
   * flAdContainer becomes adContainer, gpAlert becomes alertGroup, rvSignIn becomes signInList and
   * stsSwitchAlert becomes alertSwitch.
   */
  protected DialogTwoNewerSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clMain, FrameLayout flAdContainer, Group gpAlert,
      AppCompatImageView ivBgTop, AppCompatImageView closeImage, AppCompatImageView adButton,
      RecyclerView rvSignIn, SmallTrackSwitch stsSwitchAlert, ShapeTextView shapeText,
      AppCompatTextView tvAlertMe, View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = flAdContainer;
    this.alertGroup = gpAlert;
    this.closeImage = closeImage;
    this.adButton = adButton;
    this.signInList = rvSignIn;
    this.alertSwitch = stsSwitchAlert;
    this.shapeText = shapeText;
  }

  public abstract void setShowAd(@Nullable Boolean showAd);

  public abstract void setListener(@Nullable TwoNewerSignInDialog.Listener listener);

  @NonNull
  public static DialogTwoNewerSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload with a null root and no attachment, so the caller must add
    // the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTwoNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; when attachToRoot is true
    // the inflated layout is also added to root.
    return ViewDataBinding.<DialogTwoNewerSignInBinding>inflateInternal(inflater, R.layout.dialog_two_newer_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTwoNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTwoNewerSignInBinding>inflateInternal(inflater, R.layout.dialog_two_newer_sign_in, null, false, component);
  }

  public static DialogTwoNewerSignInBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoNewerSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (DialogTwoNewerSignInBinding)bind(component, view, R.layout.dialog_two_newer_sign_in);
  }
}
