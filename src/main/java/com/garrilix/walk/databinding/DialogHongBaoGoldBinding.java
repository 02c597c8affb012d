/*
 * Abstract binding type for the dialog_hong_bao_gold layout. Callers reach its gold amount and
 * gold unit text views through it. The static factories inflate or bind that layout id and cast
 * the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHongBaoGoldBinding extends ViewDataBinding {

    @NonNull
    public final TextView goldAmountTv;
    @NonNull
    public final TextView goldUnitTv;

    /**
     * Takes twelve views in a fixed order but stores only goldAmountTv and goldUnitTv. The other
     * ten can only be reached by walking the view tree.
     */
    protected DialogHongBaoGoldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView jinbibixu
        , android.widget.ImageView ivCoinAnimation
        , android.widget.RelativeLayout jinbishuliang
        , android.widget.LinearLayout llShLayout
        , android.widget.RelativeLayout mokuaishouyi
        , TextView goldAmountTv
        , TextView goldUnitTv
        , android.widget.ImageView ivSuccessDialogClose
        , android.widget.FrameLayout splashBanner
        , android.widget.LinearLayout tvYuanBaoContentFive
        , android.widget.TextView tvCancel
        , android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldAmountTv = goldAmountTv;
        this.goldUnitTv = goldUnitTv;
    }

    @Deprecated
    public static DialogHongBaoGoldBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the generated binding class built for view, and the result is cast
        // to this type.
        return (DialogHongBaoGoldBinding)bind(component, view, com.garrilix.walk.R.layout.dialog_hong_bao_gold);
    }

    @NonNull
    public static DialogHongBaoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHongBaoGoldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The caller must add the root view to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogHongBaoGoldBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHongBaoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogHongBaoGoldBinding)ViewDataBinding.inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_hong_bao_gold, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogHongBaoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated tree is added to root.
        // Otherwise root only supplies layout params.
        return (DialogHongBaoGoldBinding)ViewDataBinding.inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_hong_bao_gold, root, attachToRoot, component);
    }
}
