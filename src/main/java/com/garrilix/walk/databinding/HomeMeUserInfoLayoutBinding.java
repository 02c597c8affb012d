/*
 * Declares typed view fields for layout home_me_user_info_layout, along with static methods that
 * inflate that layout or attach to a view already made from it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. Those
 * overloads end in ViewDataBinding.inflateInternal or bind with this layout id, and the library
 * resolves that call to a concrete binding. The constructor receives eighteen views but keeps only
 * four of them as public fields.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMeUserInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView goldDetailTv;
    @NonNull
    public final TextView goldGoTv;
    @NonNull
    public final TextView myTitleTv;
    @NonNull
    public final TextView withdrawTv;
    /**
     * The argument order must match the casts in the implementation's constructor, because views
     * are matched by position. Fourteen of the views are accepted but not stored.
     */
    protected HomeMeUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView myTitleTv
        , android.widget.TextView goldDetailTv
        , android.widget.TextView withdrawTv
        , android.widget.TextView cityTv
        , android.widget.LinearLayout goldLay
        , android.widget.ImageView homeMeSetIv
        , android.widget.FrameLayout marqueeLay
        , android.widget.TextView moneyRmbTv
        , com.garrilix.walk.widget.NumberTextView myCoinTv
        , android.widget.LinearLayout rightLay
        , android.widget.TextView shareBtnTv
        , android.widget.TextView signInTimeTv
        , android.widget.TextView goldGoTv
        , com.garrilix.walk.widget.NumberTextView totalStepTv
        , com.garrilix.walk.widget.NumberTextView totalWithdrawalTv
        , com.garrilix.walk.widget.RoundedImageView userAvatarIv
        , android.widget.TextView userNameTv
        , com.garrilix.walk.widget.XMarqueeView xMarqueeView
    ) {
        // Passes the observed-field count through to the base class. The implementation supplies
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.goldDetailTv = goldDetailTv;
        this.goldGoTv = goldGoTv;
        this.myTitleTv = myTitleTv;
        this.withdrawTv = withdrawTv;
    }

    public static HomeMeUserInfoLayoutBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from home_me_user_info_layout, using the default
        // component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters for the inflated view, and
        // the view is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied to the root
        // view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in inflateWithComponent, both with the same layout id.
        return ViewDataBinding.<HomeMeUserInfoLayoutBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.home_me_user_info_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeMeUserInfoLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeMeUserInfoLayoutBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.home_me_user_info_layout, null, false, component);
    }

    @Deprecated
    public static HomeMeUserInfoLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so the view must come from this layout.
        return (HomeMeUserInfoLayoutBinding)bind(component, view, com.garrilix.walk.R.layout.home_me_user_info_layout);
    }
}
