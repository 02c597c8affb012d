/*
 * Gives typed access to the views of R.layout.dialog_atm_withdraw_success, and offers static entry
 * points that either inflate that layout or attach to a view tree already inflated from it. Each
 * inflate and bind variant ends in one ViewDataBinding call with this layout id. That call gets
 * the library's default binding component unless one is given, and the result is cast to this
 * type. The object returned is created by the data binding library, and its subclass fills the
 * fields through the protected constructor. No binding variables are declared, so callers only
 * read views through this class.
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

public abstract class DialogAtmWithdrawSuccessBinding extends ViewDataBinding {

    /**
     * All four public fields are final and set once in the constructor from the views the subclass
     * passes in.
     */
    @NonNull
    public final android.widget.TextView submittedTv;

    @NonNull
    public final android.widget.TextView successTv;

    @NonNull
    public final android.widget.TextView hintTv;

    @NonNull
    public final android.widget.TextView applyTv;

    /**
     * Seven views arrive in the order the subclass passes them, but only submittedTv, successTv,
     * hintTv and applyTv are kept; closeTv, moneyTv and nickTv cannot be reached through this
     * class.
     */
    protected DialogAtmWithdrawSuccessBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.TextView closeTv,
            android.widget.TextView moneyTv,
            android.widget.TextView nickTv,
            android.widget.TextView submittedTv,
            android.widget.TextView successTv,
            android.widget.TextView hintTv,
            android.widget.TextView applyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submittedTv = submittedTv;
        this.successTv = successTv;
        this.hintTv = hintTv;
        this.applyTv = applyTv;
    }

    /** Bind from an existing layout view tree. */
    public static DialogAtmWithdrawSuccessBinding bind(@androidx.annotation.NonNull View view) {
        // A view tree bound here behaves the same as bindWithComponent(view, default), and the
        // cast assumes the tree was inflated from this layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /** Inflate from a {@link LayoutInflater}. */
    @NonNull
    public static DialogAtmWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflate from a {@link LayoutInflater} with an explicit binding component. */
    @Deprecated
    @NonNull
    public static DialogAtmWithdrawSuccessBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root,
                                                                     boolean attachToRoot,
                                                                     @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root (if given)
        // only supplies layout params.
        return (DialogAtmWithdrawSuccessBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_atm_withdraw_success, root, attachToRoot, bindingComponent);
    }

    /** Inflate from a {@link LayoutInflater}. */
    @Deprecated
    @NonNull
    public static DialogAtmWithdrawSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean the inflated view has no parent, so the caller
        // must place getRoot() itself, for example as a dialog's content view.
        return (DialogAtmWithdrawSuccessBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_atm_withdraw_success, /* root= */ null, /* attachToRoot= */ false, bindingComponent);
    }

    /** Bind from an existing layout view tree with an explicit binding component. */
    @Deprecated
    public static DialogAtmWithdrawSuccessBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                      @Nullable Object bindingComponent) {
        return (DialogAtmWithdrawSuccessBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.dialog_atm_withdraw_success);
    }

    @NonNull
    public static DialogAtmWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the shortest entry point: it uses the default component, no parent and no
        // attachment.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
