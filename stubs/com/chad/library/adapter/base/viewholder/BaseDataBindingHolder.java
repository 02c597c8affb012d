// Stands in for BRVAH 3.0.14's BaseDataBindingHolder: the served class's type bound is androidx.databinding.ViewDataBinding,
// which here exists only as the databinding replacement in stubs/ (source), so Kotlin callers can't match the bound
// of the served binary; this source class (same name) binds the item view the same way.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    @Nullable
    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
