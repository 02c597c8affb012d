/*
 * Binds a DailyTaskBean.ItemBean to the daily task row. The icon goes through setRoundedImage, the
 * title and button text are set as plain text, and the content is parsed as HTML. The button's
 * start drawable depends on whether jlsp_num equals 1. Two dirty flags exist, 0x1 for a new item
 * from setItem and 0x2 from invalidateAll, and executeBindings recomputes every value when either
 * is set. setVariable routes BR.item to setItem, so the row can be given an item directly or by
 * variable id. Flags are read and cleared under the instance lock, and setItem and invalidateAll
 * each follow their change with a rebind request.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.ImageBindingAdapters;

public class ItemDailyTaskBindingImpl extends ItemDailyTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding expression and are found by id in slots 5 to 8; slots 0
        // to 4 hold the root and the four bound views, found by their binding tags.
        sViewsWithIds.put(R.id.cl_btn_progress, 5);
        sViewsWithIds.put(R.id.tv_finish_progress, 6);
        sViewsWithIds.put(R.id.pb_finish_progress, 7);
        sViewsWithIds.put(R.id.gp_finish_progress, 8);
    }

    public ItemDailyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDailyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in parent parameter order: clBtnProgress 5, progressGroup 8, iconImage 1,
        // progressBar 7, buttonView 4, detailText 3, finishText 6, titleText 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        // The root layout is not a parent field, so it is kept here.
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonView.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        // The tags cleared above served only mapBindings; setRootTag links the root to this
        // binding, and invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1, but executeBindings tests 0x3, so the item is still
            // re-read.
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.garrilix.common.bean.cddn.DailyTaskBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garrilix.common.bean.cddn.DailyTaskBean.ItemBean Item) {
        // The field is assigned before the flag is set, so the pass that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.item, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes inside it show only after another setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock; a setItem after this point sets 0x1
        // again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so one pass uses one object even if setItem runs
        // meanwhile.
        com.garrilix.common.bean.cddn.DailyTaskBean.ItemBean item = mItem;
        java.lang.String itemBtnContent = null;
        int jlspNumItemGetJlspNum1 = 0;
        android.graphics.drawable.Drawable buttonDrawableStart = null;
        java.lang.String itemIconItem = null;
        java.lang.String itemContentItem = null;
        boolean jlspNumItemGetJlspNum1Boolean1 = false;
        android.text.Spanned contentSpanned = null;
        java.lang.String itemTitleItem = null;
        java.lang.Integer jlspNumItemJlspNum = null;

        // With a null item every value below stays null and the count unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters run only for a non-null item. After this, safeUnbox turns a null
                // jlsp_num into 0, and fromHtml runs only for non-null content, leaving
                // contentSpanned null otherwise.
                if (item != null) {
                    // read item.getBtnContent()
                    itemBtnContent = item.getBtnContent();
                    // read item.getIcon()
                    itemIconItem = item.getIcon();
                    // read item.getContent()
                    itemContentItem = item.getContent();
                    // read item.getTitle()
                    itemTitleItem = item.getTitle();
                    // read item.getJlsp_num()
                    jlspNumItemJlspNum = item.getJlsp_num();
                }


                // read ViewDataBinding.safeUnbox(item.getJlsp_num())
                jlspNumItemGetJlspNum1 = ViewDataBinding.safeUnbox(jlspNumItemJlspNum);
                // read android.text.Html.fromHtml(item.getContent(), android.text.Html.FROM_HTML_MODE_LEGACY)
                contentSpanned = itemContentItem != null ? android.text.Html.fromHtml(itemContentItem, android.text.Html.FROM_HTML_MODE_LEGACY) : null;


            // read (ViewDataBinding.safeUnbox(item.getJlsp_num())) == (1)
            jlspNumItemGetJlspNum1Boolean1 = (jlspNumItemGetJlspNum1) == (1);
            // Example: jlsp_num 1 gives true and the video drawable; jlsp_num 2, or null unboxed
            // to 0, gives the transparent drawable.
            if((dirtyFlags & 0x3L) != 0) {
                if(jlspNumItemGetJlspNum1Boolean1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (ViewDataBinding.safeUnbox(item.getJlsp_num())) == (1) ? @drawable/ic_task_withdraw_video : @drawable/bg_transparent
                buttonDrawableStart = jlspNumItemGetJlspNum1Boolean1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonView.getContext(), R.drawable.ic_task_withdraw_video) : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonView.getContext(), R.drawable.bg_transparent);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setRoundedImage receives the icon string, the ic_default_task_img drawable and the
            // value 10.
            ImageBindingAdapters.setRoundedImage(this.iconImage, itemIconItem, AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_default_task_img), 10);
            // Button text comes straight from getBtnContent, and is null when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, itemBtnContent);
            // The false case passes the transparent drawable, so a non-null start drawable is
            // always set.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.buttonView, buttonDrawableStart);
            // detailText gets the Spanned from fromHtml, so markup in the content is rendered
            // rather than shown as raw text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, contentSpanned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitleItem);
        }
    }
}
