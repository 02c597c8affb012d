/*
 * Runs a reward flow shown by DpRewardView. DpRewardModel fetches a pending reward,
 * TaskRewardModel reports whether its task succeeded, DailyTaskRequester loads daily tasks, and
 * TaskActionModel reports user actions. The DpRewardModel callback stores the fetched reward in
 * rewardGold, and reportTaskResult later reads its task id, so a fetch must come before a report.
 * A successful report and onReset both clear it. Each view update first checks isViewDetached. One
 * lazily created static instance is shared until destroy clears it.
 */
package com.garrilix.walk.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.bean.qcjb.DailyTaskResultBean;
import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.bean.walk.DpRewardGoldData;
import com.garrilix.common.utils.DateUtils;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.home.model.DpRewardModel;
import com.garrilix.walk.home.model.TaskActionModel;
import com.garrilix.walk.home.model.TaskRewardModel;
import com.garrilix.walk.home.view.DpRewardView;
import com.garrilix.walk.utils.NumberUtils;

import unnamed.AppConfigLoader;
import unnamed.DailyTaskRequester;
import unnamed.DataCallback;
import unnamed.DpRewardCallback;
import unnamed.MmkvStore;
import unnamed.PageCallback;
import unnamed.ProgressListener2;
import unnamed.ResultCallback2;
import unnamed.UidManager;
import unnamed.UmengUtil;

public class WalkHomePresenter implements PageCallback {
    private DpRewardView view;
    private ProgressListener2 callback;

    private TaskRewardModel rewardModel;
    private DpRewardModel goldModel;

    private Context context;
    private DailyTaskRequester taskModel;

    private DpRewardGoldData rewardGold;
    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile WalkHomePresenter instance;
    /**
     * Cleared by both result callbacks of the report request.
     */
    private boolean loading;
    private TaskActionModel taskActionModel;

