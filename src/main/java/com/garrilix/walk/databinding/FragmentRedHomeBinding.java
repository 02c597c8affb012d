/*
 * Exposes the views of the fragment_red_home layout as typed public fields and offers the same
 * inflate and bind entry points as the other bindings in this package. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_red_home and
 * casts the result to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes fourteen views to the
 * protected constructor, which keeps eleven as fields; the others remain reachable through the
 * view tree.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.walk.R;

public abstract class FragmentRedHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final FrameLayout flStatusBar;

    /**
     * The concrete subclass sets this view's text from a string resource plus fixed text when
     * bindings first run.
     */
    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView itemTaskNameTv;

    @NonNull
    public final ShapeTextView leftTimesTv;

    @NonNull
    public final ShapeTextView playTv;

    @NonNull
    public final ImageView redStartIv;

    @NonNull
    public final ShapeFrameLayout smallAdLayout;

    @NonNull
    public final ShapeConstraintLayout taskLayout;

    /**
     * Given a fixed size by the concrete subclass when bindings first run, as is topTitleIv.
     */
    @NonNull
    public final ImageView topBgIv;

    @NonNull
    public final ImageView topTitleIv;

/**
 * Attaches to an already inflated fragment_red_home tree using the default component.
 */
public static FragmentRedHomeBinding bind( @NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
}

/**
 * Inflates a new copy; with attachToRoot false, root only supplies layout parameters.
 */
@NonNull
public static FragmentRedHomeBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
    return inflateWithComponent(inflater, root,attachToRoot,DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentRedHomeBinding inflateWithComponent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,
                                                                      boolean attachToRoot,  @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding of this type for this layout id.
    return (FragmentRedHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_home, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static FragmentRedHomeBinding inflateDefault( @NonNull LayoutInflater inflater,  @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root to a container itself.
    return (FragmentRedHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_home,  null, false,  component);
}

@Deprecated
public static FragmentRedHomeBinding bindWithComponent( @NonNull View root,  @Nullable Object component) {
    // Takes the component first, then the view, then the layout id.
    return (FragmentRedHomeBinding)ViewDataBinding.bind(component, root, R.layout.fragment_red_home);
}

@NonNull
  public static FragmentRedHomeBinding inflate( @NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent, not attached, default component.
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * A "raw" binder constructor (taking a view and a binding component).  Most
 * code should use one of the static inflate/bind methods instead.
 * Some of the passed views are not kept as fields.
 */
protected FragmentRedHomeBinding( Object dataBindingComponent,  View root, int localFieldCount,
                                    ImageView backIv,
                                    FrameLayout flStatusBar,
                                    TextView tipTv,
                                    ImageView itemTaskIv,
                                    TextView itemTaskNameTv,
                                    ShapeTextView leftTimesTv,
                                    ShapeTextView playTv,
                                    ImageView redStartIv,
                                    ShapeFrameLayout smallAdLayout,
                                    ShapeView taskBg,
                                    ShapeConstraintLayout taskLayout,
                                    ImageView taskTopIv,
                                    ImageView topBgIv,
                                    ImageView topTitleIv) {
    // localFieldCount tells the base class how many observable fields this binding tracks.
    super(dataBindingComponent, root, localFieldCount);
    // itemTaskIv, taskBg and taskTopIv are accepted but not stored.
    this.backIv = backIv;
    this.flStatusBar = flStatusBar;
    this.tipTv = tipTv;
    this.itemTaskNameTv = itemTaskNameTv;
    this.leftTimesTv = leftTimesTv;
    this.playTv = playTv;
    this.redStartIv = redStartIv;
    this.smallAdLayout = smallAdLayout;
    this.taskLayout = taskLayout;
    this.topBgIv = topBgIv;
    this.topTitleIv = topTitleIv;
}

}
