/*
 * A centred, full-width dialog on a transparent background that subclasses fill by giving a layout
 * id and wiring views in initViews. onCreateView styles the window, inflates the layout and calls
 * initViews, then places a feed ad in an optional container and runs onAfterInit. After that it
 * may start a countdown that hides the close button for about 3.5 seconds. A global dialog-showing
 * flag is set in onCreate and cleared in onDismiss. Subclasses start reward videos through
 * loadRewardVideo and close through dismissDialog.
 */
package com.ralrolio.common_business.ninelottery.dialog.gold;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter;
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.RewardVideoParam;

import java.lang.reflect.Field;

import unnamed.CompleteListener;
import unnamed.GoldRewardCallback;
import unnamed.LogUtil;

public abstract class BaseNineLotteryDialogFragment extends DialogFragment implements GoldRewardCallback {

    protected String logTag = "BaseDialogFragment";
    protected View rootView;
    protected LottieAnimationView lottieView;
    protected String type;
    protected String did;
    protected ImageView closeView;
    /**
     * Read by the back-key handler; while false, back is swallowed and the dialog stays open.
     */
    protected boolean cancelable;
    private CountDownTimer countDownTimer;
    /**
     * Keeps startCountDown from starting twice; cancelCountDown resets it.
     */
    private boolean counting;
    /**
     * Seconds value shown on the next tick; starts at 3 and drops by one per tick.
     */
    private int countDown;
    protected Activity activity;
    /**
     * Fetched in onCreateView, and fetched again in loadRewardVideo if still null.
     */
    private RewardSinglePresenter adPresenter;
    private CompleteListener completeListener;
    protected abstract void initViews(View view);

    protected abstract int getLayoutId();

    protected void onAfterInit() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Paired with onDismiss, which sets this flag back to false.
        AppConfig.setDialogShowing(true);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        activity = getActivity();
        Window window = dialog.getWindow();
        // Window styling is skipped without an activity or window, but inflation still goes ahead.
        if (null != activity && window != null) {
            // Outside taps and system cancel are off, so closing goes through the close button,
            // the back-key rule or dismissDialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;//设置显示位置
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度占满
            window.setAttributes(wlp);
        }
        View root = inflater.inflate(getLayoutId(), container, false);
        rootView = root;
        // initViews must run before the ad and the countdown, since both read type, did and
        // closeView, which subclasses set up there.
        initViews(root);
        //展示广告
        showExpressAd(rootView);
        // Back is always consumed, and it closes the dialog only when cancelable is true; other
        // keys pass through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (cancelable) {
                        dismissAllowingStateLoss();
                    }
                    return true;
                }
                return false;
            }
        });
        onAfterInit();
        adPresenter = RewardSinglePresenter.Companion.get(activity);
        // The countdown needs closeView from initViews; without it, startCountDown returns at
        // once.
        if (AppConfig.isAdCountDownEnabled()) {
            startCountDown();
        }
        return root;
    }

    /**
     * Layouts without the container skip the ad. When ads are disabled the container is set
     * INVISIBLE, so it keeps its space.
     */
    private void showExpressAd(View root) {
        FrameLayout expressContainer = root.findViewById(R.id.tt_express_container);
        if (null == expressContainer) {
            return;
        }
        if (AppConfig.isAdDisabled()) {
            expressContainer.setVisibility(View.INVISIBLE);
            return;
        }
        ExpressAdPresenter expressAdPresenter = ExpressAdPresenter.Companion.get(activity);
        expressAdPresenter.setFeedInfo(true, type, did);
        expressAdPresenter.showFeedAd(activity, expressContainer);
    }

    /**
     * Stops any running countdown so its callbacks stop touching views, and clears the flag set in
     * onCreate.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        cancelCountDown();
        AppConfig.setDialogShowing(false);
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * Removes this fragment before showing it. If the commit throws, such as after the host saved
     * its state, it falls back to showAllowingStateLoss.
     */
    @Override
    public void show(FragmentManager manager, String showType) {
        LogUtil.debug(showType, "===上报模块===");
        // 处理弹窗显示
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, showType);
        } catch (Exception e) {
            showAllowingStateLoss(manager,showType);
        }
    }

    /**
     * A second call while the countdown is running is ignored.
     */
    private void startCountDown() {
        TextView closeCountDownView = rootView.findViewById(R.id.closeCountDownTv);
        if (null == closeView || counting) {
            return;
        }
        cancelCountDown();
        counting = true;
        closeView.setVisibility(View.INVISIBLE);
        countDown = 3;
        if (null != closeCountDownView) {
            closeCountDownView.setVisibility(View.VISIBLE);
            closeCountDownView.setText("" + countDown);
        }
        // The timer runs 3500 ms with 1000 ms ticks, and each tick shows countDown and then lowers
        // it, so the label counts down from 3. The close button comes back when the timer
        // finishes.
        countDownTimer = new CountDownTimer(3500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != closeCountDownView) {
                    closeCountDownView.setText("" + countDown);
                    countDown--;
                }
            }

            @Override
            public void onFinish() {
                if (closeView != null) {
                    closeView.setVisibility(View.VISIBLE);
                }
                if (closeCountDownView != null) {
                    closeCountDownView.setVisibility(View.GONE);
                }
                cancelCountDown();
            }

        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        LogUtil.error(logTag,"cancelTimerOut");
        counting = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * isReward only decides whether the complete listener fires; the dialog closes either way.
     */
    protected void dismissDialog(boolean isReward) {
        if (completeListener != null) {
            if (isReward) {
                completeListener.onComplete();
            }
        }

        if (lottieView != null) {
            lottieView.pauseAnimation();
            lottieView = null;
        }
        cancelCountDown();
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override public void onGoldReward(GoldBean goldBean, String showType) {
    }

    /**
     * A full reward-video error closes the dialog as rewarded; other errors leave it open.
     */
    @Override public void onError2(String msg) {
        if ("RewardVideoErrorFull".equals(msg)) {
            dismissDialog(true);
        }
    }

    /**
     * Null or empty task id and did are sent as empty strings. This dialog becomes the listener,
     * so results come back through onGoldReward and onError2.
     */
    protected void loadRewardVideo(RewardVideoParam param) {
        if (adPresenter == null) {
            adPresenter = RewardSinglePresenter.Companion.get(activity);
        }
        String taskId = param.getTaskId();
        String did = param.getDid();
        adPresenter.setPosition(param.getPosition(), TextUtils.isEmpty(taskId) ? "" : taskId,
            TextUtils.isEmpty(did) ? "" : did);
        adPresenter.setListener(this);
        AppConfig.setRewardAdState(0);

        adPresenter.showRewardVideo(param.getType(), activity);
    }

    /**
     * Sets DialogFragment's private dismissed and shown flags by reflection, as show() would, then
     * adds with commitAllowingStateLoss so it can show after state is saved. A missing field is
     * only printed.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
