/*
 * Concrete binding that keeps the dialog's ad button image in step with showAd and sends close and
 * ad button clicks to whatever listener is current. Its state lives in mDirtyFlags. Each setter
 * sets a bit under the object lock and requests a rebind, and executeBindings snapshots and clears
 * the bits, then updates only the views those bits cover. Construction locates the views, creates
 * the two click callbacks and calls invalidateAll. As a result, the first pass attaches the
 * listeners, applies bindSensitive to shapeText and sets the button drawable in one go.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garrilix.cddn.ui.dialog.TwoNewerSignInDialog;
import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

/**
 * Both click listeners call back into onItemClick with their own source id.
 */
public class DialogTwoNewerSignInBindingImpl extends DialogTwoNewerSignInBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array, here slots 4 to 11. Slot 0, the root,
        // and slots 1 to 3, the views with bound expressions, are found without this table, and
        // the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.rv_sign_in, 5);
        sViewsWithIds.put(R.id.tv_alert_me, 6);
        sViewsWithIds.put(R.id.sts_switch_alert, 7);
        sViewsWithIds.put(R.id.gp_alert, 8);
        sViewsWithIds.put(R.id.iv_bg_top, 9);
        sViewsWithIds.put(R.id.v_line_one, 10);
        sViewsWithIds.put(R.id.fl_ad_container, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogTwoNewerSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, which is the largest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    
    private DialogTwoNewerSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.garrilix.walk.widget.SmallTrackSwitch) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[10]);
        // The tags on the expression-bound views are reset once the views are held, and setRootTag
        // then ties the root to this binding.
        this.closeImage.setTag(null);
        this.adButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shapeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new DataBindingClickListener(this, 1);
        mCallback3 = new DataBindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-bindings bit. That bit also matches the 0x5 mask, so a full
                // pass reapplies the listeners and the drawable together.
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
        // An unknown id returns false and leaves state untouched; a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.showAd == variableId) {
            setShowAd((Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.garrilix.cddn.ui.dialog.TwoNewerSignInDialog.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAd(@Nullable Boolean showAd) {
        this.showAd = showAd;
        synchronized(this) {
            // The bit is set before requestRebind, so the pass that the request schedules sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showAd);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.garrilix.cddn.ui.dialog.TwoNewerSignInDialog.Listener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so the resulting pass only
            // clears the flags. The new listener still applies, because onItemClick reads the
            // field on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit and gets a later pass of its own, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAd = this.showAd;
        android.graphics.drawable.Drawable dialogTwoNewerSignInBindingImplAdButtonAndroidDrawableShowAd = null;

        // Mask 0x5 means showAd or all bindings. For example, after setShowAd(true) alone the
        // flags are 0x1: this block runs and picks btn_signin_ad, while the 0x4 block below is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read showAd
                boolean showAdJavaLangObjectNullShowAdBooleanFalseShowAd = false;
                // safeUnbox turns a null showAd into false, so an unset value shows
                // btn_signin_no_ad.
                showAdJavaLangObjectNullShowAdBooleanFalseShowAd = androidx.databinding.ViewDataBinding.safeUnbox(showAd);
            if((dirtyFlags & 0x5L) != 0) {
                if(showAdJavaLangObjectNullShowAdBooleanFalseShowAd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showAd ? @drawable/btn_signin_ad : @drawable/btn_signin_no_ad
                dialogTwoNewerSignInBindingImplAdButtonAndroidDrawableShowAd = (showAdJavaLangObjectNullShowAdBooleanFalseShowAd) ? (AppCompatResources.getDrawable(adButton.getContext(), R.drawable.btn_signin_ad)) : (AppCompatResources.getDrawable(adButton.getContext(), R.drawable.btn_signin_no_ad));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners and bindSensitive run only on a full invalidation, since neither
            // depends on a variable.
            this.closeImage.setOnClickListener(mCallback3);
            this.adButton.setOnClickListener(mCallback2);
            SensitiveTextBindingKt.bindSensitive(this.shapeText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adButton, dialogTwoNewerSignInBindingImplAdButtonAndroidDrawableShowAd);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        TwoNewerSignInDialog.Listener listener = this.listener;

        switch(sourceId) {
            case 2: {
                // close button
                if (listener != null) {
                    listener.onClose();
                }
                break;
            }
            case 1: {
                // ad button
                if (listener != null) {
                    listener.onAdClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showAd
        0x2L: listener
        0x4L: all bindings
        0x8L: showAd is false (btn_signin_no_ad)
        0x10L: showAd is true (btn_signin_ad)
    flag mapping end*/
}
