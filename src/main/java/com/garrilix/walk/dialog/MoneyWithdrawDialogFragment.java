/*
 * Full-screen dialog that shows a withdrawable amount and lets the user withdraw, open details or
 * close. Callers create it with newInstance, may register a WithdrawCallback with setListener, and
 * then call showWithInfo. That call stores the HomeWithdrawMoneyInfo before showing, so initView
 * can fill the amount, money and tips views and style the button. In onClick, 0.01 is the cut-off
 * for a withdraw: below it, or with no info, the dialog shows a toast instead of calling back.
 * dialogShowing is true from initView until onDismiss.
 */
package com.garrilix.walk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo;
import com.garrilix.common.bean.walk.MainGuideEvent;
import com.garrilix.common.event.GuideEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.guide.GuideMainUtils;
import com.garrilix.common.helper.ToastHelper;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import unnamed.ResourceUtils;
import unnamed.SingleClick;

public class MoneyWithdrawDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private View closeView;
    private TextView withdrawDetailTv;
    private TextView amountTv;
    private TextView moneyAmountTv;
    private ShapeTextView withdrawButton;
    private TextView timesTv;
    private boolean dialogShowing;
    private WithdrawCallback callback;
    private HomeWithdrawMoneyInfo withdrawInfo;

    /**
     * The class name is used as the fragment tag by showWithInfo, so every instance shows under
     * the same tag.
     */
    private final String fragmentTag = getClass().getName();

    public static MoneyWithdrawDialogFragment newInstance() {
        Bundle args = new Bundle();
        MoneyWithdrawDialogFragment fragment = new MoneyWithdrawDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from initView once the views are found. The text views are null-checked, while
     * withdrawButton is styled directly.
     */
    private void updateInfo(HomeWithdrawMoneyInfo withdrawInfo) {
        if (withdrawInfo == null) {
            return;
        }
        if (amountTv != null) {
            // Appending an empty string makes setText receive a string, whatever type the getter
            // returns.
            amountTv.setText(withdrawInfo.getHongbao() + "");
        }
        if (moneyAmountTv != null) {
            // A money value of 0.3 gives ≈0.3 followed by the yuan string resource.
            moneyAmountTv.setText("≈" + withdrawInfo.getMoney() + ResourceUtils.getString(R.string.yuan));
        }
        if (timesTv != null) {
            timesTv.setText(withdrawInfo.getTips() + "");
        }
        // Uses the same 0.01 threshold as onClick: 0.01 gets the first text color and gradient
        // pair, 0.009 gets the second.
        if (withdrawInfo.getMoney() >= 0.01) {
            withdrawButton.setTextColor(Color.parseColor("#D54900"));
            ShapeDrawableBuilder shapeDrawableBuilder = withdrawButton.getShapeDrawableBuilder();
            int start = Color.parseColor("#ffffe29a");
            int end = Color.parseColor("#ffffd262");
            shapeDrawableBuilder.setSolidGradientColors(start, end);
            shapeDrawableBuilder.intoBackground();
        } else {
            withdrawButton.setTextColor(Color.parseColor("#797979"));
            ShapeDrawableBuilder shapeDrawableBuilder = withdrawButton.getShapeDrawableBuilder();
            int start = Color.parseColor("#E2E2E2");
            int end = Color.parseColor("#D9D9D9");
            shapeDrawableBuilder.setSolidGradientColors(start, end);
            shapeDrawableBuilder.intoBackground();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This check is not chained to the checks below, but the ids differ, so only one branch
        // acts on a click.
        if (id == R.id.closeIv1) {
            dismiss();
            EventBus.getDefault().post(new MainGuideEvent(0, "零门槛弹窗关闭"));
            // GuideEvent(true) is posted only when GuideMainUtils.shouldShowMainGuide() returns
            // true, after the close event.
            if (GuideMainUtils.shouldShowMainGuide()) {
                EventBus.getDefault().post(new GuideEvent(true));
            }
        }
        if (id == R.id.withdrawDetailTv) {
            if (callback != null) {
                callback.onDetailClick();
            }
        } else if (id == R.id.withdraw_button) {
            // onWithdrawClick runs before dismiss, while the fragment is still added.
            if (withdrawInfo != null && withdrawInfo.getMoney() >= 0.01) {
                if (callback != null) {
                    callback.onWithdrawClick();
                }
                dismiss();
            } else {
                HomeWithdrawMoneyInfo info = withdrawInfo;
                // With no info, the dialog shows the failure toast, posts the same close event as
                // the close button and dismisses; with info below 0.01 it only shows a toast and
                // stays open.
                if (null == info) {
                    ToastHelper.showToast(ResourceUtils.getString(R.string.tixian) + "失败");
                    EventBus.getDefault().post(new MainGuideEvent(0, "零门槛弹窗关闭"));
                    dismiss();
                } else if (info != null && info.getMoney() < 0.01) {
                    ToastHelper.showToast("不足0.01" + ResourceUtils.getString(R.string.yuan));
                }
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the no-title full-screen style applies
        // to it.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_money_withdraw;
    }


    public void setListener(WithdrawCallback callback) {
        this.callback = callback;
    }

    public void showWithInfo(FragmentManager fragmentManager, HomeWithdrawMoneyInfo withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
        // initView reads withdrawInfo when the view is built, so the info must be stored before
        // show; storing it later does not refresh the views.
        this.show(fragmentManager, fragmentTag);
    }

    @Override
    protected void initView(View view) {
        // The returned binding is not kept; the views are looked up by id below.
        DataBindingUtil.bind(view);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The window is stretched to the full screen with a dim of 0.7 behind it.
                window.setDimAmount(0.7f);
                window.setAttributes(params);
            }
        }
        dialogShowing = true;
        closeView = view.findViewById(R.id.closeIv1);
        amountTv = view.findViewById(R.id.withdraw_amount);
        moneyAmountTv = view.findViewById(R.id.withdraw_money_amount);
        withdrawButton = view.findViewById(R.id.withdraw_button);
        timesTv = view.findViewById(R.id.withdraw_times);
        withdrawDetailTv = view.findViewById(R.id.withdrawDetailTv);
        updateInfo(withdrawInfo);
        closeView.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        withdrawDetailTv.setOnClickListener(this);
    }

    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Sets by reflection the private flags that DialogFragment.show would set, so the
            // fragment counts as shown by itself and not dismissed. If a field is missing, the
            // stack trace is printed and the add still goes ahead.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // where a plain commit throws.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        return dialogShowing;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The remove is committed before super.show adds the fragment under tag.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // fall back to a show that tolerates state loss
            showAllowingStateLoss(manager, tag);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Cleared here so that isShowing reports false after every dismissal path.
        dialogShowing = false;
    }

    /**
     * onDetailClick fires from the detail text. onWithdrawClick fires only when money is at least
     * 0.01, just before the dialog dismisses.
     */
    public interface WithdrawCallback {
        void onDetailClick();

        void onWithdrawClick();
    }
}
