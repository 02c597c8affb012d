/*
 * Base binding for R.layout.dialog_bind_pay_type. It carries two binding variables, payType and
 * clickHandler, alongside typed fields for five views. The setters are abstract, so a subclass
 * decides how a new value marks the binding dirty and reaches the views. The @Bindable fields are
 * protected so that subclass can read them during a binding pass. Static inflate and bind entry
 * points all end in one ViewDataBinding call with this layout id and cast the result.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.cddn.ui.dialog.BindPayTypeDialog;
import com.garrilix.walk.R;

public abstract class DialogBindPayTypeBinding extends ViewDataBinding {

    /**
     * Null is allowed here; the subclass unboxes null as 0, which selects the same icon as any
     * value other than 1.
     */
    @Bindable
    protected Integer payType;

    /**
     * The subclass reads this field when a button is clicked, not during binding, so a replacement
     * takes effect on the next click and null makes clicks do nothing.
     */
    @Bindable
    protected BindPayTypeDialog.BindPayTypeClickHandler clickHandler;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout adContainer;

    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeTextView firstPayBtn;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondPayBtn;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentTv;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView payTypeTv;

    /**
     * ivFailFace and sclMain are accepted but not stored; the other five views become the public
     * final fields.
     */
    protected DialogBindPayTypeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.FrameLayout adContainer,
            androidx.appcompat.widget.AppCompatImageView ivFailFace,
            com.hjq.shape.layout.ShapeConstraintLayout sclMain,
            com.hjq.shape.view.ShapeTextView firstPayBtn,
            androidx.appcompat.widget.AppCompatTextView secondPayBtn,
            androidx.appcompat.widget.AppCompatTextView contentTv,
            androidx.appcompat.widget.AppCompatTextView payTypeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.firstPayBtn = firstPayBtn;
        this.secondPayBtn = secondPayBtn;
        this.contentTv = contentTv;
        this.payTypeTv = payTypeTv;
    }

    /**
     * Returns the last value given to setPayType, or null before any call. There is no getter for
     * clickHandler.
     */
    @Nullable
    public Integer getPayType() { return payType; }

    /**
     * The subclass's version stores the value, sets dirty bit 0x1, notifies BR.payType and
     * requests a rebind.
     */
    public abstract void setPayType(@Nullable Integer payType);

    /**
     * The subclass's version stores the handler, sets dirty bit 0x2, notifies BR.clickHandler and
     * requests a rebind.
     */
    public abstract void setClickHandler(@Nullable BindPayTypeDialog.BindPayTypeClickHandler handler);

    public static DialogBindPayTypeBinding bind(@androidx.annotation.NonNull View view) {
        // The cast assumes the view tree was inflated from this layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBindPayTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBindPayTypeBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root (if given)
        // only supplies layout params.
        return (DialogBindPayTypeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_bind_pay_type, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogBindPayTypeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must place getRoot() itself.
        return (DialogBindPayTypeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_bind_pay_type, /* root= */ null, /* attachToRoot= */ false, bindingComponent);
    }

    @Deprecated
    public static DialogBindPayTypeBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                             @Nullable Object bindingComponent) {
        return (DialogBindPayTypeBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.dialog_bind_pay_type);
    }

    @NonNull
    public static DialogBindPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload calls inflateWithComponent with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
