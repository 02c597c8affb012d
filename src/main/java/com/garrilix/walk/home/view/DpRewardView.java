/*
 * Shows a floating, draggable reward widget with a circular progress bar and two Lottie
 * animations, attached either to an activity's window or as a system overlay. init inflates the
 * layout, sets the progress maximum, attaches the view through addViewToWindow and starts an
 * orientation listener that counter-rotates the widget. When the progress bar reports completion,
 * the view marks the task done and plays both animations, and a click then forwards to the page
 * callback. Fetch results from the presenter set the reward fields and the done-for-today flag,
 * which hides or removes the widget. showRewardDialog opens a dialog whose lifecycle callbacks
 * start ads and reset the view, while snapping after a drag runs on a worker thread that posts
 * each step back to the view.
 */
package com.garrilix.walk.home.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.helper.ADHelper;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.qcjb.DailyTaskResultBean;
import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.utils.AdSwitchChecker;
import com.garrilix.common.utils.ClickGuard;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.utils.DeviceUtil;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.DpRewardDialogFragment;
import com.garrilix.walk.home.presenter.WalkHomePresenter;
import com.garrilix.walk.widget.CustomCircleProgressBar;

import unnamed.AppConfigLoader;
import unnamed.InterstitialRewardListener;
import unnamed.LifecycleListener;
import unnamed.LogUtil;
import unnamed.PageCallback;
import unnamed.MmkvStore;
import unnamed.ResourceUtils;
import unnamed.RewardListener;
import unnamed.RewardVideoTaskHandler;
import unnamed.UmengUtil;

/**
 * 首页金币奖励View
 */
public class DpRewardView implements RewardListener, View.OnClickListener {
    /**
     * Set by onRewardTaskFinished or a finished or "done" fetch, and cleared by resetView,
     * updateProgressMax and onFetchSuccess; clicks go through only while it is true.
     */
    private boolean isTaskDone;
    private ImageView redPacketImage;
    private String gold;
    private String redAmount;
    private RelativeLayout goldLayout;
    private CustomCircleProgressBar progressBar;
    /**
     * loadTasks is called on it after every fetch that onFetchSuccess accepts.
     */
    private com.garrilix.walk.home.presenter.WalkHomePresenter presenter;
    private LottieAnimationView rewardAnimationView;
    private LottieAnimationView guideAnimationView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    private View rootView;

    /**
     * Latest raw touch coordinates, compared with downRawX/downRawY to tell a tap from a drag.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Window position saved after each snap step, so a later addViewToWindow puts the widget back
     * where it was left.
     */
    private int lastX;
    private int lastY;
    private float downRawX;
    private float downRawY;
    /**
     * Read when the view is first attached; snapToEdge uses half of it to pick a direction and the
     * full width as the right clamp.
     */
    private int screenWidth;
    /**
     * Either -80 or 80 px, added to the window x on each posted snap step.
     */
    private int dragStep;
    /**
     * Written on the main thread and read by the snap worker, hence volatile; setting it false
     * stops both the loop and any step still queued on the view.
     */
    private volatile boolean dragging;
    /**
     * Created once and reused, so every snap thread runs the same loop.
     */
    private Runnable dragRunnable;
    private Thread dragThread;
    private FragmentActivity activity;
    private int rewardAttempts = 0;
    /**
     * 4 dp converted to px in init; added to goldLayout while the guide animation runs and removed
     * by resetView.
     */
    private int guidePadding;
    /**
     * Set from the fetch result; while true, show does nothing and clicks only show a toast.
     */
    private boolean isTodayDone;

    /**
     * Gets onResume on an accepted click and onReset when the reward dialog hides.
     */
    private PageCallback callback;
    /**
     * Holds the latest rotation animation so onDestroy can cancel it.
     */
    private ObjectAnimator rotationAnimator;
    /**
     * Last degree passed to rotateView; since it starts at 0, a first reading of 0 starts no
     * animation.
     */
    private int currentRotation;

    /**
     * Stores the context and presenter only; no view exists until init runs with a non-null
     * context.
     */
    public DpRewardView(Context context, WalkHomePresenter walkHomePresenter) {
        this.context = context;
        this.presenter = walkHomePresenter;
    }

