/*
 * Fills one reward result row from a UserRedBean. Construction maps five views and clears their
 * binding tags, then sets the "rebind everything" bit 0x2 and requests a bind. setBean stores the
 * bean, sets bit 0x1, notifies observers of the bean property and requests a rebind.
 * executeBindings takes and clears both bits under the lock. If either bit is set, it reads the
 * creation time, picture and user name from the bean and writes them to the time text, the name
 * text and the avatar image.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.ImageBindingAdapters;

public class RedRewardResultItemBindingImpl extends RedRewardResultItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the money view is found by id, at slot 4. The avatar, name and time views are found
        // through binding tags at slots 1, 2 and 3.
        sViewsWithIds.put(R.id.tv_money, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public RedRewardResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four row views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RedRewardResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvTime.setTag(null);
        this.tvName.setTag(null);
        // The money view is not cleared here because it was located by id rather than by a tag.
        this.ivAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, separate from the bean bit 0x1. Both are
                // covered by the 0x3 mask in executeBindings.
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
        // Matches the generated BR.bean id. A value of another type fails at the cast, and any
        // other id returns false so the caller learns the variable was not taken.
        if (BR.bean == variableId) {
            setBean((com.garrilix.common.bean.reward.UserRedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garrilix.common.bean.reward.UserRedBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // An OR keeps a pending 0x2 from invalidateAll, so a bean set right after construction
            // still leads to a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's bean property hear of the change before the views are
        // rebound.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
        // The bean is read after the flags are cleared. A setBean that arrives during this pass
        // sets 0x1 again and schedules another pass with the newer bean.
        com.garrilix.common.bean.reward.UserRedBean bean = mBean;
        java.lang.String beanCreateTime = null;
        java.lang.String beanPic = null;
        java.lang.String beanUname = null;

        // For example, setBean alone gives 0x1 and 0x1 & 0x3 = 0x1, while construction alone gives
        // 0x2 & 0x3 = 0x2. Both paths reach the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, and those nulls are still written to
                // the views below.
                if (bean != null) {
                    // read bean.create_time
                    beanCreateTime = bean.getCreate_time();
                    // read bean.pic
                    beanPic = bean.getPic();
                    // read bean.uname
                    beanUname = bean.getUname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUname);
            // The picture string is passed on with null and 8 to setRoundedImage. The money view
            // is never written by this binding.
            ImageBindingAdapters.setRoundedImage(this.ivAvatar, beanPic, null, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
