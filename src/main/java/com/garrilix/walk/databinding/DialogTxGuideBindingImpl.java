/*
 * Concrete binding for dialog_tx_guide that writes fixed texts into three text views on each full
 * invalidation and passes each view to bindSensitive. It has no variables, so the only pass with
 * work to do is one triggered by invalidateAll, which the constructor calls. Later passes only
 * clear the flag.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogTxGuideBindingImpl extends DialogTxGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids fill slots 4 to 8. Slots 1 to 3 are the text views with bound expressions,
        // located without ids, and slot 0 is the root, for nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_tx_guide_dialog, 4);
        sViewsWithIds.put(R.id.dialogLay, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.btnIv, 7);
        sViewsWithIds.put(R.id.closeIv, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DialogTxGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    private DialogTxGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainText comes from slot 3, while slots 1 and 2 are kept in private fields, so only
        // mainText can be reached from outside.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]);
        // The tags on the bound views are cleared after lookup, and the root is tagged with this
        // binding before the first pass is requested.
        this.mainText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and executeBindings does its work only when it is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each string is rebuilt from the view's own resources, so every full pass uses the
        // current configuration's values.
        if ((dirtyFlags & 0x1L) != 0) {

            // mainText gets a literal prefix followed by R.string.tixian. For each of the three
            // views, bindSensitive is called after its text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, "点击按钮立即" + this.mainText.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.mainText, true);
            // mboundView1 joins R.string.xianjin and R.string.hongbao with nothing between them,
            // and mboundView2 below gets a literal followed by R.string.tixian.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.xianjin) + this.mboundView1.getResources().getString(R.string.hongbao));
            SensitiveTextBindingKt.bindSensitive(this.mboundView1, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "未" + this.mboundView2.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.mboundView2, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
