/*
 * Drives the home screen: the constructor builds a HomeStepView and several models, passing either
 * this presenter or the supplied gold reward callback as their callback. Page data returns through
 * onSuccess and onFailed. Those forward to the view only while the view exists and the activity is
 * neither finishing nor destroyed. A successful page load posts a task list request 300 ms later,
 * so page data always comes before the task list. Lifecycle calls fan out to the view and the
 * models. The static token keeps the uid read for the most recent page request.
 */
package com.garrilix.walk.home.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.home.model.FlowModel;
import com.garrilix.walk.home.model.HomeRewardModel;
import com.garrilix.walk.home.model.HomeTaskModel;
import com.garrilix.walk.home.model.HomeTaskModel3;
import com.garrilix.walk.home.model.RewardModel;
import com.garrilix.walk.home.model.SignModel;
import com.garrilix.walk.home.model.StatsModel;
import com.garrilix.walk.home.view.HomeStepView;

import java.util.List;

import com.garrilix.common.bean.qcjb.DailyTaskResultBean;

import unnamed.CountdownTimer;
import unnamed.DailyTaskRequester;
import unnamed.DataCallback;
import unnamed.DismissTask;
import unnamed.GoldRewardCallback;
import unnamed.HomeView;
import unnamed.LogUtil;
import unnamed.MainThreadPoster;
import unnamed.MmkvStore;
import unnamed.PresenterCallback;
import unnamed.UidManager;

/**
 * 首页Presenter
 */
public class HomePresenter implements PresenterCallback<Object> {


    /**
     * Static, so every instance shares it; it stays empty until loadPageData first runs and is
     * overwritten on each call.
     */
    public static String token = "";
    private HomeStepView view;
    private Activity activity;
    private HomeTaskModel3 pageModel;
    private HomeTaskModel taskModel;
    private SignModel signModel;
    private DailyTaskRequester taskLoader;

    private FlowModel flowModel;
    /**
     * Stays null until setCountdownTimer is called, and startCountdown does nothing before then.
     */
    private CountdownTimer countdown;
    private HomeRewardModel homeRewardModel;

    private RewardModel rewardModel;

    public HomePresenter(Activity activity, HomeView homeView, GoldRewardCallback goldRewardCallback) {
        this.activity = activity;
        view = new HomeStepView(activity, this, homeView);
        pageModel = new HomeTaskModel3(this);
        taskModel = new HomeTaskModel(this);
        signModel = new SignModel(this);


        flowModel = new FlowModel(this);
        homeRewardModel = new HomeRewardModel(goldRewardCallback);
        new StatsModel();

        rewardModel = new RewardModel(goldRewardCallback);
    }


    public void fetchTasks() {
        // The requester is built once and reused, so later calls share one callback. A success
        // only triggers the view's header click handling and does not pass the returned data on. A
        // failure shows the error text as a toast.
        if (taskLoader == null) {
            taskLoader = new DailyTaskRequester(new DataCallback<DailyTaskResultBean.Result>() {
                @Override
                public void onSuccess(DailyTaskResultBean.Result data, int reqId) {
                    if (view != null) view.onHeaderClick();

                }

                @Override
                public void onFailed(String error, int code) {
                    ToastHelper.showToast(error);
                }
            });
        }
        taskLoader.loadDailyTask();
    }

    // -----------请求后台数据 ----------------

    /**
     * 请求首页数据
     */
    public void loadPageData(int requestType) {
        if (activity != null && pageModel != null) {
            LogUtil.debug("HomeNetSpeedPresenter", "---loadPageData----- requestType = " + requestType);
            // The uid is read fresh on every request and stored in the static token before it is
            // passed to the model; requestType is passed through unchanged.
            token = UidManager.getInstance().getUid();
            pageModel.loadTasks(token, requestType);
        }
    }

    /**
     * 请求任务列表
     */
    public void loadTaskList() {
        if (activity != null && taskModel != null) {
            String uid = UidManager.getInstance().getUid();
            taskModel.loadTasks(uid);
        }
    }


    public void showFlowReward(FlowRewardBean bean) {
        if (view != null) view.showFlowReward(bean);


        // After the reward is shown, the stored flow gold and flow count are reset to zero, so the
        // next accumulation starts from nothing.
        MmkvStore.putDouble("KEY_FLOW_REWARD_GOLD", 0.0);
        MmkvStore.putLong("KEY_FLOW_COUNT", 0L);
    }

