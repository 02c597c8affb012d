/*
 * Implements the second rich-withdraw binding. The setters record which input changed in
 * mDirtyFlags and request a rebind, and executeBindings applies the changes later. The close icon
 * gets one shared click listener, attached only on a full refresh. Each click reaches onItemClick,
 * which reads the current listener field at click time. The message text is parsed as HTML only
 * when the text bit or the full-refresh bit is set.
 */
package com.garrilix.walk.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.cddn.ui.dialog.RichWithdrawRed2Dialog;
import com.garrilix.walk.BR;
import com.garrilix.walk.R;

/**
 * Implements ClickHandler so a single listener object routes closeIcon clicks back into
 * onItemClick. Dirty bits: 0x1 is listener, 0x2 is text, and 0x4 is a full
 * refresh.
 */
public class DialogRichWithdrawRed2BindingImpl extends DialogRichWithdrawRed2Binding implements unnamed.DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the Lottie view, the two barriers and the ad container, which have no expressions, at
     * slots 3 to 6 of the seven-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lav_get_money, 3);
        sViewsWithIds.put(R.id.barrier_get_money_top, 4);
        sViewsWithIds.put(R.id.barrier_get_money_bottom, 5);
        sViewsWithIds.put(R.id.fl_ad_container, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once with source id 1 and then reused. onItemClick does not read that id.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public DialogRichWithdrawRed2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRichWithdrawRed2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.closeIcon.setTag(null);
        // The abstract class has no root-layout field, so this subclass keeps its own reference
        // taken from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // The final field is assigned before invalidateAll schedules the first pass, and that pass
        // attaches it to closeIcon.
        clickListener = new unnamed.DataBindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit. The masks 0x6 and 0x4 both match it, so the first
                // pass sets both the text and the click listener.
                mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((RichWithdrawRed2Dialog.Callback2) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable RichWithdrawRed2Dialog.Callback2 Listener) {
        this.listener = Listener;
        // executeBindings tests only 0x6 and 0x4, and neither includes 0x1. A listener change
        // therefore updates no view, and clicks still reach the new listener because onItemClick
        // reads the field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
        java.lang.String TextJavaLangString = text;
        android.text.Spanned TextJavaLangStringtxtHtmlFromHtmlText = null;
        long textDirtyFlags = (dirtyFlags & 0x6L);
        if (textDirtyFlags != 0) {
            // A null text yields a null Spanned, which is then set on messageText. A non-null
            // string is parsed as HTML markup.
            TextJavaLangStringtxtHtmlFromHtmlText = (TextJavaLangString != null) ? Html.fromHtml(TextJavaLangString) : null;
        }
        // For example, after only setText dirtyFlags is 0x2 and 0x2 & 0x4 is 0, so the listener
        // already on closeIcon is left as is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeIcon.setOnClickListener(clickListener);
        }
        if (textDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, TextJavaLangStringtxtHtmlFromHtmlText);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same reference even if
        // setListener runs in between.
        com.garrilix.cddn.ui.dialog.RichWithdrawRed2Dialog.Callback2 listener = this.listener;
        boolean listenerNotNull = false;

        listenerNotNull = ((listener) != (null));
        if (listenerNotNull) {


            listener.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
