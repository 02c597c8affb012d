/*
 * Binds a question page: it captures 30 views plus an included layout_top_reward binding, fills
 * texts and a progress bar from seven LiveData of the view model, and wires four views to the
 * click proxy. Setting viewModel or clickProxy ORs a dirty bit and requests a rebind.
 * executeBindings then reads the bits to redo only the texts, only the listeners, or both, and
 * finally runs the included binding. Each LiveData is registered as local field 0-6, so its change
 * sets the text bit again. The lifecycle owner and invalidation are forwarded to the included
 * binding.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garrilix.walk.R;
import com.garrilix.walk.BR;

public class FragmentAnswerPicGuessIdiomBindingImpl extends FragmentAnswerPicGuessIdiomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized to the same 31 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The root in slot 0 holds an include of layout_top_reward whose binding goes to slot 14,
        // which is why the id table below skips 14.
        sIncludes.setIncludes(0, new String[] {"layout_top_reward"}, new int[] {14}, new int[] {R.layout.layout_top_reward});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.imageView17, 2);
        sViewsWithIds.put(R.id.topSetting, 3);
        sViewsWithIds.put(R.id.menuBarrier, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.cardLayout, 6);
        sViewsWithIds.put(R.id.interstitialAdLayout, 7);
        sViewsWithIds.put(R.id.unlockAdLayout, 8);
        sViewsWithIds.put(R.id.optionLayout, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.topRewardAdLayout, 11);
        sViewsWithIds.put(R.id.rightGuideline, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.numberAnimTextView, 15);
        sViewsWithIds.put(R.id.topVideo, 16);
        sViewsWithIds.put(R.id.topWithdraw, 17);
        sViewsWithIds.put(R.id.topMenuImage, 18);
        sViewsWithIds.put(R.id.topWithdrawLayout, 19);
        sViewsWithIds.put(R.id.topWithdrawDes, 20);
        sViewsWithIds.put(R.id.topWithdrawLayoutReward, 21);
        sViewsWithIds.put(R.id.avatarImage, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.answerList, 24);
        sViewsWithIds.put(R.id.optionList, 25);
        sViewsWithIds.put(R.id.answerLayout, 26);
        sViewsWithIds.put(R.id.submitButton, 27);
        sViewsWithIds.put(R.id.hintText, 28);
        sViewsWithIds.put(R.id.skipButton, 29);
        sViewsWithIds.put(R.id.divider, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView numberAnimTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView topVideo;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView hintText;

    public FragmentAnswerPicGuessIdiomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots hold the root at 0, the include at 14, and views at 1-13 and 15-30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerPicGuessIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per LiveData watched in executeBindings (ids 0-6). Slot 14 is cast
        // to the included binding, not to a view.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.garrilix.walk.databinding.LayoutTopRewardBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[26]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.hjq.shape.view.ShapeTextView) bindings[29]
            , (android.view.View) bindings[30]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.topRewardBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views get private references here because executeBindings sets their text or
        // click listeners; the same objects also go to the superclass.
        this.backImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.numberAnimTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.topVideo = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it matches both 0x5 and 0x6 in executeBindings, so
                // texts and listeners are both redone. Plain assignment drops the 0x1 and 0x2
                // bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too; executeBindingsOn at the end of executeBindings
        // then runs it.
        topRewardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (topRewardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable is not part of this binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.walk.home.viewmodel.AnswerPicGuessIdiomViewModel) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrilix.walk.home.viewmodel.AnswerPicGuessIdiomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 selects the text block in executeBindings (0x1 & 0x5 != 0) but not the
            // listener block (0x1 & 0x6 == 0).
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks registered on this binding about the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Bit 0x2 only matches the listener block (0x2 & 0x6 = 0x2), so a new proxy re-wires
            // clicks without re-reading any LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its LiveData too, since LiveData
        // changes are not observed without an owner.
        topRewardBinding.setLifecycleOwner(lifecycleOwner);
    }

    /** Fields 0-6 are the view model's LiveData the page shows (see executeBindings); a change rebinds them. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Marks only the text bit, so any LiveData change redoes all texts and the progress
            // but never the listeners. Returning true asks the base class to schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /** Watches data as local field id and gives its value as text ("" while it has none). */
    private String watch(int id, @Nullable LiveData<?> data) {
        // Registering a null LiveData drops any earlier registration under that id, so a null view
        // model stops the observing.
        updateLiveDataRegistration(id, data);
        Object value = data == null ? null : data.getValue();
        // For example, a value of 3 gives "3", and a null LiveData or a missing value gives "".
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 selects the view-model bit 0x1 or the full-refresh bit 0x4. With a null view model,
        // every watch call yields "".
        if ((dirtyFlags & 0x5L) != 0) {
            final com.garrilix.walk.home.viewmodel.AnswerPicGuessIdiomViewModel viewModel = this.mViewModel;
            // the topic, which question of the range, the money, the range's progress and the free tips and removals left
            this.titleText.setText(watch(0, viewModel == null ? null : viewModel.getAnswerText()));
            // With question 3 and total 10 this reads "3 / 10"; with no values it reads " / ".
            this.hintText.setText(watch(1, viewModel == null ? null : viewModel.getQuestionText()) + " / "
                    + watch(2, viewModel == null ? null : viewModel.getTotalText()));
            this.numberAnimTextView.setText(watch(3, viewModel == null ? null : viewModel.getMoneyText()));
            String progress = watch(4, viewModel == null ? null : viewModel.getProgressPercent());
            // An empty text means 0. Any other text must be a whole number: "45" sets 45, while a
            // text like "45.5" makes parseInt throw NumberFormatException.
            this.progressBar.setProgress(progress.isEmpty() ? 0 : Integer.parseInt(progress));
            // A free tip count of 2 shows 提示(2); with no value it shows 提示().
            this.submitButton.setText("提示(" + watch(5, viewModel == null ? null : viewModel.getFreeTipCount()) + ")");
            this.skipButton.setText("去除干扰(" + watch(6, viewModel == null ? null : viewModel.getFreeRemoveCount()) + ")");
        }
        // 0x6 selects the proxy bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            final com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment.ClickProxy clickProxy = this.mClickProxy;
            // Each lambda captures the proxy read above, so a later proxy takes effect only after
            // its own rebind. A null proxy removes all four listeners.
            this.backImage.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onCloseClick());
            this.submitButton.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onTipClick());
            this.skipButton.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onRemoveClick());
            this.topVideo.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onWatchAdClick());
        }
        // Runs the included binding's pending bindings after this page's own.
        executeBindingsOn(topRewardBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
