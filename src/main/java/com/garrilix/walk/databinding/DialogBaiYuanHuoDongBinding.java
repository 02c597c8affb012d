/*
 * Gives typed access to the views of R.layout.dialog_bai_yuan_huo_dong and provides the static
 * inflate and bind entry points for it. Every entry point resolves to one ViewDataBinding call
 * with this layout id and the default or a given binding component, then casts the result. Only
 * peopleTv is exposed as a field; the other views the subclass passes in are dropped by the
 * constructor. No binding variables are declared.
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

public abstract class DialogBaiYuanHuoDongBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, this is the only view reachable through this class.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView peopleTv;

    /**
     * The parameter order must match the subclass's super call. btnLay, closeCountDownTv, closeIv,
     * dialogLay and hdListRv are accepted but not stored, so they are not reachable from this
     * binding.
     */
    protected DialogBaiYuanHuoDongBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.ImageView btnLay,
            android.widget.TextView closeCountDownTv,
            android.widget.ImageView closeIv,
            androidx.constraintlayout.widget.ConstraintLayout dialogLay,
            com.garrilix.walk.widget.NoTouchRecyclerView hdListRv,
            android.widget.TextView peopleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peopleTv = peopleTv;
    }

    /** Bind from an existing layout view tree. */
    public static DialogBaiYuanHuoDongBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, and the cast assumes the view tree was inflated from this
        // layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /** Inflate from a {@link LayoutInflater}. */
    @NonNull
    public static DialogBaiYuanHuoDongBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflate from a {@link LayoutInflater} with an explicit binding component. */
    @Deprecated
    @NonNull
    public static DialogBaiYuanHuoDongBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root (if given)
        // only supplies layout params.
        return (DialogBaiYuanHuoDongBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_bai_yuan_huo_dong, root, attachToRoot, bindingComponent);
    }

    /** Inflate from a {@link LayoutInflater}. */
    @Deprecated
    @NonNull
    public static DialogBaiYuanHuoDongBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller is responsible for placing getRoot().
        return (DialogBaiYuanHuoDongBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_bai_yuan_huo_dong, /* root= */ null, /* attachToRoot= */ false, bindingComponent);
    }

    /** Bind from an existing layout view tree with an explicit binding component. */
    @Deprecated
    public static DialogBaiYuanHuoDongBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                 @Nullable Object bindingComponent) {
        return (DialogBaiYuanHuoDongBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.dialog_bai_yuan_huo_dong);
    }

    @NonNull
    public static DialogBaiYuanHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload calls inflateWithComponent with DataBindingUtil's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
