/*
 * Abstract binding for R.layout.fragment_task. It holds the included default-page binding, a
 * PullRefreshLayout and the task RecyclerView, plus a bindable page status and GameTaskViewModel
 * that the subclass passes into the included layout. The bind and inflate overloads resolve the
 * default data binding component and end in ViewDataBinding.bind or inflateInternal with
 * fragment_task. Callers hand in data through the two abstract setters, and the subclass then
 * schedules a rebind.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.GameTaskViewModel;
import com.garrilix.common.network.PageStatus;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.walk.R;

public abstract class FragmentTaskBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings. Assigning it without the setter sets no dirty bit,
     * so the included layout keeps the old value until another pass.
     */
    @Bindable
    protected PageStatus mPageStatus;
    @Bindable
    protected GameTaskViewModel mViewModel;
    /**
     * A separate binding object for the included layout, which receives the page status and view
     * model during this binding's passes.
     */
    @NonNull
    public final LayoutDefaultPageBinding layoutDefaultPage;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvGameTask;

    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutDefaultPageBinding layoutDefaultPage, AppCompatImageView ivTaskTop, PullRefreshLayout refreshLayout, RecyclerView rvGameTask, AppCompatTextView tvTitle, View vLineOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDefaultPage = layoutDefaultPage;
        this.refreshLayout = refreshLayout;
        this.rvGameTask = rvGameTask;
    }

    public static FragmentTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskBinding  bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTaskBinding) bind(bindingComponent, view, R.layout.fragment_task);
    }

    @NonNull
    public static FragmentTaskBinding  inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskBinding  inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTaskBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id passed here, fragment_task, mapping to this binding
        // type.
        return (FragmentTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, bindingComponent);
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the included layout
     * is updated on a later pass, not during this call.
     */
    public abstract void setPageStatus(@Nullable PageStatus pageStatus);

    public abstract void setViewModel(@Nullable GameTaskViewModel viewModel);
}