    public WalkHomePresenter(Context context) {
        this.context = context;
        view = new DpRewardView(context, this);
        view.setCallback(this);
        // These callbacks answer reportResult calls made by reportTaskResult.
        rewardModel = new TaskRewardModel(new ResultCallback2<DpRewardData>() {
            @Override
            public void onSuccess(DpRewardData data, String type) {
                loading = false;
                if (view != null && !isViewDetached()) {
                    hideLoading();
                    // The reward counts as used, so a second reportTaskResult without a new fetch
                    // does nothing.
                    rewardGold = null;
                    view.onFetchSuccess(data, type);
                    if (callback != null && data != null) {
                        // The returned gold is turned into a progress value for the optional
                        // ProgressListener2.
                        callback.onProgress(NumberUtils.toProgress(data.getGold()));
                    }
                    // Type "1" marks today's reward task as done by storing today's date under
                    // KEY_DP_REWARD, then shows a completion toast.
                    if ("1".equals(type)) {
                        MmkvStore.putString("KEY_DP_REWARD", DateUtils.getToday());
                        ToastHelper.showToast("今天的奖励任务已完成！");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                loading = false;
                if (view != null && !isViewDetached()) {
                    view.onFetchFail(msg);
                }
            }
        });
        goldModel = new DpRewardModel(new ResultCallback2<DpRewardGoldData>() {
            @Override
            public void onSuccess(DpRewardGoldData data, String content) {
                // This is stored before the view check, so reportTaskResult still works when the
                // view is gone. A null result also clears any earlier reward.
                rewardGold = data;

                if (view != null && !isViewDetached()) {
                    if (rewardGold != null) {
                        view.showRewardDialog(rewardGold.getGold());
                    }
                }
            }

            @Override
            public void onFail(String content) {
                // On failure, a reward kept from an earlier fetch is shown again; with none, no
                // dialog appears.
                if (view != null && !isViewDetached()) {
                    if (rewardGold != null) {
                        view.showRewardDialog(rewardGold.getGold());
                    }
                }
            }
        });
        taskModel = new DailyTaskRequester(new DataCallback<DailyTaskResultBean.Result>() {
            @Override
            public void onSuccess(DailyTaskResultBean.Result result, int type) {
                if (view != null && !isViewDetached() && result != null) {
                    view.showTaskCompleteToast(result);
                }
            }

            @Override
            public void onFailed(String errMsg, int type) {

            }
        });
        taskActionModel = new TaskActionModel();
    }

    /**
     * The first caller's context is kept. Later calls ignore their context until destroy resets
     * the instance.
     */
    public static WalkHomePresenter getInstance(Context context) {
        if (null == instance) {
            synchronized (WalkHomePresenter.class) {
                if (null == instance) {
                    instance = new WalkHomePresenter(context);
                }
            }
        }
        return instance;
    }

    /**
     * 显示视图
     */
    public void onActivityShown(FragmentActivity fragment) {
        if (null != view) {
            // A red switch value of 1 suppresses both showing the view and the analytics page
            // event.
            if (AppConfigLoader.appConfig.getRedSwitch() != 1) {
                UmengUtil.getInstance().onPageResume(null, "shipinpage_view");
                view.show(fragment);
            }
        }
    }

    public void hideLoading() {
        if (null == view) {
            return;
        }
        view.resetView();
    }

    public void restoreState(Bundle savedInstanceState) {
        view.init(savedInstanceState);
        rewardModel.onCreate(savedInstanceState);
        taskActionModel.onCreate(savedInstanceState);
        goldModel.onCreate(savedInstanceState);
    }

    public void setWithdrawListener(DpRewardCallback callback) {
        if (taskActionModel != null) {
            taskActionModel.setListener(callback);
        }
    }

    public void loadTasks() {
        if (taskModel != null) {
            taskModel.loadDailyTask();
        }
    }

    public void reportAction(String action, String id) {
        String uid = UidManager.getInstance().getUid();
        if (null != taskActionModel && !TextUtils.isEmpty(uid)) {
            taskActionModel.report(uid, action, id);
        }
    }

    /**
     * A null context counts as detached, and a context that is not an Activity always counts as
     * attached.
     */
    private boolean isViewDetached() {
        if (null == context) {
            return true;
        }
        if (context instanceof Activity) {
            boolean detached = ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
            return detached;
        }
        return false;
    }

    /**
     * 加载任务奖励
     */
    public void loadRewardGold() {
        // With no uid, no reward is requested.
        String uid = UidManager.getInstance().getUid();
        if (null != rewardModel && !TextUtils.isEmpty(uid)) {
            goldModel.requestDpReward(uid);
        }
    }

    @Override
    public void onResume() {
        // Each resume fetches the pending reward again.
        loadRewardGold();
    }

    @Override
    public void onReset() {
        rewardGold = null;
    }

    public void reportTaskResult(boolean success) {
        String uid = UidManager.getInstance().getUid();
        if (null != rewardModel && rewardGold != null && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(rewardGold.getTaskId())) {
            String taskId = rewardGold.getTaskId();
            // Success is reported as "2" and failure as "1".
            rewardModel.reportResult(uid, taskId, success ? "2" : "1");
        }
    }

    public void destroy() {
        if (null != view) {
            view.onDestroy();
        }
        if (null != rewardModel) {
            rewardModel.cancel();
        }
        if (null != taskActionModel) {
            taskActionModel.cancel();
        }
        if (null != goldModel) {
            goldModel.cancel();
        }
        // Clearing the singleton lets the next getInstance build a fresh presenter with a new
        // context.
        instance = null;
    }

    public void onPageShown() {
        if (null != view) {
            // Follows the same switch as onActivityShown: it pauses the analytics page and hides
            // the view.
            if (AppConfigLoader.appConfig.getRedSwitch() != 1) {
                UmengUtil.getInstance().onPausePage(null, "shipinpage_view");
                view.hideView();
            }
        }
    }


    /**
     * May stay null; it is only consulted after a successful report that carries data.
     */
    public void setCallback(ProgressListener2 callback) {
        this.callback = callback;
    }
}
