/*
 * Abstract binding type for the dialog_home_random_tx layout. It exposes four text views as public
 * fields, and a generated subclass writes their text. Every static inflate and bind overload ends
 * in inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogHomeRandomTxBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionTv;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final TextView rewardTv;
    @NonNull
    public final TextView percentTv;

    /**
     * Receives nine views in this fixed order but keeps only four of them. adContainer,
     * clickGetGoldLottie, closeIv, dialogBg and redNumTv are stored in no field, so code that
     * holds this type cannot reach them through it.
     */
    protected DialogHomeRandomTxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , LottieAnimationView clickGetGoldLottie
        , ImageView closeIv
        , ImageView dialogBg
        , TextView actionTv
        , TextView redNumTv
        , TextView unitTv
        , TextView rewardTv
        , TextView percentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTv = actionTv;
        this.unitTv = unitTv;
        this.rewardTv = rewardTv;
        this.percentTv = percentTv;
    }

    @NonNull
    public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root
        // view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent means layout params from the root element of the XML are not
        // applied until the view is added somewhere.
        return (DialogHomeRandomTxBinding)ViewDataBinding.inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_home_random_tx, null, false, component);
    }

    public static DialogHomeRandomTxBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated tree is added to root.
        // Otherwise root only supplies layout params.
        return (DialogHomeRandomTxBinding)ViewDataBinding.inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_home_random_tx, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogHomeRandomTxBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which generated class to build for view. The
        // result is then cast to this type.
        return (DialogHomeRandomTxBinding)bind(component, view, com.garrilix.walk.R.layout.dialog_home_random_tx);
    }
}
