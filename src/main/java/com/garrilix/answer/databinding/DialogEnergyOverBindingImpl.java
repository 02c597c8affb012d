/*
 * Binds the energy-over dialog layout to two variables: a nullable Boolean freeEnergy and an
 * EnergyOverListener event handler. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * touches only the views whose bits are set. freeEnergy chooses which drawable the button shows.
 * The click listeners are attached once and forward taps through onItemClick to whatever handler
 * is current at tap time, so a new handler needs no view update.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.answer.R;
import com.garrilix.answer.BR;

import unnamed.DataBindingClickListener;

public class DialogEnergyOverBindingImpl extends DialogEnergyOverBinding implements DataBindingClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expression to bindings slots 3 to 5, after the
        // root and the two bound views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_energy_over, 4);
        sViewsWithIds.put(R.id.tv_add_energy_num, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array; taps on it reach onItemClick with source id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView energyImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks route through DataBindingClickListener to onItemClick, and the number given
     * at construction is the source id that tells them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogEnergyOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 6: slots 0 to 2 are views found by their binding tags, and
        // slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEnergyOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is watched, which is why
        // onFieldChange returns false. The casts go by slot: slot 2 is freeEnergyButton, slot 4
        // the iv_energy_over view, slot 5 tv_add_energy_num and slot 3 tv_title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.garrilix.common.widget.StrokeTextView) bindings[3]
            );
        // Clears the binding tags on the mapped views. setRootTag then ties this binding to the
        // root view so it can be looked up from it.
        this.freeEnergyButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.energyImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.energyImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new DataBindingClickListener(this, 2);
        mCallback1 = new DataBindingClickListener(this, 1);
        // Sets the invalidate-all bit so the first pass sets the drawable and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone reaches every block in executeBindings,
                // because the 0x5 mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x2 from setEventHandler, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.freeEnergy == variableId) {
            setFreeEnergy((java.lang.Boolean) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog.EnergyOverListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies BR.freeEnergy observers, then schedules a rebind, so the drawable
     * changes on the next pass rather than here.
     */
    @Override
    public void setFreeEnergy(@Nullable java.lang.Boolean FreeEnergy) {
        this.freeEnergy = FreeEnergy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.freeEnergy);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no block in executeBindings; the new handler takes effect because
     * onItemClick reads the field at tap time.
     */
    @Override
    public void setEventHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog.EnergyOverListener EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    /**
     * With no watched observable fields, there is nothing to mark dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass keeps
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean freeEnergy = this.freeEnergy;
        android.graphics.drawable.Drawable freeEnergyButtonandroidDrawableBtnFreeEnergyFreeEnergyButtonandroidDrawableBtnNoAdFreeEnergy = null;

        // Bit 0x1 (freeEnergy set) or 0x4 (invalidate all) recomputes the drawable; a handler
        // change alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(freeEnergy)
                boolean freeEnergy_boolean = androidx.databinding.ViewDataBinding.safeUnbox(freeEnergy);
            // safeUnbox turns null into false, so an unset freeEnergy shows btn_no_ad_free_energy.
            // Bits 0x10 and 0x8 record which branch was taken and are not read again in this pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(freeEnergy_boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read freeEnergy ? @drawable/btn_free_energy : @drawable/btn_no_ad_free_energy
                freeEnergyButtonandroidDrawableBtnFreeEnergyFreeEnergyButtonandroidDrawableBtnNoAdFreeEnergy = freeEnergy_boolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(freeEnergyButton.getContext(), R.drawable.btn_free_energy) : androidx.appcompat.content.res.AppCompatResources.getDrawable(freeEnergyButton.getContext(), R.drawable.btn_no_ad_free_energy);
        }
        // Example: setFreeEnergy(true) leaves flags at 0x1, so this block applies btn_free_energy
        // while the listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.freeEnergyButton, freeEnergyButtonandroidDrawableBtnFreeEnergyFreeEnergyButtonandroidDrawableBtnNoAdFreeEnergy);
        }
        // The listeners never change after construction, so they are attached only on
        // invalidate-all.
        if ((dirtyFlags & 0x4L) != 0) {

            this.freeEnergyButton.setOnClickListener(mCallback2);
            this.energyImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler makes the tap do nothing. Id 1 (energyImage) calls onFreeEnergyClick; id
        // 2 (freeEnergyButton) calls onNoAdClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog.EnergyOverListener eventHandler = this.eventHandler;


                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onFreeEnergyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog.EnergyOverListener eventHandler = this.eventHandler;


                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onNoAdClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
