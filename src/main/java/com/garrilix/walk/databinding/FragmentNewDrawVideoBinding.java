/*
 * Typed binding for R.layout.fragment_new_draw_video. The static factories inflate the layout or
 * bind an existing root, each passing the layout id and, by default,
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentNewDrawVideoBinding extends ViewDataBinding {
    /**
     * flDpWidget is accepted but not stored, so this class offers no field for it.
     */
    protected FragmentNewDrawVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flDpWidget) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentNewDrawVideoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewDrawVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewDrawVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewDrawVideoBinding)inflateInternal(inflater, R.layout.fragment_new_draw_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewDrawVideoBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // parent.
        return (FragmentNewDrawVideoBinding)inflateInternal(inflater, R.layout.fragment_new_draw_video, null, false, component);
    }

    @Deprecated
    public static FragmentNewDrawVideoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_new_draw_video for the cast to succeed.
        return (FragmentNewDrawVideoBinding)bind(component, view, R.layout.fragment_new_draw_video);
    }

    @NonNull
    public static FragmentNewDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
