/*
 * Fills a chat row from a HongBaoMessage3Bean. tvMsg gets the message, tvName gets the name or a
 * fixed fallback when the name is null or empty, and tvBestHand gets a fixed prefix joined to
 * zj_sq and parsed as HTML. setBean and invalidateAll set dirty bits under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, reads the bean once, and sets all
 * three texts whenever bit 0x1 or 0x2 is present.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

public class ChatLuckyTextLeftViewBindingImpl extends ChatLuckyTextLeftViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the avatar is found by id, at slot 4; slots 1 to 3 are tagged text views and slot 0
        // is the root, in a 5-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatLuckyTextLeftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatLuckyTextLeftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: tvMsg is slot 2,
        // tvBestHand slot 3 and tvName slot 1.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvBestHand.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass binds the texts even before any
                // bean arrives.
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
            setBean((com.garrilix.common.bean.walk.HongBaoMessage3Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garrilix.common.bean.walk.HongBaoMessage3Bean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered callbacks that bean changed; requestRebind then schedules the text
        // update.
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
        // Taking and zeroing the flags together means a setBean during the pass sets new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMsg = null;
        android.text.Spanned beanZjSqJavaLangObjectNullBeanZjSqBeanZjSqJavaLangStringNull = null;
        com.garrilix.common.bean.walk.HongBaoMessage3Bean bean = this.bean;
        java.lang.String beanName = null;
        boolean beanNameIsEmptyViewTvaluebeanBooleanFalse = false;
        java.lang.String beanJavaLangString佚名 = null;
        java.lang.String beanZjSq = null;
        java.lang.String beanZjSqBeanZjSqJavaLangString手气 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves msg, name and zjSq null, which blanks tvMsg and tvBestHand
                // and shows the name fallback.
                if (bean != null) {
                    // read bean.msg
                    beanMsg = bean.getMsg();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.zjSq
                    beanZjSq = bean.getZj_sq();
                }


                // read TextUtils.isEmpty(bean.name)
                beanNameIsEmptyViewTvaluebeanBooleanFalse = android.text.TextUtils.isEmpty(beanName);
            // These branch bits touch only the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanNameIsEmptyViewTvaluebeanBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("手气最佳：" + bean.zjSq)
                beanZjSqBeanZjSqJavaLangString手气 = ("手气最佳：" + beanZjSq);


                // read Html.fromHtml("手气最佳：" + bean.zjSq, Html.FROM_HTML_MODE_COMPACT)
                beanZjSqJavaLangObjectNullBeanZjSqBeanZjSqJavaLangStringNull = ((beanZjSq != null) ? (android.text.Html.fromHtml(beanZjSqBeanZjSqJavaLangString手气, android.text.Html.FROM_HTML_MODE_COMPACT)) : (null));


                // read !TextUtils.isEmpty(bean.name) ? bean.name : "佚名"
                beanJavaLangString佚名 = ((beanNameIsEmptyViewTvaluebeanBooleanFalse) ? ("佚名") : (beanName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null msg clears tvMsg; TextViewBindingAdapter.setText skips the update when the
            // new text matches the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, beanMsg);
            // A null zj_sq, including one from a missing bean, leaves the best-hand label
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBestHand, beanZjSqJavaLangObjectNullBeanZjSqBeanZjSqJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanJavaLangString佚名);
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
