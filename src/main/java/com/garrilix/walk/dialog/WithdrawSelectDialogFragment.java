/*
 * A full-screen dialog that lets the user pick one of two withdrawal options and reports the
 * choice. showWithInfo stores the HomeWithdrawMoneyInfo and shows the fragment. initView finds the
 * views and calls bindInfo, which reads the minimum amount for option 0 from the app config, greys
 * that option out when the money is below it, and preselects option 1. A click on option 0 is
 * refused with a toast when the money is under that minimum. The confirm button dismisses the
 * dialog and passes selectedType to the OnSelectListener, while the close button posts guide
 * events. The shown flag is set in initView and cleared in onDismiss, and it backs isShowing.
 */
package com.garrilix.walk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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

import unnamed.AppConfigLoader;
import unnamed.ResourceUtils;

public class WithdrawSelectDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Used as the fragment tag by showWithInfo, so each instance is added under its class name.
     */
    private final String tag = this.getClass().getName();
    private boolean shown;

    private View closeButton;
    private ViewGroup selectOneLayout, selectTwoLayout;
    private ShapeTextView confirmButton;
    /**
     * Starts at 1 and is reset to 1 by bindInfo; the confirm button reports whatever value it
     * holds at that moment.
     */
    private int selectedType = 1;
    private TextView minWithdrawText;

    private HomeWithdrawMoneyInfo withdrawInfo;


    public interface OnSelectListener {
        /**
         * @param type 选中的提现方式：0 微信，1 支付宝
         */
        void onSelected(int type);
    }

    private OnSelectListener selectListener;

    /**
     * A type other than 0 or 1 updates selectedType but leaves both layouts unchanged.
     */
    private void selectOption(int type) {
        selectedType = type;
        if (type == 0) {
            selectOneLayout.setSelected(true);
            selectOneLayout.findViewById(R.id.select1_iv2).setVisibility(View.VISIBLE);
            selectTwoLayout.setSelected(false);
            selectTwoLayout.findViewById(R.id.select2_iv2).setVisibility(View.INVISIBLE);
        } else if (type == 1) {
            selectOneLayout.setSelected(false);
            selectOneLayout.findViewById(R.id.select1_iv2).setVisibility(View.INVISIBLE);
            selectTwoLayout.setSelected(true);
            selectTwoLayout.findViewById(R.id.select2_iv2).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_lay1) {

            // An empty config value falls back to 0.1, and a non-numeric one makes
            // Float.parseFloat throw. Example: with a minimum of 0.1, money of 0.05 shows the
            // toast and keeps the current choice, while money of 0.1 selects option 0.
            float min = TextUtils.isEmpty(AppConfigLoader.appConfig.getWx_smallest_money()) ? 0.1f :
                    Float.parseFloat(AppConfigLoader.appConfig.getWx_smallest_money());

            // withdrawInfo comes from showWithInfo and must be non-null here.
            if (withdrawInfo.getMoney() >= min) {
                selectOption(0);
            } else {
                ToastHelper.showToast("当前金额仅支持\n支付宝" + ResourceUtils.getString(R.string.tixian));
            }
        } else if (id == R.id.select_lay2) {
            selectOption(1);
        } else if (id == R.id.closeIv1) {
            // The MainGuideEvent is posted on every close; GuideEvent is posted only when the main
            // guide is due.
            dismiss();
            EventBus.getDefault().post(new MainGuideEvent(0, "零门槛"+ResourceUtils.getString(R.string.tixian)+"选择弹窗关闭"));
            if (GuideMainUtils.shouldShowMainGuide()) {
                EventBus.getDefault().post(new GuideEvent(true));
            }
        } else if (id == R.id.select_over_button) {
            // The dialog is dismissed before the listener receives the type. With no listener set,
            // the choice is dropped.
            dismiss();
            if (selectListener != null) {
                selectListener.onSelected(selectedType);
            }
        }
    }

    public static WithdrawSelectDialogFragment newInstance() {
        WithdrawSelectDialogFragment fragment = new WithdrawSelectDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindInfo(HomeWithdrawMoneyInfo info) {

        // Uses the same minimum rule as the option-0 click. The label prints the minimum as a
        // float, so an empty config gives 最低0.1 followed by the yuan string.
        float min = TextUtils.isEmpty(AppConfigLoader.appConfig.getWx_smallest_money()) ? 0.1f :
                Float.parseFloat(AppConfigLoader.appConfig.getWx_smallest_money());
        minWithdrawText.setText("最低" + min + ResourceUtils.getString(R.string.yuan));
        selectedType = 1;
        // Greying out changes only the icon and the text colour; the click handler still enforces
        // the minimum.
        if (info.getMoney() < min) {
            ImageView imageView = selectOneLayout.findViewById(R.id.select1_iv1);
            imageView.setImageResource(R.mipmap.icon_weixin_grey);
            TextView textView = selectOneLayout.findViewById(R.id.select1_tv1);
            textView.setTextColor(Color.parseColor("#ff999999"));
            selectedType = 1;
        }
        selectOption(selectedType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined here with the full-screen theme.
        setStyle(1, R.style.DialogFullScreen);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Cleared here so that isShowing reports false however the dialog is dismissed.
        shown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // commit() throws IllegalStateException once the host state has been saved. An
            // exception from either step falls back to showAllowingStateLoss.
            fragmentManager.beginTransaction().remove(this).commit();
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(fragmentManager, tag);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_withdraw;
    }

    public void showWithInfo(FragmentManager fragmentManager, HomeWithdrawMoneyInfo withdrawMoneyInfo) {
        this.withdrawInfo = withdrawMoneyInfo;
        show(fragmentManager, tag);
    }

    public void setSelectListener(OnSelectListener l) {
        selectListener = l;
    }

    @Override
    protected void initView(View contentView) {
        DataBindingUtil.bind(contentView);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                ViewGroup.LayoutParams layoutParams = window.getAttributes();
                // -1 is MATCH_PARENT, so the window fills the screen in both directions. The cast
                // works because getAttributes returns WindowManager.LayoutParams.
                layoutParams.width = -1;
                layoutParams.height = -1;
                window.setDimAmount(0.7f);
                window.setAttributes((WindowManager.LayoutParams) layoutParams);
            }
        }

        shown = true;
        closeButton = contentView.findViewById(R.id.closeIv1);
        selectOneLayout = contentView.findViewById(R.id.select_lay1);
        selectTwoLayout = contentView.findViewById(R.id.select_lay2);
        minWithdrawText = contentView.findViewById(R.id.select1_tv2);
        confirmButton = contentView.findViewById(R.id.select_over_button);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        selectOneLayout.setOnClickListener(this);
        selectTwoLayout.setOnClickListener(this);

        // bindInfo needs withdrawInfo, so the dialog must be opened through showWithInfo rather
        // than plain show.
        bindInfo(withdrawInfo);
    }

    // 通过反射改写 DialogFragment 的显示状态，再以 commitAllowingStateLoss 添加
    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Each field is set inside its own try, so a missing field only prints a stack trace
            // and the add below still runs. The two values match what DialogFragment.show sets
            // before its own commit.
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
        // Unlike commit, commitAllowingStateLoss does not throw after the state has been saved.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        return this.shown;
    }
}
