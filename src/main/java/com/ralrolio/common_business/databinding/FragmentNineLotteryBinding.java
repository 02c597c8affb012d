/*
 * Declares the typed view fields of the fragment_nine_lottery layout, among them a GridView, a
 * LottieAnimationView and a MarqueeView, plus static factories that inflate that layout or bind to
 * an existing view of it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the component overloads. Those pass R.layout.fragment_nine_lottery to
 * ViewDataBinding to obtain the concrete binding.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public abstract class FragmentNineLotteryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView ruleIv;
    @NonNull
    public final ImageView titleBgIv;
    @NonNull
    public final ImageView lightIv;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final FrameLayout coverFrame;
    @NonNull
    public final FrameLayout flashFrame;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final LinearLayout rewardLayout;
    @NonNull
    public final LinearLayout recordLayout;
    @NonNull
    public final ImageView closeIv;
    /**
     * Fields are assigned by argument position, not by parameter name. For example, the 7th view
     * argument (closeIv3) becomes lightIv, and the 19th (lightIv) becomes closeIv. The 6th becomes
     * titleBgIv and the 18th becomes recordLayout. The 5th argument, the Banner, is not kept as a
     * field. A caller has to pass the 19 views in exactly this order.
     */
    protected FragmentNineLotteryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout adContainer, TextView bottomTipTv,
            LinearLayout bottomTipLayout, ImageView closeIv2, Banner bannerView, ImageView closeIv5,
            ImageView closeIv3, TextView bottomTv, FrameLayout adFrame, FrameLayout adContainer2,
            LottieAnimationView lottieView2, GridView gridView2, RelativeLayout feedContainer,
            LinearLayout centerIconPart, MarqueeView marqueeView2,
            TextView name, LinearLayout parentLayout, LinearLayout closeIv4,
            ImageView lightIv) {
        // _localFieldCount sets how many observable fields ViewDataBinding watches for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = adContainer;
        this.titleTv = bottomTipTv;
        this.ruleIv = closeIv2;
        this.titleBgIv = closeIv5;
        this.lightIv = closeIv3;
        this.tipTv = bottomTv;
        this.coverFrame = adFrame;
        this.flashFrame = adContainer2;
        this.lottieView = lottieView2;
        this.gridView = gridView2;
        this.contentLayout = feedContainer;
        this.bannerLayout = centerIconPart;
        this.marqueeView = marqueeView2;
        this.countTv = name;
        this.rewardLayout = parentLayout;
        this.recordLayout = closeIv4;
        this.closeIv = lightIv;
    }

    @NonNull
    public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_nine_lottery with the given component and
        // returns the binding typed as this class.
        return ViewDataBinding.<FragmentNineLotteryBinding>inflateInternal(inflater, R.layout.fragment_nine_lottery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, without the layout
        // parameters declared on its XML root.
        return ViewDataBinding.<FragmentNineLotteryBinding>inflateInternal(inflater, R.layout.fragment_nine_lottery, null, false, component);
    }

    public static FragmentNineLotteryBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so a component set there applies here without
        // being passed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNineLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast assumes view is the root of a
        // fragment_nine_lottery layout.
        return (FragmentNineLotteryBinding)bind(component, view, R.layout.fragment_nine_lottery);
    }
}
