/*
 * Abstract binding for R.layout.fragment_rich_man that exposes a translucent frame, a JLWebView
 * and a loading progress bar as final fields. The bind and inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those end in
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this type.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.webview.JLWebView;
import com.garrilix.walk.R;

public abstract class FragmentRichManBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTranslucent;
    @NonNull
    public final JLWebView jlWebView;
    @NonNull
    public final ProgressBar pbLoad;

    /**
     * The fields are set once from views the subclass has already mapped, and _localFieldCount is
     * passed on to size the base class's observable tracking.
     */
    protected FragmentRichManBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent, JLWebView jlWebView, ProgressBar pbLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
        this.jlWebView = jlWebView;
        this.pbLoad = pbLoad;
    }

    public static FragmentRichManBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRichManBinding  bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of a fragment_rich_man layout.
        return (FragmentRichManBinding) bind(bindingComponent, view, R.layout.fragment_rich_man);
    }

    @NonNull
    public static FragmentRichManBinding  inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRichManBinding  inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated view detached from any
        // parent.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRichManBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRichManBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRichManBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rich_man, root, attachToRoot, bindingComponent);
    }
}
