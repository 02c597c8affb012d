/*
 * Shows the sign-in reward dialog. setData stores the amount and the event title, show subscribes
 * the fragment to EventBus, and onDetach unsubscribes it. initView adds the amount to the locally
 * stored gold total, renders the texts and posts GoldUpdateEvent after 300 ms. When sign-in is
 * complete, a single button closes the dialog and posts GoldCloseEvent. Otherwise a second button
 * navigates away, and a 2-second guard then blocks further clicks. A SignCalendarRemindEvent that
 * arrives while the dialog is showing closes it.
 */
package com.garrilix.walk.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.GoldCloseEvent;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.event.SignCalendarRemindEvent;
import com.garrilix.common.event.SignDialogEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.utils.NavigationHelper;
import com.garrilix.walk.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DismissTask;
import unnamed.MainThreadPoster;
import unnamed.MmkvStore;
import unnamed.ResourceUtils;
import unnamed.UmengUtil;

/**
 *
 * 签到成功弹窗
 *
 */
public class ShowSignGoldDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Kept as a string, but it must hold an integer whenever eventTitle is set, because onClick
     * passes it to Integer.parseInt.
     */
    private String goldAmount;  //领取金币数量
    /**
     * When this is empty, the gold text is built from the dialog_gold string with goldAmount
     * instead.
     */
    private String dialogHtml;

    /**
     * Set only when a click navigates away; starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;

    public static ShowSignGoldDialogFragment newInstance() {
        ShowSignGoldDialogFragment fragment = new ShowSignGoldDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void closeDialog() {
        super.dismissDialog(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 跳转后2秒内忽略点击
        if (System.currentTimeMillis() - lastClickTime < 2000) {
            return;
        }
        if (id == R.id.closeIv || id == R.id.doubleBtnIv) {
            closeDialog();
            // No close event is posted when eventTitle is empty, so goldAmount is then not parsed.
            if (!TextUtils.isEmpty(eventTitle)) {
                EventBus.getDefault().post(new GoldCloseEvent(eventTitle, true, Integer.parseInt(goldAmount)));
            }
        } else if (id == R.id.doubleBtnIv2 || id == R.id.doubleBtnIv2_iv) {
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "homepg_signending_click");
            // With a null activity, or with sign-in already complete, this button just closes the
            // dialog.
            if (activity != null && !NavigationHelper.Companion.isSignComplete(activity)) {
                lastClickTime = System.currentTimeMillis();
                new NavigationHelper().navigate(39321, activity, null, true);
            } else {
                closeDialog();
            }

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //解除订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 主线程接收签到日历提醒事件，关闭此弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignCalendarRemindEvent(SignCalendarRemindEvent signCalendarRemindEvent) {
        if (signCalendarRemindEvent != null) {
            // Acts only while the base class reports the dialog as showing. The close view is made
            // unclickable first, so no close click is handled while the dialog is being dismissed.
            if (isShowing) {
                if (closeView != null) {
                    closeView.setClickable(false);
                }
                // SignDialogEvent is posted only when sign-in is complete.
                if (activity != null && NavigationHelper.Companion.isSignComplete(activity)) {
                    EventBus.getDefault().post(new SignDialogEvent());
                }
                closeDialog();
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        //订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gold_sign;
    }

    @Override
    protected void initView(View contentView) {
        DataBindingUtil.bind(contentView);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setDimAmount(0.85f);
        }
        logTag = "ShowGoldDialogFragment";
        TextView goldTv = contentView.findViewById(R.id.goldTv);
        TextView doubleBtnIv = contentView.findViewById(R.id.doubleBtnIv);
        TextView userGoldTv = contentView.findViewById(R.id.userGoldTv);
        View doubleBtnIv2 = contentView.findViewById(R.id.doubleBtnIv2);
        View doubleBtnIv2_iv = contentView.findViewById(R.id.doubleBtnIv2_iv);
        closeView = contentView.findViewById(R.id.closeIv);
        TextView userMoneyTv = contentView.findViewById(R.id.userMoneyTv);
        closeView.setOnClickListener(this);
        doubleBtnIv.setOnClickListener(this);

        // With a null activity neither branch runs, and the buttons keep the visibility set in the
        // layout.
        if (activity != null) {
            if (NavigationHelper.Companion.isSignComplete(activity)) {
                doubleBtnIv.setVisibility(View.VISIBLE);
                doubleBtnIv.setText("开心收下");
                doubleBtnIv2_iv.setVisibility(View.GONE);
                doubleBtnIv2.setVisibility(View.GONE);
                doubleBtnIv.setOnClickListener(this);
            } else {
                // INVISIBLE rather than GONE keeps the first button's space in the layout.
                doubleBtnIv.setVisibility(View.INVISIBLE);
                doubleBtnIv2_iv.setVisibility(View.VISIBLE);
                doubleBtnIv2.setVisibility(View.VISIBLE);
                doubleBtnIv2.setOnClickListener(this);

            }
        }
        if (!TextUtils.isEmpty(dialogHtml)) {
            goldTv.setText(Html.fromHtml(dialogHtml));
        } else {
            goldTv.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + goldAmount, ResourceUtils.getString(R.string.jinbi))));
        }
        // Example: a stored total of "120" and a goldAmount of "30", each read by
        // NumberUtils.toProgress, store and display 150. Each run of initView adds the amount to
        // the total again.
        int userGold = NumberUtils.toProgress(MmkvStore.getString("KEY_USER_GOLD", "0"));
        userGold += NumberUtils.toProgress(goldAmount);
        MmkvStore.putString("KEY_USER_GOLD", String.valueOf(userGold));
        userGoldTv.setText(String.valueOf(userGold));
        userMoneyTv.setText(getString(R.string.dialog_user_money, NumberUtils.format(userGold)));
        // The update event is delayed 300 ms on the main thread, after the new total has been
        // written.
        MainThreadPoster.postDelayed(new DismissTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);
    }

    /**
     * Stores goldAmount and eventTitle. Call this before show so that initView and onClick can see
     * them.
     */
    public void setData(String goldAmount, int baseCoin, boolean visible, String eventTitle) {
        this.goldAmount = goldAmount;
        this.eventTitle = eventTitle;
    }
}
