/*
 * Binds a chat row layout to a HongBaoMessage4Bean and shows the bean's name in messageText, or a
 * fixed fallback string when the name is null or empty. The public constructor maps the inflated
 * views into an array; the private one hands them to the base class and calls invalidateAll. Both
 * invalidateAll and setBean set dirty bits under the object's lock and end in requestRebind, which
 * leads to executeBindings. That pass reads and clears the bits before it sets the text.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

public class ChatAdLeftViewBindingImpl extends ChatAdLeftViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag; each value is the view's slot in the array
        // that mapBindings fills, so slots 2 to 4 line up with the casts passed to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.fl_ad_container, 3);
        sViewsWithIds.put(R.id.v_touch, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatAdLeftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root ConstraintLayout, 1 the tagged text view, and 2 to
        // 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatAdLeftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that marked this view for lookup, now that mapping is done.
        this.messageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass sets the text even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 falls inside the 0x3 mask checked in
                // executeBindings, so a full pass runs with whatever bean is current.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.garrilix.common.bean.walk.HongBaoMessage4Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garrilix.common.bean.walk.HongBaoMessage4Bean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x1 records a new bean; it is ORed in so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no fields are observed; changes inside the
        // bean never trigger a rebind, only a new setBean call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setBean during this pass leaves
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.garrilix.common.bean.walk.HongBaoMessage4Bean bean = this.bean;
        boolean beanNameIsEmptyViewTvaluebeanBooleanFalse = false;
        java.lang.String beanNameJavaLangString巽名 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }


                // read TextUtils.isEmpty(bean.name)
                beanNameIsEmptyViewTvaluebeanBooleanFalse = android.text.TextUtils.isEmpty(beanName);
            // These branch bits go only into the local copy, so mDirtyFlags stays zero after the
            // pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanNameIsEmptyViewTvaluebeanBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(bean.name) ? bean.name : "佚名"
                beanNameJavaLangString巽名 = ((beanNameIsEmptyViewTvaluebeanBooleanFalse) ? ("佚名") : (beanName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, beanNameJavaLangString巽名);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(bean.name) is false
        flag 3 (0x8L): TextUtils.isEmpty(bean.name) is true
    flag mapping end*/
}
