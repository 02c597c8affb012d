/*
 * Typed binding for R.layout.fragment_day_atm_layout. The static factories either inflate that
 * layout or bind an existing view, and all of them route through inflateInternal or bind with that
 * layout id. By default they use DataBindingUtil.getDefaultComponent(). The subclass constructor
 * supplies the views, and only three of them are kept as fields here.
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

import com.garrilix.walk.R;

public abstract class FragmentDayAtmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView secretTipText;
    @NonNull
    public final TextView todaySentText;
    @NonNull
    public final TextView withdrawNowText;

    /**
     * The arguments arrive in the order the subclass passes them. Only secretTipText,
     * todaySentText and withdrawNowText are stored; the other views are accepted but not kept on
     * this class.
     */
    protected FragmentDayAtmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView atmMoneyIv, android.widget.ImageView backIv, com.youth.banner.Banner banner
        , android.widget.RelativeLayout headLay, View layerView, android.widget.LinearLayout moneyLay
        , android.widget.TextView secretTipText
        , android.widget.TextView onlineTV, android.widget.TextView ruleTv, android.widget.ScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView swAdRv, android.widget.FrameLayout swListLay, android.widget.FrameLayout taskListLay
        , androidx.recyclerview.widget.RecyclerView taskRv, android.widget.TextView title, android.widget.TextView todaySentText
        , android.widget.TextView useTaskTv
        , com.robinhood.ticker.TickerView userMoneyTv, android.widget.TextView withdrawNowText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secretTipText = secretTipText;
        this.todaySentText = todaySentText;
        this.withdrawNowText = withdrawNowText;
    }

    public static FragmentDayAtmLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDayAtmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDayAtmLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal returning the binding generated for this layout id.
        return (FragmentDayAtmLayoutBinding)inflateInternal(inflater, R.layout.fragment_day_atm_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDayAtmLayoutBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag leave the view detached, so the caller must add it
        // to a parent.
        return (FragmentDayAtmLayoutBinding)inflateInternal(inflater, R.layout.fragment_day_atm_layout, null, false, component);
    }

    @Deprecated
    public static FragmentDayAtmLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_day_atm_layout for the returned binding to be of
        // this type.
        return (FragmentDayAtmLayoutBinding)bind(component, view, R.layout.fragment_day_atm_layout);
    }

    @NonNull
    public static FragmentDayAtmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
