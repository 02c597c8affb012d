/*
 * Maps the chat_image_left_view views, passes them to ChatImageLeftViewBinding, and on its first
 * binding pass calls SensitiveTextBindingKt.bindSensitive with true on the amount, sender and hint
 * text views. No variable is stored, so invalidateAll is the only source of dirty bits. The
 * bindSensitive calls repeat only after another invalidateAll.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class ChatImageLeftViewBindingImpl extends ChatImageLeftViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight views found by id take slots 4 to 11 of the 12-slot array built by mapBindings;
        // slots 1 to 3 hold the tagged text views and slot 0 the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.cl_red_packet, 6);
        sViewsWithIds.put(R.id.iv_bg_red_pocket, 7);
        sViewsWithIds.put(R.id.iv_small_red_packet, 8);
        sViewsWithIds.put(R.id.tv_blessing_words, 9);
        sViewsWithIds.put(R.id.v_line_two, 10);
        sViewsWithIds.put(R.id.lav_finger_guide, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatImageLeftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatImageLeftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Only the root and the three bound text views carry lookup tags, so only their tags are
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPacketAmount.setTag(null);
        this.tvSender.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; setting it makes the next
                // executeBindings apply bindSensitive.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that an invalidateAll during the pass sets fresh
        // bits for a new pass rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass that finds 0x1 clear skips all three calls.
        if ((dirtyFlags & 0x1L) != 0) {
                SensitiveTextBindingKt.bindSensitive(this.tvPacketAmount, true);
                SensitiveTextBindingKt.bindSensitive(this.tvSender, true);
                SensitiveTextBindingKt.bindSensitive(this.tvHint, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