    public void startCountdown(int remainingAdCount, int delay) {
        if (countdown != null) {
            // The count is taken as seconds and converted to milliseconds, so 5 becomes 5000. The
            // long literal keeps the multiplication in long arithmetic, which prevents int
            // overflow for large counts.
            countdown.start(remainingAdCount * 1000L, delay);
        }
    }


    public void submitCheckIn(int score) {
        if (signModel != null) {
            String uid = UidManager.getInstance().getUid();
            // The score is sent as text, so 10 becomes "10".
            signModel.submit(uid, String.valueOf(score));
        }
    }

    /**
     * 签到
     *
     * @param bean
     */
    public void showSignReward(SignRewardBean bean) {
        if (view != null) view.showSignReward(bean);
    }


    /**
     * 显示任务列表
     *
     * @param tasks
     * @param uid
     */
    public void showTasks(List<MainHeaderTaskBean> tasks, String uid) {
        if (view == null) {
            return;
        }
        view.updateTaskList(tasks);
    }

    /**
     * 首页数据返回
     *
     * @param o
     * @param type
     */
    @Override
    public void onSuccess(Object o, int type) {
        if (view != null && !isActivityDead()) {
            // Only list results reach the view. A result of any other type is dropped, but the
            // delayed task list load is still scheduled.
            if (o instanceof List) {
                view.onHomeDataLoaded((List) o);
            }

            // The posted task does not check again whether the activity is alive; loadTaskList
            // only checks that activity is non-null.
            MainThreadPoster.postDelayed(new DismissTask() {
                @Override
                public void run() {
                    loadTaskList();
                }
            }, 300L);
        }
    }

    @Override
    public void onFailed(String error, int type) {

        // Failures that arrive after the activity is finishing or destroyed are dropped, so the
        // view of a dead screen is never touched.
        if (view != null && !isActivityDead()) {
            view.onLoadFailed(error);
        }
    }

    public void onPageSelected() {
        if (view != null) view.onResume();
    }

    public void onReload() {
        if (view != null) view.resumeIfPending();
    }

    public void onHide() {
        if (view != null) view.onPause();
    }


    public HomeStepView getView() {
        return view != null ? view : null;
    }

    public void onIdle(int currentSteps, int remainingSeconds) {
    }

    public void saveState(Bundle outState) {
        // Unlike the other methods, this one calls the view and models without null checks. It
        // relies on the constructor having assigned them, and this class never clears them.
        view.onCreateView(outState);
        pageModel.onCreate(outState);
        taskModel.onCreate(outState);
    }

    public View getContentView() {
        return view != null ? view.getView() : null;
    }


    /**
     * Presenter lifecycle names map to different view methods: onStart calls onStart, onStop calls
     * stopFloatingWidget, onPause calls onDestroyView, onDestroy calls onStop, and onResume calls
     * onIdle.
     */
    public void onStart() {
        if (view != null) {
            view.onStart();
        }
    }

    public void onStop() {
        if (view != null) {
            view.stopFloatingWidget();
        }
    }

    public void onDestroy() {
        if (view != null) {
            view.onStop();
        }
        // flowModel is paused and destroyed alongside the page and task models, but signModel and
        // rewardModel receive no lifecycle calls.
        if (pageModel != null) pageModel.onDestroy();
        if (taskModel != null) taskModel.onDestroy();
        if (flowModel != null) flowModel.onDestroy();
    }

    public void onPause() {
        if (view != null) view.onDestroyView();
        if (pageModel != null) pageModel.onPause();
        if (taskModel != null) taskModel.onPause();
        if (flowModel != null) flowModel.onPause();
    }

    public void onResume() {
        if (view != null) view.onIdle();
    }

    public void refreshReward() {
        if (rewardModel != null) rewardModel.refresh();
    }

    public void receiveReward(String taskId) {
        if (rewardModel != null) rewardModel.requestTask(taskId);
    }

    public void bindAccount(String tel) {
        String uid = UidManager.getInstance().getUid();
        // If no uid is available yet, the request is skipped and nothing is reported.
        if (homeRewardModel != null && !TextUtils.isEmpty(uid)) {
            homeRewardModel.loadGold(uid, tel);
        }
    }

    public void setCountdownTimer(CountdownTimer timer) {
        countdown = timer;
    }

    /**
     * activity是否已不可用
     *
     * @return
     */
    private boolean isActivityDead() {
        // A null activity counts as dead, so callbacks that arrive without an activity are
        // ignored.
        if (activity == null) {
            return true;
        }
        return activity instanceof Activity && (activity.isFinishing() || activity.isDestroyed());
    }
}
