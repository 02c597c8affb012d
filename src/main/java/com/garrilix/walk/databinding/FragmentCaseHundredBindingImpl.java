/*
 * Sets up a layout that has no variables and only fixed text. The constructor gets 48 view slots
 * from mapBindings, passes most of them to the superclass, and keeps eight unnamed text views
 * itself. It clears their tags and ends with invalidateAll, which sets one dirty bit and requests
 * a rebind. executeBindings later reads and clears mDirtyFlags under the object lock. When that
 * bit is set, it writes each of thirteen text views from literals joined with string resources,
 * then calls bindSensitive on the view. setVariable and onFieldChange ignore their arguments,
 * since nothing here is observed or stored.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class FragmentCaseHundredBindingImpl extends FragmentCaseHundredBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id that has no binding expression to its slot in the bindings array, here
		// slots 14 to 47. Slot 0 is the root and slots 1 to 13 are the views whose text
		// executeBindings sets.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.case_top,14 );
		sViewsWithIds.put( R.id.case_top_back,15 );
		sViewsWithIds.put( R.id.case_top_rule,16 );
		sViewsWithIds.put( R.id.case_top_xMarqueeView,17 );
		sViewsWithIds.put( R.id.page_desc_tv,18 );
		sViewsWithIds.put( R.id.questionLay,19 );
		sViewsWithIds.put( R.id.case_dialog_money_Withdrawal,20 );
		sViewsWithIds.put( R.id.case_center_money,21 );
		sViewsWithIds.put( R.id.case_dialog_new_one_money,22 );
		sViewsWithIds.put( R.id.case_center_money_b,23 );
		sViewsWithIds.put( R.id.dialog_new_one_money_b,24 );
		sViewsWithIds.put( R.id.case_progress,25 );
		sViewsWithIds.put( R.id.case_btn_bottom,26 );
		sViewsWithIds.put( R.id.case_btn_bottom_have,27 );
		sViewsWithIds.put( R.id.case_btn_bottom_num,28 );
		sViewsWithIds.put( R.id.case_btn_bottom_haveno,29 );
		sViewsWithIds.put( R.id.questionLay_Withdrawaling,30 );
		sViewsWithIds.put( R.id.case_center_money_Withdrawaling,31 );
		sViewsWithIds.put( R.id.case_dialog_new_one_money_Withdrawaling,32 );
		sViewsWithIds.put( R.id.case_center_money_b_Withdrawaling,33 );
		sViewsWithIds.put( R.id.case_progress_Withdrawaling,34 );
		sViewsWithIds.put( R.id.case_btn_bottom_Withdrawaling,35 );
		sViewsWithIds.put( R.id.questionLay_no,36 );
		sViewsWithIds.put( R.id.case_center_money_no,37 );
		sViewsWithIds.put( R.id.case_center_money_b_no,38 );
		sViewsWithIds.put( R.id.case_btn_bottom_no,39 );
		sViewsWithIds.put( R.id.questionLay_isapply,40 );
		sViewsWithIds.put( R.id.case_center_money_isapply,41 );
		sViewsWithIds.put( R.id.case_dialog_new_one_money_isapply,42 );
		sViewsWithIds.put( R.id.case_center_money_b_isapply,43 );
		sViewsWithIds.put( R.id.case_btn_bottom_isapply,44 );
		sViewsWithIds.put( R.id.case_btn_bottom_isapply_back,45 );
		sViewsWithIds.put( R.id.case_singin_is,46 );
		sViewsWithIds.put( R.id.case_signUp_recycler,47 );
	}
	/**
	 * Starts as -1L so every bit counts as dirty until the constructor's invalidateAll narrows it
	 * to 0x1L, the only bit that executeBindings tests.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;
	@NonNull
	private final android.widget.TextView mboundView10;
	@NonNull
	private final android.widget.TextView mboundView12;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;
	@NonNull
	private final android.widget.TextView mboundView4;
	@NonNull
	private final android.widget.TextView mboundView7;
	@NonNull
	private final android.widget.TextView mboundView8;

	public FragmentCaseHundredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
	    // 48 is the array length, the highest slot 47 plus one. An id mapped above 47 would need
	    // this raised.
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
	}
	private FragmentCaseHundredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views are passed by position, so each cast and index must line up with the superclass
		// parameter order. For example, bindings[26] is the LinearLayout under
		// R.id.case_btn_bottom in the id table. The 0 is the local field count, meaning no
		// observable fields.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[6]
			, (android.widget.LinearLayout) bindings[26]
			, (android.widget.LinearLayout) bindings[27]
			, (android.widget.LinearLayout) bindings[29]
			, (android.widget.LinearLayout) bindings[44]
			, (android.widget.TextView) bindings[45]
			, (android.widget.LinearLayout) bindings[39]
			, (android.widget.TextView) bindings[28]
			, (android.widget.LinearLayout) bindings[35]
			, (android.widget.LinearLayout) bindings[21]
			, (android.widget.LinearLayout) bindings[23]
			, (android.widget.LinearLayout) bindings[43]
			, (android.widget.LinearLayout) bindings[38]
			, (android.widget.LinearLayout) bindings[33]
			, (android.widget.LinearLayout) bindings[41]
			, (android.widget.LinearLayout) bindings[37]
			, (android.widget.LinearLayout) bindings[31]
			, (android.widget.ImageView) bindings[20]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[42]
			, (android.widget.TextView) bindings[32]
			, (android.widget.ProgressBar) bindings[25]
			, (android.widget.ProgressBar) bindings[34]
			, (com.garrilix.walk.plays.view.RedPageSingUpRecycerView) bindings[47]
			, (android.widget.RelativeLayout) bindings[46]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[9]
			, (android.widget.FrameLayout) bindings[14]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.TextView) bindings[16]
			, (com.garrilix.walk.widget.XMarqueeView) bindings[17]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[18]
			, (android.widget.RelativeLayout) bindings[19]
			, (android.widget.RelativeLayout) bindings[40]
			, (android.widget.RelativeLayout) bindings[36]
			, (android.widget.RelativeLayout) bindings[30]
			);
		// These fields are only readable once super has returned, so clearing the tags on the
		// superclass views comes after the super call. Clearing removes the tags used to locate
		// views during mapping.
		this.caseTitleTextView.setTag(null);
		this.caseNameTextView.setTag(null);
		this.caseDescTextView.setTag(null);
		this.casePriceTextView.setTag(null);
		this.caseTimeTextView.setTag(null);
		this.totalRewardAmountTextView.setTag(null);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView10 = (android.widget.TextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView12 = (android.widget.TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView7 = (android.widget.TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (android.widget.TextView) bindings[8];
		this.mboundView8.setTag(null);
		// Records this binding on the root view, so a later bind of the same root can find it.
		setRootTag(root);
		// Runs last, after every field is assigned, because the rebind it schedules reads those
		// fields.
		invalidateAll();
	}

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                // Assigns rather than ORs, because 0x1L is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing the value, since the class has no variable fields
        // to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes would need
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll arriving during the writes
        // below sets the bit again and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text depends only on resources, so one bit covers all of them. After
        // invalidateAll, dirtyFlags is 0x1L, the test passes, and all thirteen views are
        // rewritten. With 0 the method does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each text is built at bind time with getString on the view's own resources, so it
            // uses the current configuration's strings. bindSensitive is called with true on the
            // same view only after its text is set, and every view below follows the same pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caseTitleTextView, "你已获得"+this.caseTitleTextView.getResources().getString(R.string.xianjin));
            SensitiveTextBindingKt.bindSensitive(this.caseTitleTextView, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caseNameTextView, "你已获得"+this.caseNameTextView.getResources().getString(R.string.xianjin));
            SensitiveTextBindingKt.bindSensitive(this.caseNameTextView, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caseDescTextView, "你已获得"+this.caseDescTextView.getResources().getString(R.string.xianjin));
            SensitiveTextBindingKt.bindSensitive(this.caseDescTextView, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.casePriceTextView, "连续签到赚"+this.casePriceTextView.getResources().getString(R.string.xianjin)+"，加速"+this.casePriceTextView.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.casePriceTextView, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caseTimeTextView, "7天后"+this.caseTimeTextView.getResources().getString(R.string.xianjin)+"失效");
            SensitiveTextBindingKt.bindSensitive(this.caseTimeTextView, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRewardAmountTextView, "活动时间到请尽快"+this.totalRewardAmountTextView.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.totalRewardAmountTextView, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(R.string.xianjin)+"已失效");
            SensitiveTextBindingKt.bindSensitive(this.mboundView10, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, this.mboundView12.getResources().getString(R.string.tixian)+"申请已提交，请联系客服"+this.mboundView12.getResources().getString(R.string.lingqu));
            SensitiveTextBindingKt.bindSensitive(this.mboundView12, true);
            // The digits in this literal are fixed text and are not computed from any value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "满100"+this.mboundView2.getResources().getString(R.string.yuan)+"即可"+this.mboundView2.getResources().getString(R.string.tixian)+"，仅差");
            SensitiveTextBindingKt.bindSensitive(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.yuan));
            SensitiveTextBindingKt.bindSensitive(this.mboundView3, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "立即"+this.mboundView4.getResources().getString(R.string.zuanqian));
            SensitiveTextBindingKt.bindSensitive(this.mboundView4, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, "已满100"+this.mboundView7.getResources().getString(R.string.yuan)+"，可申请"+this.mboundView7.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.mboundView7, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, "立即"+this.mboundView8.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.mboundView8, true);
        }
    }
}
