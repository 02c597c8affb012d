/*
 * Serves two modes of one settings screen, chosen by the isTool extra. In tool mode it shows
 * account management and allows back navigation; otherwise it shows feature settings with a
 * notification-bar switch and blocks back. initViews renders a feature list passed in the intent
 * as clickable rows, and onClick routes each row either to a virtual task or to a web page.
 * Account deletion and logout go through dialogs. The deletion confirm button and the follow-up
 * exit button are unlocked by self-reposting one-second countdowns kept in fields, and a
 * successful deletion ends by clearing local state and exiting the app.
 */
package com.garrilix.blcd.ui.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.blcd.R;
import com.garrilix.blcd.utils.TaskUtils;
import com.garrilix.blcd.viewmodel.DestroyAccountModel;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.base.BaseActivity;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.bean.walk.LogoutEvent;
import com.garrilix.common.bean.walk.NetworkChangeEvent;
import com.garrilix.common.dialog.CommonDialog;
import com.garrilix.common.utils.SuffixUtils;
import unnamed.DensityUtils;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.BarView;
import com.garrilix.common.widget.CustomProgressdialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppConfigLoader;
import unnamed.UidManager;
import unnamed.MmkvStore;
import unnamed.UmengUtil;
import unnamed.MainThreadPoster;
import unnamed.HttpCallback;
import unnamed.DismissTask;

/**
 * 描述 功能设置与账号管理
 */
public class UserSettingActivity extends BaseActivity implements View.OnClickListener {

    private CustomProgressdialog progressDialog;
    private CommonDialog dialog;
    /**
     * Ticks left before the deletion confirm button is enabled. updateConfirmCountdown decrements
     * it, and it is reset to 5 each time the deletion dialog opens.
     */
    private int countdown;
    /**
     * Ticks left before the post-deletion exit button is enabled; updateExitCountdown reads and
     * decrements it.
     */
    private int exitCountdown;
    private Button exitBtn;
    /**
     * Confirm button of the most recently shown deletion dialog. Pending countdown ticks compare
     * against it so they stop once a newer dialog has replaced it.
     */
    private Button confirmButton;
    //账号管理和功能设置中 共用一个activity 根据这个值来进行页面功能的区别
    private boolean toolMode;
    private NotificationManager notificationManager;

    private void ignoreBackPress() {
        //空实现
    }

    /**
     * The on-screen back view also calls this, so in feature-settings mode neither the system back
     * key nor the back arrow leaves the screen.
     */
    @Override
    public void onBackPressed() {
        //账号管理activity可以返回
        if (toolMode) {
            super.onBackPressed();
        } else {
            ignoreBackPress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_tool);
        initStatusBar();
        initViews();
        UmengUtil.getInstance().onEventWithOldNew(this, "count_into_function");
    }


