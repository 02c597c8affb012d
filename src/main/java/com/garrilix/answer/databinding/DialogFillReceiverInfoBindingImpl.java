/*
 * Keeps three edit fields of the receiver-info dialog in two-way sync with LiveData strings on
 * AnswerHomeViewModel, and forwards close and submit taps to a FillReceiverListener. Setting the
 * view model marks bit 0x8, a watched LiveData change arrives through onFieldChange and marks 0x1,
 * 0x2 or 0x4, and invalidateAll marks 0x20. executeBindings takes and clears those bits, then
 * re-registers and reads only the affected LiveData and updates its field. Typing runs the other
 * way: the inverse listeners write the field's text into the matching LiveData, and that change
 * returns as a field change.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.answer.R;
import com.garrilix.answer.BR;

import unnamed.DataBindingClickListener;

public class DialogFillReceiverInfoBindingImpl extends DialogFillReceiverInfoBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of views with no binding expression go in slots 6 to 9, after the root and the five
        // bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.tv_id_card, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1 belongs to the dismiss image and id 2 to the confirm text; both reach
     * onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBindCodeNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etBindCodeName. If the view model or its phoneMessage is
        // null, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneMessage.getValue()
            //         is viewModel.phoneMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBindCodeName);
            // localize variables for thread safety
            // viewModel.phoneMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = DialogFillReceiverInfoBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phoneMessage != null
                boolean viewModelPhoneMessageJavaLangObjectNull = false;


                viewModelPhoneMessage = viewModel.getPhoneMessage();

                viewModelPhoneMessageJavaLangObjectNull = (viewModelPhoneMessage) != (null);
                if (viewModelPhoneMessageJavaLangObjectNull) {




                    // setValue notifies observers, so this write returns through onFieldChange as
                    // bit 0x2 and a rebind. TextViewBindingAdapter.setText then finds the text
                    // unchanged and leaves the view alone, which keeps the echo from looping.
                    viewModelPhoneMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path for etBindCodePhone, which writes into viewModel.rollingMessage2 (local field 0,
     * bit 0x1).
     */
    private androidx.databinding.InverseBindingListener etBindCodePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rollingMessage2.getValue()
            //         is viewModel.rollingMessage2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBindCodePhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rollingMessage2 != null
            boolean viewModelRollingMessage2JavaLangObjectNull = false;
            // viewModel
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = DialogFillReceiverInfoBindingImpl.this.viewModel;
            // viewModel.rollingMessage2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRollingMessage2 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRollingMessage2 = viewModel.getRollingMessage2();

                viewModelRollingMessage2JavaLangObjectNull = (viewModelRollingMessage2) != (null);
                if (viewModelRollingMessage2JavaLangObjectNull) {




                    viewModelRollingMessage2.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path for idcard, which writes into viewModel.rankMessage (local field 2, bit 0x4).
     */
    private androidx.databinding.InverseBindingListener idcardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rankMessage.getValue()
            //         is viewModel.rankMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idcard);
            // localize variables for thread safety
            // viewModel.rankMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRankMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rankMessage != null
            boolean viewModelRankMessageJavaLangObjectNull = false;
            // viewModel
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = DialogFillReceiverInfoBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRankMessage = viewModel.getRankMessage();

                viewModelRankMessageJavaLangObjectNull = (viewModelRankMessage) != (null);
                if (viewModelRankMessageJavaLangObjectNull) {




                    viewModelRankMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public DialogFillReceiverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 5 are the bound views found by tag, and 6 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFillReceiverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the LiveData registrations: 0 rollingMessage2, 1
        // phoneMessage, 2 rankMessage. Casts go by slot: etBindCodeName is 4, etBindCodePhone 3,
        // idcard 2, the dismiss image 1 and the confirm text 5.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.garrilix.common.widget.StrokeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags on the mapped views; setRootTag then ties this binding to the
        // root.
        this.etBindCodeName.setTag(null);
        this.etBindCodePhone.setTag(null);
        this.idcard.setTag(null);
        this.ivFillReceiverInfoDismiss.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBindCodeConfirm2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new DataBindingClickListener(this, 2);
        mCallback4 = new DataBindingClickListener(this, 1);
        // Bit 0x20 makes the first pass read all three LiveData values and attach the watchers and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a value of the wrong class throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog.FillReceiverListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three LiveData masks, so a new view model, or null, re-registers and
     * re-reads every field on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by no block in executeBindings; onItemClick reads the handler at tap
     * time, so no view needs refreshing.
     */
    @Override
    public void setEventHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog.FillReceiverListener EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a watched LiveData changes, and returning true asks for a rebind. Only
        // BR._all marks a dirty bit.
        switch (localFieldId) {
            // Local field ids are the ones passed to updateLiveDataRegistration in
            // executeBindings; any other id returns false and triggers no rebind.
            case 0 :
                return onChangeViewModelRollingMessage2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRankMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the etBindCodeName text update.
     */
    private boolean onChangeViewModelPhoneMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 reruns only the etBindCodePhone text update.
     */
    private boolean onChangeViewModelRollingMessage2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRollingMessage2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the idcard text update.
     */
    private boolean onChangeViewModelRankMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRankMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during this pass, for example by
        // a LiveData change, survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelRollingMessage2 = null;
        java.lang.String ViewModelPhoneMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneMessage = null;
        com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRollingMessage2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRankMessage = null;
        java.lang.String stringValueOfViewModelRankMessage = null;

        // 0x2f covers every data bit (0x1, 0x2, 0x4, 0x8 and 0x20); a pass with only 0x10 set
        // skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2a is 0x20, 0x8 and 0x2: invalidate-all, a new view model, or a phoneMessage
            // change. Example: only phoneMessage changes, flags are 0x2, so just this branch and
            // the etBindCodeName update below run.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read viewModel.phoneMessage
                    if (viewModel != null) {
                            viewModelPhoneMessage = viewModel.getPhoneMessage();
                    }
                    // Registering for field 1 replaces any LiveData observed earlier under that
                    // id, and null stops observing, so swapping view models does not leave the old
                    // LiveData attached.
                    updateLiveDataRegistration(1, viewModelPhoneMessage);


                    // read viewModel.phoneMessage.getValue()
                    if (viewModelPhoneMessage != null) {
                            ViewModelPhoneMessageGetValue = viewModelPhoneMessage.getValue();
                    }
            }
            // 0x29 is 0x20, 0x8 and 0x1, for rollingMessage2.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.rollingMessage2
                    if (viewModel != null) {
                            viewModelRollingMessage2 = viewModel.getRollingMessage2();
                    }
                    updateLiveDataRegistration(0, viewModelRollingMessage2);


                    // read viewModel.rollingMessage2.getValue()
                    if (viewModelRollingMessage2 != null) {
                            stringValueOfViewModelRollingMessage2 = viewModelRollingMessage2.getValue();
                    }
            }
            // 0x2c is 0x20, 0x8 and 0x4, for rankMessage.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read viewModel.rankMessage
                    if (viewModel != null) {
                            viewModelRankMessage = viewModel.getRankMessage();
                    }
                    updateLiveDataRegistration(2, viewModelRankMessage);


                    // read viewModel.rankMessage.getValue()
                    if (viewModelRankMessage != null) {
                            stringValueOfViewModelRankMessage = viewModelRankMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null view model or LiveData leaves the value null, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBindCodeName, ViewModelPhoneMessageGetValue);
        }
        // Watchers and click listeners never change, so they are attached only on invalidate-all.
        // The last argument of each watcher is the inverse listener that writes typed text back.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBindCodeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBindCodeNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBindCodePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBindCodePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idcard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idcardandroidTextAttrChanged);
            this.ivFillReceiverInfoDismiss.setOnClickListener(mCallback4);
            this.tvBindCodeConfirm2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBindCodePhone, stringValueOfViewModelRollingMessage2);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idcard, stringValueOfViewModelRankMessage);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A null handler makes either tap do nothing. Case 1 (dismiss image) calls
            // onCloseClick; case 2 (confirm text) calls onSubmitClick.
            case 1: {
                // localize variables for thread safety
                // eventHandler
                com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog.FillReceiverListener eventHandler = this.eventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog.FillReceiverListener eventHandler = this.eventHandler;


                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