    /**
     * Returns false when there is no view; isAttachedToWindow needs API 19, hence the annotation.
     */
    @TargetApi(19)
    private boolean isRootViewAttached() {
        if (rootView == null) return false;
        return rootView.isAttachedToWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addViewToWindow() {
        // A held window manager means the view is already added; hideView and removeRootView clear
        // it so the next call attaches again.
        if (windowManager != null) {
            return;
        }
        screenWidth = DeviceUtil.getScreenWidthPx(context);
        layoutParams = new WindowManager.LayoutParams();
        // An activity context uses that activity's own window manager with an application window
        // type; any other context uses the system service with an overlay type chosen by SDK
        // level.
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps key input going to the window beneath; FLAG_LAYOUT_IN_SCREEN
        // places the window relative to the whole screen.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // With left-top gravity, x and y are offsets from the top-left corner; a first show (lastY
        // 0) starts at two-thirds of the screen height, e.g. 1600 on a 2400 px screen.
        layoutParams.x = Math.max(lastX, 0);
        layoutParams.y = lastY <= 0 ? DeviceUtil.getScreenHeightPx(context) * 2 / 3 : lastY;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Measuring with unspecified specs gives a width and height before any layout pass, which
        // the touch handler needs to centre the view under the finger.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        try {
            Log.e("DpRewardView", "initView addView mRootLay mContext = " + context);
            windowManager.addView(rootView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "initView addView Exception  e = " + e.getMessage());
            // Clearing the manager on a failed add lets the next call try again.
            windowManager = null;
        }
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();
                // Every event recomputes the position so the view's centre follows the finger,
                // raised by 25 px; e.g. raw x 500 with a measured width of 120 gives x = 440.
                layoutParams.x = (int) event.getRawX() - rootView.getMeasuredWidth() / 2;
                layoutParams.y = (int) event.getRawY() - rootView.getMeasuredHeight() / 2 - 25;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastRawX = x;
                        lastRawY = y;
                        downRawX = x;
                        downRawY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lastRawX = x;
                        lastRawY = y;
                        // Moves within 20 px of the down point on both axes count as jitter and
                        // leave the window where it is.
                        if (Math.abs(lastRawX - downRawX) > 20 || Math.abs(lastRawY - downRawY) > 20) {
                            // updateViewLayout works only on an attached view, so a detached view
                            // is added again first.
                            if (!isRootViewAttached()) {
                                windowManager.addView(rootView, layoutParams);
                            }
                            //update view
                            windowManager.updateViewLayout(rootView, layoutParams);
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 20 px of the down point skips the snap; every path
                        // returns false, so the touch is never consumed here.
                        if (Math.abs(lastRawX - downRawX) < 20 && Math.abs(lastRawY - downRawY) < 20) {
                            return false;
                        } else {
                            // Only the raw x of the release picks the edge to snap to.
                            snapToEdge((int) x); //meet edge, automatic to edge
                            break;
                        }

                }
                return false;
            }
        });
        rootView.setOnClickListener(this);
        // If the task finished before this attach, such as after show moved the widget to a new
        // activity, the animations restart on the new window.
        if (isTaskDone) {
            playRewardAnimation();
            playGuideAnimation();
        }
    }

    /**
     * Releases left of the middle move the view left in steps of 80 px, and others move it right.
     * Example: a release at x = 700 on a 1080 px screen moves it right. A new thread around the
     * same Runnable starts only when none is running.
     */
    private void snapToEdge(int x) {
        if (x < screenWidth / 2) {
            dragStep = -80;
        } else {
            dragStep = 80;
        }
        // Set before the thread check so that a loop still running from an earlier release
        // continues with the new step.
        dragging = true;
        if (dragRunnable == null) {
            dragRunnable = new Runnable() {
                public void run() {
                    while (dragging) {
                        // The view is read again on each pass, and the loop ends as soon as the
                        // view or manager has been cleared.
                        final View view = rootView;
                        if (view != null && windowManager != null) {
                            // Each step is posted to the view's thread rather than run on this
                            // worker thread.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again inside the posted step because hideView or
                                    // removeRootView may run between posting and execution.
                                    if (!dragging || rootView == null || windowManager == null) {
                                        return;
                                    }
                                    layoutParams.x = layoutParams.x + dragStep;
                                    // Reaching either bound clamps x and ends the snap; e.g. x =
                                    // 50 with a step of -80 gives -30, which becomes 0.
                                    if (layoutParams.x <= 0) {
                                        layoutParams.x = 0;
                                        dragging = false;
                                    } else if (layoutParams.x >= screenWidth) {
                                        layoutParams.x = screenWidth;
                                        dragging = false;
                                    }
                                    if (!isRootViewAttached()) {
                                        windowManager.addView(rootView, layoutParams);
                                    }
                                    windowManager.updateViewLayout(rootView, layoutParams);
                                    // Saved on each step so addViewToWindow can restore the
                                    // position later.
                                    lastX = layoutParams.x;
                                    lastY = layoutParams.y;
                                }
                            });
                            try {
                                // The 10 ms sleep paces the posts; at 80 px per step, crossing a
                                // 1080 px screen takes about 14 steps.
                                Thread.sleep(10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            break;
                        }
                    }
                }
            };
        }
        // A live thread is left running because it already reads the new dragStep and dragging
        // values.
        if (dragThread == null || !dragThread.isAlive()) {
            dragThread = new Thread(dragRunnable);
            dragThread.start();
        }
    }


    /**
     * Plays the looping reward animation from its asset folder. The red packet image is hidden
     * when the animation starts, and when it ends the image is shown again, the animation view is
     * hidden and the progress is set back to 0.
     */
    private void playRewardAnimation() {
        if (rewardAnimationView == null) return;
        rewardAnimationView.setVisibility(View.VISIBLE);
        rewardAnimationView.loop(true);
        rewardAnimationView.setImageAssetsFolder("dpreward");
        rewardAnimationView.setAnimation("dp_reward.json");

        // Clearing the old listeners keeps repeated calls from stacking duplicate ones.
        rewardAnimationView.removeAllAnimatorListeners();
        rewardAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (redPacketImage != null) {
                    redPacketImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (redPacketImage != null) {
                    redPacketImage.setVisibility(View.VISIBLE);
                }
                if (rewardAnimationView != null) {
                    rewardAnimationView.setVisibility(View.GONE);

                }
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rewardAnimationView.playAnimation();
    }

    /**
     * While today's task is done, a click only shows a toast, and before the progress task
     * finishes it does nothing. Otherwise it calls the page callback's onResume and records an
     * analytics event.
     */
    @Override
    public void onClick(View v) {
        LogUtil.error("DpRewardView", "isTaskDone = " + isTaskDone + " isTodayDone = " + isTodayDone);
        if (isTodayDone) {
            ToastHelper.showToast("今天的奖励任务已完成！");
            return;
        }
        if (!isTaskDone) return;
        if (callback != null) callback.onResume();
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "vediopg_circle_click");

    }

    /**
     * Returns the widget to its not-done state by cancelling and hiding both animations, showing
     * the red packet, zeroing the progress and removing the guide padding. The dialog's onHide
     * calls it.
     */
    public void resetView() {
        isTaskDone = false;
        if (redPacketImage != null) {
            redPacketImage.setVisibility(View.VISIBLE);
        }
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        if (rewardAnimationView != null) {
            rewardAnimationView.setVisibility(View.GONE);
            rewardAnimationView.loop(false);
            rewardAnimationView.cancelAnimation();
        }
        if (guideAnimationView != null) {
            goldLayout.setPadding(0, 0, 0, 0);
            guideAnimationView.setVisibility(View.GONE);
            guideAnimationView.loop(false);
            guideAnimationView.cancelAnimation();
        }
    }

    /**
     * Does nothing once today's task is done. A different activity first detaches the view from
     * the old window and becomes the context, so addViewToWindow picks that activity's window
     * manager. A null activity throws in equals and is caught.
     */
    public void show(FragmentActivity activity) {
        Log.d("DpRewardView", "showView isTodayDone = " + isTodayDone + " activity = " + activity + " mPreActivity = " + this.activity);
        if (isTodayDone) return;
        try {
            if (!activity.equals(this.activity)) {
                hideView();
                this.activity = activity;
                this.context = activity;
            }
            addViewToWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored while the activity is gone or the data is null.
     */
    public void onFetchSuccess(DpRewardData dpRewardData, String msg) {
        if (isActivityGone() || dpRewardData == null) return;
        presenter.loadTasks();

        gold = dpRewardData.getGold();
        redAmount = dpRewardData.getRedAmount();
        isTaskDone = false;
        MmkvStore.INSTANCE.getBoolean("KEY_VIDEO_RED_JIANG_LI_FINISH", true);

        int news_num = dpRewardData.getRedNeedNewsNum();
        // Written to the shared config first because updateProgressMax reads the count from there.
        AppConfigLoader.appConfig.setRed_need_news_num(news_num);
        updateProgressMax();
        // A finished result sets both flags, shows a toast and removes the view entirely, so a
        // later show is skipped while isTodayDone holds.
        if (dpRewardData.isFinish()) {
            isTaskDone = true;
            isTodayDone = true;
            ToastHelper.showToast("今天的奖励任务已完成！");
            removeRootView();
        } else {
            isTodayDone = false;
        }
        Log.e("DpRewardView", "onFetchSuccess money = " + redAmount + " msg = " + gold + " isTodayDone = " + isTodayDone + " data.getRedNeedNewsNum() = " + news_num);

    }

    /**
     * Sets the progress maximum to six times the configured count, e.g. 5 gives 30, and falls back
     * to 6 when the product is zero or negative. It also clears isTaskDone, so every call restarts
     * the done state.
     */
    private void updateProgressMax() {
        if (progressBar == null) return;
        int newNeedNum = AppConfigLoader.appConfig.getRed_need_news_num();
        int maxProgress;
        maxProgress = newNeedNum * 6;

        LogUtil.error("DpRewardView", "maxProgress = " + maxProgress);
        if (maxProgress <= 0) {
            maxProgress = 6;
        }
        isTaskDone = false;
        progressBar.setMaxProgress(maxProgress);
    }

    /**
     * Inflates the layout without a parent, finds its views, sets the progress maximum, registers
     * this object with the progress bar and attaches the view; a null context skips all of it.
     */
    public void init(Bundle savedInstanceState) {
        Context mContext = this.context;
        if (mContext == null) return;
        rootView = LayoutInflater.from(mContext).inflate(R.layout.game_add_gold_view, null);
        redPacketImage = (ImageView) rootView.findViewById(R.id.red_packet_img);

        rewardAnimationView = (LottieAnimationView) rootView.findViewById(R.id.animation_view);
        guideAnimationView = (LottieAnimationView) rootView.findViewById(R.id.animation_guide);
        goldLayout = rootView.findViewById(R.id.games_add_gold_view);
        progressBar = (CustomCircleProgressBar) rootView.findViewById(R.id.progressbar);
        guidePadding = DeviceUtil.dp2px(mContext, 4);
        updateProgressMax();
        progressBar.setRewardListener(this);
        isTaskDone = false;
        addViewToWindow();
        // Any earlier listener is disabled before it is replaced, so calling init again does not
        // leave two sensors running.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // 创建 OrientationEventListener 实例
        orientationListener = new OrientationEventListener(mContext, SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int orientation) {

                // 未知方向按 0 处理
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    // ORIENTATION_UNKNOWN is reported when the device lies flat.
                    orientation = 0;
                }
                int rotationDegree = 0;
                // Readings in the open bands (45,135), (135,225) and (225,315) map to 90, 180 and
                // 270, and all others give 0, including exactly 45, 135, 225 and 315; e.g. 100
                // gives 90.
                if (orientation <= 315 && orientation >= 45) {
                    if (orientation > 45 && orientation < 135) rotationDegree = 90;
                    else if (orientation > 135 && orientation < 225) rotationDegree = 180;
                    else if (orientation > 225 && orientation < 315) rotationDegree = 270;
                }
                rotateView(rotationDegree);
            }
        };
        // 启用 OrientationEventListener
        if (orientationListener.canDetectOrientation()) {
            LogUtil.debug("DpRewardView", "canDetectOrientation");
            orientationListener.enable();
        } else {
            LogUtil.debug("DpRewardView", "Cannot detect orientation");
            orientationListener.disable();
        }
    }

    /**
     * Replaced on each init, and disabled and cleared in onDestroy.
     */
    private OrientationEventListener orientationListener;

    /**
     * Shows a toast only when the finish count is positive, equals the needed count and is_tx() is
     * false; e.g. 3 of 3 shows it, and 2 of 3 shows nothing. The text is built from string
     * resources.
     */
    public void showTaskCompleteToast(DailyTaskResultBean.Result resultBean) {
        if (resultBean == null) return;
        DailyTaskResultBean.Result.Task zqrwtxBean = resultBean.getZqrwtx();
        if (zqrwtxBean == null) {
            return;
        }
        int wcs = zqrwtxBean.getFinish_num();
        int need_num = zqrwtxBean.getNeed_num();
        if (wcs <= 0 || wcs != need_num || zqrwtxBean.is_tx()) {
            return;
        }
        String shouxu = ResourceUtils.getString(R.string.tixian);
        String chengdu = "恭喜" + "完成" + shouxu + "任务！";
        String fanhui = "返回每日任务可";
        String lingqu = "$" + ResourceUtils.getString(R.string.lingqu) + shouxu + ResourceUtils.getString(R.string.jiangli);

        ToastHelper.showToast(chengdu + "\n" + fanhui + lingqu, false);
    }

    /**
     * Called by the progress bar through RewardListener, which init registers; after this, clicks
     * reach the callback.
     */
    @Override
    public void onRewardTaskFinished() {
        LogUtil.error("DpRewardView", " isTaskDone = " + isTaskDone);
        isTaskDone = true;
        playGuideAnimation();
        playRewardAnimation();
    }

    /**
     * Stops any snap and removes the view immediately, clearing both the view and the manager, so
     * the widget can only come back after init inflates a new view.
     */
    public void removeRootView() {
        dragging = false;
        if (windowManager != null && rootView != null) {
            windowManager.removeViewImmediate(rootView);
            rootView = null;
            windowManager = null;
        }
    }

    /**
     * Unlike removeRootView, this keeps rootView, so show can attach the same view to another
     * window later; exceptions from the removal are caught and logged.
     */
    public void hideView() {
        try {
            dragging = false;
            Log.e("DpRewardView", "hideView  mWindowManager = " + windowManager + " mRootView = " + rootView);
            if (windowManager != null && rootView != null) {
                windowManager.removeViewImmediate(rootView);
                windowManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "hideView Exception = " + e.getMessage());
        }

    }


    public void setCallback(PageCallback callback) {
        this.callback = callback;
    }

    /**
     * Also true before show has ever set an activity, so fetches and dialogs are ignored until
     * then.
     */
    private boolean isActivityGone() {
        return (activity == null || activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * Stops the sensor listener and any rotation animation before removing the view, and catches
     * any exception from the removal.
     */
    public void onDestroy() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        try {
            removeRootView();
            LogUtil.error("DpRewardView", "onDestroy removeView mRootLay ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onFetchFail(String msg) {
        if (isActivityGone()) return;
        // A "done" message hides the still-attached view, marks the task done, stores today's date
        // under KEY_DP_REWARD and shows a toast; any other message is only logged.
        if ("done".equals(msg)) {
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }

            isTaskDone = true;
            MmkvStore.INSTANCE.putString("KEY_DP_REWARD", com.garrilix.common.utils.DateUtils.getToday());
            ToastHelper.showToast("今天的奖励任务已完成！");
        }
        Log.e("DpRewardView", "onFetchFail " + msg);
    }

    /**
     * Created on the first allowed showRewardDialog call and reused after that.
     */
    private DpRewardDialogFragment dialogFragment;

    /**
     * Needs a live activity and permission from ClickGuard. The first call creates and shows the
     * dialog, and later calls show it again only if it is not already showing.
     */
    public void showRewardDialog(String money) {
        if (isActivityGone()) return;
        if (!ClickGuard.allowRefreshHomeNetShort()) {
            return;
        } else {
            if (dialogFragment == null) {
                dialogFragment = DpRewardDialogFragment.newInstance();
                dialogFragment.show(activity.getSupportFragmentManager(), "RewardDialog", money);
            } else {
                if (!dialogFragment.isShowing()) {
                    dialogFragment.show(activity.getSupportFragmentManager(), "RewardDialog", money);
                }
            }

        }
        // Reached only after the dialog was created or shown. onRelease and onShow reset the
        // attempt count and start an ad; onHide resets the widget, starts an ad if the switch
        // allows, recomputes the maximum and tells the callback.
        dialogFragment.setLifecycleListener(new LifecycleListener() {
            @Override
            public void onRelease() {
                rewardAttempts = 0;
                showInterstitialAd();
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "spzqjl_normal_click");
            }

            @Override
            public void onShow() {
                rewardAttempts = 0;
                loadRewardAd();
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "spzqjl_double_click");
            }

            @Override
            public void onHide() {
                resetView();
                rewardAttempts++;
                if (AdSwitchChecker.INSTANCE.isAdAllowed("sspgbhbcp")) {
                    showSingleInterFullAd();
                }
                updateProgressMax();
                if (callback != null) {
                    callback.onReset();
                }

            }
        });
    }

    /**
     * Runs only with an Activity context, which serves both as the presenter key and as the host
     * of the ad.
     */
    private void showSingleInterFullAd() {
        if (isActivityGone()) return;
        if (context instanceof Activity) {
            Activity mActivity = (Activity) context;
            InterFullSinglePresenter
                    .Companion.get(mActivity).showAd(1069, null, mActivity);
        }
    }

    private void showInterstitialAd() {

        if (isActivityGone()) return;
        if (context instanceof Activity) {
            Activity mActivity = (Activity) context;
            ADHelper.showRewardSingleAd(mActivity, 1050, null);
        }
    }

    /**
     * Builds a RewardVideoTaskHandler for the DP_REWARD position with no callback, wraps it in an
     * InterstitialRewardListener and passes it to the presenter keyed by the activity.
     */
    private void loadRewardAd() {
        if (isActivityGone()) return;
        if (context instanceof Activity) {
            Activity mActivity = (Activity) context;
            BestInterFullRewardAdPresenter adPresenter = BestInterFullRewardAdPresenter.Companion.get(mActivity);
            RewardVideoTaskHandler rewardVideoTaskHandler = new RewardVideoTaskHandler(mActivity, 16000);
            rewardVideoTaskHandler.setPositionAndTask(AdPositionIds.DP_REWARD, "", "");
            rewardVideoTaskHandler.setCallback(null);
            adPresenter.showAd(mActivity, rewardVideoTaskHandler.getModuleName(), new InterstitialRewardListener(rewardVideoTaskHandler));
        }
    }

    /**
     * Turns the view against the device rotation so it stays upright: 90 gives -90, 180 gives 180,
     * 270 gives 90, and anything else gives 0. The new animator runs for 300 ms from the view's
     * current rotation, and an unchanged value starts none.
     */
    private void rotateView(int rotation) {
        if (rootView == null) return;
        if (currentRotation != rotation) {
            currentRotation = rotation;
        } else {
            return;
        }
        if (rotation == 90) {
            rotationAnimator = ObjectAnimator.ofFloat(rootView, "rotation", -90f);
            rotationAnimator.setDuration(300);
            rotationAnimator.start();
        } else if (rotation == 180) {
            rotationAnimator = ObjectAnimator.ofFloat(rootView, "rotation", 180f);
            rotationAnimator.setDuration(300);
            rotationAnimator.start();
        } else if (rotation == 270) {
            rotationAnimator = ObjectAnimator.ofFloat(rootView, "rotation", 90f);
            rotationAnimator.setDuration(300);
            rotationAnimator.start();
        } else {
            rotationAnimator = ObjectAnimator.ofFloat(rootView, "rotation", 0f);
            rotationAnimator.setDuration(300);
            rotationAnimator.start();
        }
    }

    /**
     * Adds guidePadding on the top and sides of goldLayout, which resetView removes, and plays the
     * looping guide animation; the listener it attaches does nothing, and clearing the old
     * listeners first removes any earlier ones.
     */
    private void playGuideAnimation() {
        if (guideAnimationView == null) return;
        goldLayout.setPadding(guidePadding, guidePadding, guidePadding, 0);
        guideAnimationView.setVisibility(View.VISIBLE);
        guideAnimationView.loop(true);
        guideAnimationView.setImageAssetsFolder("rewardguide");
        guideAnimationView.setAnimation("reward_guide.json");
        guideAnimationView.removeAllAnimatorListeners();
        guideAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        guideAnimationView.playAnimation();
    }

}
