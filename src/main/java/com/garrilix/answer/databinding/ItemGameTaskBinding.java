/*
 * Declares the typed binding for the item_game_task layout. It holds the stroke text, title and
 * description views and one bindable task item, and offers static inflate and bind entry points.
 * Each entry point returns the concrete subclass that the data binding library builds.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.common.bean.qcjb.GameTaskBean;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ItemGameTaskBinding extends ViewDataBinding {
    @NonNull
    public final StrokeTextView strokeText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descText;
    @Bindable
    protected GameTaskBean.Result.TaskItemBean mTaskItem;

    /**
     * The concrete subclass supplies the three views from its slot array; they are final and fixed
     * for the life of the binding.
     */
    protected ItemGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StrokeTextView strokeText, AppCompatTextView titleText, AppCompatTextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.strokeText = strokeText;
        this.titleText = titleText;
        this.descText = descText;
    }

    /**
     * Abstract, so the concrete binding decides how the item reaches the views; the annotation
     * allows null.
     */
    public abstract void setTaskItem(@Nullable GameTaskBean.Result.TaskItemBean taskItem);

    @NonNull
    public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemGameTaskBinding>inflateInternal(inflater, R.layout.item_game_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the item is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGameTaskBinding>inflateInternal(inflater, R.layout.item_game_task, null, false, component);
    }

    public static ItemGameTaskBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_game_task, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_game_task; a view from another layout yields a
        // different binding type.
        return (ItemGameTaskBinding)bind(component, view, R.layout.item_game_task);
    }
}