    private void initViews() {
        //判断是账号管理 还是 功能设置
        toolMode = getIntent().getBooleanExtra("isTool", false);
        TextView titleTv = findViewById(R.id.titleTv);
        FrameLayout notificationLay = findViewById(R.id.notificationLay);
        String title = toolMode ? "账号管理" : "功能设置";
        titleTv.setText(title);
        //账号管理不显示
        notificationLay.setVisibility(toolMode ? View.GONE : View.VISIBLE);
        // The list arrives as a serialized extra and is null when the caller passes none. In that
        // case no rows are built and the calendar entry is not added.
        List<HomeMeFeatures.DataBean.ListBean> list = (List<HomeMeFeatures.DataBean.ListBean>) getIntent().getSerializableExtra("HomeMeFeaturesList");
        //开关打开才会显示这一项
        if (list != null && !toolMode && AppConfigLoader.appConfig.isRili_switch()) {
            HomeMeFeatures.DataBean.ListBean listBean = new HomeMeFeatures.DataBean.ListBean();
            listBean.setText("删除日历提醒");
            listBean.setUrl("/virtual/appTask?task=delCalendar");
            list.add(listBean);
        }
        //是否显示通知栏
        boolean c = MmkvStore.getBoolean("KEY_SHOW_NOTIFICATION_BAR", false);
        Switch notificationSwitch = (Switch) findViewById(R.id.notificationSwitch);
        //设置开关状态
        notificationSwitch.setChecked(c);
        //切换通知栏开关
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The flag is saved at once, but the NetworkChangeEvent that listeners react
                    // to is posted one second later on the main thread.
                    MmkvStore.putBoolean("KEY_SHOW_NOTIFICATION_BAR", true);
                    MainThreadPoster.postDelayed(new DismissTask() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new NetworkChangeEvent());
                        }
                    }, 1000L);
                } else {
                    MmkvStore.putBoolean("KEY_SHOW_NOTIFICATION_BAR", false);
                    MainThreadPoster.postDelayed(new DismissTask() {
                        @Override
                        public void run() {
                            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        }
                    }, 1000L);
                }
            }
        });
        //功能列表
        LinearLayout taskLay = findViewById(R.id.taskLay);
        if (list != null) {
            //根据集合设置布局
            taskLay.removeAllViews();
            taskLay.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            // One params object, full width and 50dp tall, is shared by every row built below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(50f));
            if (!list.isEmpty()) {
                for (HomeMeFeatures.DataBean.ListBean listBean : list) {
                    //不显示账号管理
                    if ("zhgl".equals(listBean.getUrl())) {
                        continue;
                    }
                    BarView barView = new BarView(this);
                    barView.setLayoutParams(layoutParams);
                    //设置左侧标题
                    barView.setLeftText(listBean.getText());
                    TextView textView = barView.getRightTextView();
                    if (!TextUtils.isEmpty(listBean.getNotice())) {
                        // A row with a notice shows that text plus a configured suffix and a dot
                        // icon on the right. A row without one hides the right text and removes
                        // any icon.
                        textView.setText(listBean.getNotice() + SuffixUtils.getSuffix(AppConfig.suffixKey));
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.home_me_icon_dot), null);
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        textView.setVisibility(View.GONE);
                    }
                    barView.setLine(!listBean.isHideDivider());
                    // The bean stored as the tag is what onClick reads to decide where the row
                    // leads.
                    barView.setTag(listBean);
                    barView.setOnClickListener(this);
                    taskLay.addView(barView);
                }
            }
        }
        View destroyAccountTv = findViewById(R.id.destroyAccountTv);
        View backView = findViewById(R.id.back);
        destroyAccountTv.setOnClickListener(this);
        backView.setOnClickListener(this);
        //退出账号
        findViewById(R.id.exitAccountTv).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.destroyAccountTv) {
            showDestroyAccountDialog();
        } else if (viewId == R.id.exitAccountTv) {

            showExitAccountDialog();
        } else if (viewId == R.id.back) {
            onBackPressed();
        } else {
            // Any clicked view not matched above is treated as a feature row; a view without a
            // bean tag is ignored.
            HomeMeFeatures.DataBean.ListBean listBean = (HomeMeFeatures.DataBean.ListBean) v.getTag();
            if (listBean == null) {
                return;
            }
            String url = listBean.getUrl();
            // Virtual task URLs are handled inside the app by task name instead of being opened as
            // pages.
            boolean isVirtual = TaskUtils.isVirtualTask(url);
            if (isVirtual) {
                String taskName = TaskUtils.getTaskName(url);
                if ("appUpgrade".equals(taskName)) {
                    // 检查更新
                    if (TextUtils.isEmpty(listBean.getNotice())) {
                        ToastHelper.showToast("没有新版本");
                    }
                } else if ("delCalendar".equals(taskName)) {

                }
            } else {
                //进入h5页面
                Intent intent = new Intent(this, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // An empty url falls back to the row's H5 address. For example, a url of "" opens
                // whatever getH5Url returns.
                String url1 = TextUtils.isEmpty(url) ? listBean.getH5Url() : url;
                bundle.putString("Url", url1);
                bundle.putString("Task", "Login");
                bundle.putString("Title", listBean.getText());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }


    /**
     * 销毁账号 提示框
     */
    private void showDestroyAccountDialog() {
        // The dialog is kept in a field so showDestroyAccountExitDialog can dismiss it once the
        // deletion request ends.
        dialog = new CommonDialog(this, true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(this, R.layout.dialog_destroy_account, null);
        TextView contentTv = (TextView) view.findViewById(R.id.contentTv);
        Button leftBtn = (Button) view.findViewById(R.id.leftBtn);
        confirmButton = (Button) view.findViewById(R.id.rightBtn);
        //账号管理 和 功能设置 里面的销毁账号有不同的文案
        if (toolMode) {
            contentTv.setText("尊敬的用户您好：注销账户后\n您相关隐私信息及账号资料将全部清除！");
        } else {
            contentTv.setText("尊敬的用户您好：注销账户后" + "\n金币会全部清零，账号资料也会清除！");
        }
        //设置5s无法选择
        confirmButton.setEnabled(false);
        // Starting at 5, ticks are posted at 5, 4, 3, 2, 1 and 0, and the call that finds -1
        // enables the button, so confirm unlocks after about six seconds.
        countdown = 5;
        updateConfirmCountdown();
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 倒计时结束
                destroyAccount();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * 设置状态栏
     */
    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .init();
    }


    /**
     * 销毁账号
     */
    private void destroyAccount() {
        // Created here and dismissed in both callbacks, unless the activity is already finishing
        // or destroyed.
        progressDialog = new CustomProgressdialog(this, "正在注销...", false, true);
        new DestroyAccountModel(new HttpCallback() {
            @Override
            public void onFail(int ret, String msg) {
                // Callbacks can arrive after the screen has closed; returning early avoids
                // touching its dialogs.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                // A failure whose message contains "timeout" still leads to the same exit dialog
                // as a successful deletion. Other failures only show a retry toast.
                if (!TextUtils.isEmpty(msg) && msg.contains("timeout")) {
                    showDestroyAccountExitDialog();
                } else {
                    ToastHelper.showToast("网络连接失败，请重试...");
                }
            }

            @Override
            public void onResult(int ret, String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The uid and guide flag are reset only for a ret of 200, which also shows the
                // exit dialog.
                progressDialog.dismiss();
                if (ret == 200) {
                    UidManager.getInstance().clearUid();
                    MmkvStore.putBoolean("KEY_SHOW_GUIDE", true);
                    showDestroyAccountExitDialog();
                    UmengUtil.getInstance().onEventWithOldNew(UserSettingActivity.this, "count_into_destruction");
                } else {
                    // For any non-200 result the server message is shown as-is, and local state is
                    // left untouched.
                    ToastHelper.showToast(msg);
                }
            }
        }).destroyAccount(UidManager.getInstance().getUid());
    }


    /**
     * 销毁账号时候的退出提示框
     */
    private void showDestroyAccountExitDialog() {
        // Closes the confirm dialog first. The exit dialog cannot be cancelled by touching
        // outside, so its countdown-locked button is the way out.
        if (dialog != null) {
            dialog.dismiss();
        }
        CommonDialog exitDialog = new CommonDialog(this, false);
        exitDialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(this, R.layout.dialog_destroy_account_exit, null);
        exitBtn = (Button) view.findViewById(R.id.exitBtn);
        //设置按钮不可点击
        exitBtn.setEnabled(false);
        // Same timing as the confirm countdown: the exit button unlocks after about six seconds.
        exitCountdown = 5;
        updateExitCountdown();
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出应用
                MmkvStore.putBoolean("KEY_SHOW_GUIDE", true);
                AppConfigLoader.appConfig.setNewConfig(false);
                MmkvStore.INSTANCE.clear();
                AppConfigLoader.clearAppConfig();
                UidManager.getInstance().clearUid();
                ActivityUtils.finishAllActivities();
                AppContext.getInstance().exitApp();
            }
        });
        exitDialog.setView(view);
        exitDialog.show();
    }

    /**
     * 销毁账号弹窗倒计时 里面确认按钮
     */
    private void updateConfirmCountdown() {
        if (countdown >= 0) {
            // Captures the button this tick belongs to. If the dialog has been reopened in the
            // meantime, confirmButton differs and this older chain stops, leaving only the new
            // chain to count.
            final Button button = confirmButton;
            MainThreadPoster.postDelayed(new DismissTask() {
                @Override
                public void run() {
                    if (button != confirmButton) {
                        return;
                    }
                    countdown--;
                    updateConfirmCountdown();
                }
            }, 1000L);
        } else {
            // Reached once the count has dropped below zero.
            if (confirmButton != null) {
                confirmButton.setEnabled(true);
            }
        }
    }

    /**
     * 退出账号时候的提示框
     */
    private void showExitAccountDialog() {
        CommonDialog commonDialog = new CommonDialog(this, false);
        commonDialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(this, R.layout.dialog_exit_account, null);
        Button btn_left = (Button) view.findViewById(R.id.leftBtn);
        Button btn_right = (Button) view.findViewById(R.id.rightBtn);
        updateExitCountdown();
        // Confirming logout dismisses the dialog, clears the uid, posts a LogoutEvent flagged true
        // over EventBus and then asks the app context to log out.
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                UidManager.getInstance().clearUid();
                EventBus.getDefault().post(new LogoutEvent(true));
                AppContext.getInstance().logout();
            }
        });

        // Cancelling only closes the dialog; no state is changed.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        commonDialog.setView(view);
        commonDialog.show();
    }

    /**
     * 注销后退出提示框 退出按钮 倒计时
     */
    private void updateExitCountdown() {
        // Unlike the confirm countdown, these ticks carry no button check, so every running chain
        // keeps decrementing the shared exitCountdown until it drops below zero.
        if (exitCountdown >= 0) {
            MainThreadPoster.postDelayed(new DismissTask() {
                @Override
                public void run() {
                    exitCountdown--;
                    updateExitCountdown();
                }
            }, 1000L);
        } else {
            // exitBtn stays null until the post-deletion dialog has been shown, so a finished
            // count enables nothing before then.
            if (exitBtn != null) {
                exitBtn.setEnabled(true);
            }
        }
    }
}
