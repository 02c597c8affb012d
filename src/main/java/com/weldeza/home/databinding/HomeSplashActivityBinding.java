/*
 * Gives typed access to the home_splash_activity layout. The constructor receives twelve views
 * from the concrete subclass but keeps only the three image views as public fields. Inflate and
 * bind overloads all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.bar.StripeProgressBar;
import com.weldeza.home.R;

public abstract class HomeSplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  protected HomeSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adSplashContent, LinearLayout desLay, TextView desTv, ImageView imageBg,
      StripeProgressBar progress, RelativeLayout progressLay, TextView skipTv, ImageView imageOne,
      ImageView imageTwo, RelativeLayout splashFeedRl, ImageView imageThree, TextView uid) {
    // Only imageOne, imageTwo and imageThree are stored; the concrete binding later applies sizes
    // to these three.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }

  @NonNull
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSplashActivityBinding>inflateInternal(inflater, R.layout.home_splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the returned root outside any view group.
    return ViewDataBinding.<HomeSplashActivityBinding>inflateInternal(inflater, R.layout.home_splash_activity, null, false, component);
  }

  public static HomeSplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_splash_activity hierarchy for the cast to succeed.
    return (HomeSplashActivityBinding)bind(component, view, R.layout.home_splash_activity);
  }
}
