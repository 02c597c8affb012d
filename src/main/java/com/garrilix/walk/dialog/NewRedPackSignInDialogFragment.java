/*
 * Sign-in popup that fills its header texts from the user info given to setData, reports which
 * button was tapped to an OnLifeActionListener, and mirrors the calendar reminder setting in a
 * switch. show registers the fragment on the default EventBus and onDetach unregisters it, so
 * onSignCalendarRemindEvent can resync the switch while the popup is attached. initView returns
 * early, with no clicks wired, when userInfo is null. Toggling the switch asks NavigationHelper to
 * change the reminder and then puts the switch back; the calendar event later sets its final
 * state.
 */
package com.garrilix.walk.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.NewHomeMainUserInfo;
import com.garrilix.common.event.SignCalendarRemindEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.utils.NavigationHelper;
import com.garrilix.common.helper.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.UmengUtil;
import unnamed.OnLifeActionListener;
import unnamed.SingleClick;

/**
 * 签到弹窗
 */
public class NewRedPackSignInDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private OnLifeActionListener signListener;
    private Switch reminderSwitch;
    private NewHomeMainUserInfo userInfo;

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 0 is close, 1 high sign and 2 normal sign. Any other id leaves action at -1, and the
        // listener is still called with that value.
        int action = -1;
        if (id == R.id.closeIv) {
            action = 0;
        } else if (id == R.id.highSignTv) {
            action = 1;
        } else if (id == R.id.normalSignTv) {
            action = 2;
        }

        if (signListener != null) {
            signListener.onLifeAction(action);
        }
        // Every click dismisses the popup, whichever action was reported.
        dismissDialog(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because show may never have run, in which case nothing was registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignCalendarRemindEvent(SignCalendarRemindEvent event) {
        if (event == null) return;
        // Events that arrive while the popup is not showing are ignored. The switch is refreshed
        // from the stored setting, not from event.isAdd().
        if (isShowing) {
            if (event.isAdd()) {
                ToastHelper.showToast("已成功添加至日历");
            } else {
                ToastHelper.showToast("删除成功！");
            }
            if (reminderSwitch != null) {
                reminderSwitch.setChecked(NavigationHelper.Companion.isReminderEnabled(context));
            }
        }
    }

    /** The header data the popup shows and the listener its buttons report to; call before show. */
    public void setData(NewHomeMainUserInfo userInfo, OnLifeActionListener signListener) {
        this.userInfo = userInfo;
        this.signListener = signListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The check keeps a repeated show from registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pageName = "签到弹框";
        super.show(manager, tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_pack_sign_in;
    }

    @Override
    protected void initView(View view) {
        DataBindingUtil.bind(view);
        // With no user info nothing below runs: there are no click listeners, texts, animation or
        // switch setup, and reminderSwitch stays null.
        if (userInfo == null) {
            return;
        }
        // The show event is logged only when data is present.
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "count_show_qd");
        closeView = view.findViewById(R.id.closeIv);
        TextView signDayTv = view.findViewById(R.id.signDayTv);
        TextView signGoldTv = view.findViewById(R.id.signGoldTv);
        TextView singInDesTv = view.findViewById(R.id.singInDesTv);
        TextView highSignTv = view.findViewById(R.id.highSignTv);
        TextView normalSignTv = view.findViewById(R.id.normalSignTv);
        TextView highSignMaxRewardTv = view.findViewById(R.id.highSignMaxRewardTv);
        FrameLayout highSignLay = view.findViewById(R.id.highSignLay);
        highSignTv.setOnClickListener(this);
        normalSignTv.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // Each text is rendered from HTML only when it is non-empty; otherwise the layout's
        // default text stays. The max reward is set as plain text.
        if (!TextUtils.isEmpty(userInfo.getData().getSign_day_text())) {
            signDayTv.setText(Html.fromHtml(userInfo.getData().getSign_day_text()));
        }

        if (!TextUtils.isEmpty(userInfo.getData().getSign_reward_text())) {
            signGoldTv.setText(Html.fromHtml(userInfo.getData().getSign_reward_text()));
        }

        if (!TextUtils.isEmpty(userInfo.getData().getTask_reward_text())) {
            singInDesTv.setText(Html.fromHtml(userInfo.getData().getTask_reward_text()));
        }

        if (!TextUtils.isEmpty(userInfo.getData().getSign_max_reward())) {
            highSignMaxRewardTv.setText(userInfo.getData().getSign_max_reward());
        }
        Animation circle_anim = AnimationUtils.loadAnimation(context, R.anim.dialog_double_btn_anim);
        highSignLay.setAnimation(circle_anim);

        reminderSwitch = view.findViewById(R.id.reminder_sign_switch);
        if (reminderSwitch != null) {
            reminderSwitch.setShowText(false);
            reminderSwitch.setChecked(NavigationHelper.Companion.isReminderEnabled(context));
            reminderSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The revert below re-enters this listener; whenever the new value already
                    // matches the stored setting, the listener stops here.
                    if (isChecked == NavigationHelper.Companion.isReminderEnabled(context)) return;
                    // The analytics event is logged only when the reminder is being turned on.
                    if (isChecked) {
                        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "homepg_signbegin_click");
                    }
                    NavigationHelper helper = new NavigationHelper();
                    helper.updateReminder(39321, context, null, isChecked);
                    // the switch is synced again once the calendar event arrives
                    reminderSwitch.setChecked(!isChecked);
                }
            });
        }
    }

}
