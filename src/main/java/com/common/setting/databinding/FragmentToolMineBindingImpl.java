/*
 * Fills the fragment_tool_mine layout by setting one fixed text on the tip view and keeping the
 * included user-info binding in step with its own lifecycle and rebinds. It has no bindable
 * variables; the only observed local field is the included binding. Its own view work is driven by
 * bit 0x2 from invalidateAll, so the text is written on the first pass and after any later full
 * invalidate, while the included binding is rebound on every pass.
 */
package com.common.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.setting.R;
import com.common.setting.BindingVariables;

public class FragmentToolMineBindingImpl extends FragmentToolMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Nine slots: the root at 0, the tip view at 1, the included common_user_info_second
        // binding at 2 under the root, and views with no expression found by id in slots 3 through
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_user_info_second"}, new int[]{2}, new int[]{R.layout.common_user_info_second});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_charge, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_status_text, 6);
        sViewsWithIds.put(R.id.rcl_data, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
    }

    public FragmentToolMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentToolMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which is observed as field 0 and
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.common.setting.databinding.CommonUserInfoSecondBinding) bindings[2]
                , (com.hjq.shape.layout.ShapeRecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.hjq.shape.view.ShapeTextView) bindings[1]
        );
        this.tipTextView.setTag(null);
        setContainedBinding(this.userInfoSecond);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests for its own view.
            mDirtyFlags = 0x2L;
        }
        userInfoSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfoSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInfoSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfoSecond((com.common.setting.databinding.CommonUserInfoSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoSecond(com.common.setting.databinding.CommonUserInfoSecondBinding UserInfoSecond, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                // Bit 0x1 keeps hasPendingBindings true until the next pass. The included
                // binding's own changes are applied through executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The tip text is a fixed literal, set only when 0x2 is present: on the first pass or
            // after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTextView, "菠萝充电已为你守护电池：1天");
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(userInfoSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoSecond
        flag 1 (0x2L): null
    flag mapping end*/
}
