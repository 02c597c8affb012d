/*
 * Implements the first rich-withdraw binding with two dirty bits: 0x1 for the text value and 0x2
 * for a full refresh. setText stores the value, sets 0x1 and requests a rebind. executeBindings
 * then formats the value and the yuan string resource into the HTML title resource. Only on a full
 * refresh does it also call SensitiveTextBindingKt.bindSensitive on the title view.
 */
package com.garrilix.walk.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogRichWithdrawRedBindingImpl extends DialogRichWithdrawRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lav_withdraw_red, 2);
        sViewsWithIds.put(R.id.fl_ad_container, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRichWithdrawRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the title text view with expressions, and 2 and 3 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRichWithdrawRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the 0x3 text mask also includes. The first
                // pass therefore both builds the title and applies bindSensitive.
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
        // The text value is accepted only under BR.money, and any other id returns false.
        if (BR.money == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.money, the same id that setVariable accepts.
        notifyPropertyChanged(BR.money);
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
        android.text.Spanned titleSpanned = null;
        java.lang.String TextJavaLangString = text;
        // 0x3 covers both bits. For example, after only setText dirtyFlags is 0x1: 0x1 & 0x3 is 1,
        // so the title is rebuilt, and 0x1 & 0x2 is 0, so bindSensitive is not called again.
        long textDirtyFlags = (dirtyFlags & 0x3L);
        if (textDirtyFlags != 0) {
            // The text and the yuan resource string fill the two format arguments of
            // R.string.rich_get_withdraw_money before HTML parsing.
            titleSpanned = Html.fromHtml(titleText.getResources().getString(R.string.rich_get_withdraw_money,
                    TextJavaLangString, titleText.getResources().getString(R.string.yuan)));
        }
        if (textDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleSpanned);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            SensitiveTextBindingKt.bindSensitive(this.titleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
