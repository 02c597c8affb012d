/*
 * Connects the "me" screen's HomeMeView, HomeMeModel and HomeRewardModel. The view and the model
 * get this presenter as a back-reference, and model results come back through onDataLoaded and
 * onError into the view. Reward requests use the current uid from UidManager, and their results go
 * straight to the GoldRewardCallback passed in rather than through here. Teardown is split in two:
 * onDestroy destroys the model and cancels the reward request, and release tears down the view,
 * cancels the model and destroys the reward model.
 */
package com.garrilix.walk.home.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garrilix.walk.home.model.HomeMeModel;
import com.garrilix.walk.home.model.HomeRewardModel;
import com.garrilix.walk.home.view.HomeMeView;

import java.util.List;

import unnamed.GoldRewardCallback;
import unnamed.HomeMeListener;
import unnamed.LogUtil;
import unnamed.SettingsListener;
import unnamed.UidManager;

public class HomeMePresenter {
    private HomeMeView view;
    private HomeMeModel model;
    private HomeRewardModel rewardModel;

    /**
     * Context is kept only to gate onRefresh.
     */
    private Context context;;
    private HomeMeListener listener;

    public HomeMePresenter(Context context, SettingsListener callback, GoldRewardCallback callback2) {
        this.context = context;;
        view = new HomeMeView(context, this, callback);
        model = new HomeMeModel(this);
        rewardModel = new HomeRewardModel(callback2);
    }

    /**
     * Only this constructor sets the HomeMeListener. With the three-argument form it stays null
     * and notifyListener does nothing.
     */
    public HomeMePresenter(Context context, SettingsListener callback, GoldRewardCallback callback2, HomeMeListener listener) {
        this.context = context;;
        this.listener = listener;
        view = new HomeMeView(context, this, callback);
        model = new HomeMeModel(this);
        rewardModel = new HomeRewardModel(callback2);
    }

    public void onDestroy() {
        // The view is let go (its bus registration too) by release(), which HomeMeFragment calls next.
        if (null != model) {
            model.onDestroy();
        }
        if (null != rewardModel) {
            rewardModel.cancel();
        }
    }

    public void onStart() {

    }

    public void onStop() {
        if (view != null) {
            view.openUserSettings();
        }
    }

    public void release() {
        if (null != view) {
            view.onDestroy();
        }
        if (null != model) {
            model.cancel();
        }
        if (null != rewardModel) {
            rewardModel.onDestroy();
        }
    }

    public void onPause() {
        if (null != model) {
            model.pause();
        }
    }

    /**
     * The type argument is ignored, and every result goes to the view unchanged.
     */
    public void onDataLoaded(List<Object> data, int type) {
        view.onDataLoaded(data);
    }

    public void onError(String message, int type) {
        view.onLoadError(message);
    }

    /**
     * 加载任务奖励
     */
    public void loadReward(String type) {
        String uid = UidManager.getInstance().getUid();
        // Without a uid no request is made, and the reward callback is never invoked.
        if (null != rewardModel && !TextUtils.isEmpty(uid)) {
            rewardModel.loadGold(uid, type);
        }
    }

    /**
     * None of the three members is null-checked here, so this relies on a constructor having built
     * them.
     */
    public void onRestoreState(Bundle savedInstanceState) {
        view.initView(savedInstanceState);
        model.restoreState(savedInstanceState);
        rewardModel.onCreate(savedInstanceState);
    }

    public void showLoading() {
        if (view != null) {
            view.showLoading();
        }
    }

    public void onRefresh(int currentPage) {
        if (context == null) {
            return;
        }
        // currentPage is only logged. The load always asks for "mine" with 2, whatever page is
        // passed.
        LogUtil.error("HomeMePresenter", "onRefresh  currentPage = " + currentPage);
        // The uid is passed on without an emptiness check, unlike loadReward.
        String userId = UidManager.getInstance().getUid();
        model.loadData(userId, "mine", 2);
    }

    public void notifyListener() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Returns the view's games-center view, or null only if no view exists.
     */
    public View getView() {
        if (null != view) {
            return view.getGamesCenterView();
        }
        return null;
    }
}
