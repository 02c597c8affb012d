/*
 * Gives typed access to the views of R.layout.dialog_charge_reawrd_hint and provides the static
 * inflate and bind entry points for it. Each entry point ends in a single ViewDataBinding call
 * with this layout id and either the default or a given binding component, then casts the result
 * to this type. Only hintTv is exposed; the other five views handed to the constructor are not
 * kept. No binding variables or setters are declared, so this class only offers view access.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogChargeReawrdHintBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final afterwards, this is the only view callers can
     * reach through this binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView hintTv;

    /**
     * adContainer, closeIv, mainLayout, confirmBtn and btnLayout are accepted for the subclass's
     * call but not stored, so they are not reachable from this class.
     */
    protected DialogChargeReawrdHintBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.FrameLayout adContainer,
            android.widget.ImageView closeIv,
            com.hjq.shape.layout.ShapeConstraintLayout mainLayout,
            com.hjq.shape.view.ShapeTextView confirmBtn,
            android.widget.TextView hintTv,
            com.hjq.shape.layout.ShapeLinearLayout btnLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTv = hintTv;
    }

    /** Bind from an existing layout view tree. */
    public static DialogChargeReawrdHintBinding bind(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil's default component, and the cast assumes the view tree was
        // inflated from this layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /** Inflate from a {@link LayoutInflater}. */
    @NonNull
    public static DialogChargeReawrdHintBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to inflateWithGroup with the default component.
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflate from a {@link LayoutInflater} with an explicit binding component. */
    @Deprecated
    @NonNull
    public static DialogChargeReawrdHintBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root (if given)
        // only supplies layout params.
        return (DialogChargeReawrdHintBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_charge_reawrd_hint, root, attachToRoot, bindingComponent);
    }

    /** Inflate from a {@link LayoutInflater}. */
    @Deprecated
    @NonNull
    public static DialogChargeReawrdHintBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean the caller must add getRoot() to a window or
        // parent itself.
        return (DialogChargeReawrdHintBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_charge_reawrd_hint, /* root= */ null, /* attachToRoot= */ false, bindingComponent);
    }

    /** Bind from an existing layout view tree with an explicit binding component. */
    @Deprecated
    public static DialogChargeReawrdHintBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                   @Nullable Object bindingComponent) {
        // Returns whatever the library binds for this view and layout id, cast to this type.
        return (DialogChargeReawrdHintBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.dialog_charge_reawrd_hint);
    }

    @NonNull
    public static DialogChargeReawrdHintBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses the default component, with no parent and no attachment.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
