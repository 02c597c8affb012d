package com.garrilix.walk.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.event.VideoDoubleEvent;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.network.ApiClient;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.presenter.HomePresenter;
import com.garrilix.walk.home.presenter.HomeRandomTxHelper;
import com.garrilix.walk.home.presenter.WalkHomePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

import unnamed.ApiRequester;
import unnamed.GoldRewardCallback;
import unnamed.HomeView;
import unnamed.MmkvStore;

/**
 * The old home feed (HomePresenter / HomeStepView) with the home gold-reward widget (WalkHomePresenter /
 * DpRewardView) floating over it while the page shows. Takes the feed's HomeView calls.
 */
public class HomeStepFragment extends BaseFragment implements HomeView, GoldRewardCallback {

    private HomePresenter presenter;
    private WalkHomePresenter rewardPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new HomePresenter(requireActivity(), this, this);
        presenter.saveState(savedInstanceState);
        rewardPresenter = WalkHomePresenter.getInstance(requireActivity());
        rewardPresenter.restoreState(savedInstanceState);
        rewardPresenter.setCallback(progress -> showLoading()); // the widget's reward was reported: the feed shows the new gold
        HomeRandomTxHelper.Companion.getValue().registerPermissionLaunchers(requireActivity(), this);
        EventBus.getDefault().register(this);
        return presenter.getContentView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onReload();
        }
        if (rewardPresenter != null) {
            rewardPresenter.onActivityShown(requireActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rewardPresenter != null) {
            rewardPresenter.onPageShown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onPause();
            presenter.onDestroy();
            presenter = null;
        }
        if (rewardPresenter != null) {
            rewardPresenter.destroy();
            rewardPresenter = null;
        }
        HomeRandomTxHelper.Companion.getValue().unregisterEventBus();
        EventBus.getDefault().unregister(this);
    }

    /** The widget's double video was watched: the reward task is reported done, and the server doubles its gold. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDouble(VideoDoubleEvent event) {
        if (event.getPosition() == AdPositionIds.DP_REWARD && rewardPresenter != null) {
            rewardPresenter.reportTaskResult(event.isSuccess());
        }
    }

    // ---- HomeView

    @Override
    public void showLoading() {
        if (presenter != null) {
            presenter.loadPageData(2);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMainHeader(MainHeaderTaskBean bean) {
    }

    /**
     * A header task: the Alipay cash task ("zfblxj": its amount, withdraw id and bind/verify flags) runs the
     * random-withdraw flow (HomeRandomTxHelper; the task list is reloaded after a payout); any other is played as its
     * reward video, whose gold the server grants.
     */
    @Override
    public void onTaskClick(MainHeaderTaskBean bean) {
        if (bean != null && "zfblxj".equals(bean.getType()) && getActivity() != null) {
            HomeRandomTxHelper.Companion.getValue().show(getActivity(), this, bean, result -> {
                if (result == 2) {
                    refreshTasks();
                }
                return Unit.INSTANCE;
            });
        } else if (bean != null && getActivity() != null) {
            DispatchActivity.start(getActivity(), bean.getTask_id(), "", AdPositionIds.HOME_LIST);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.showToast("恭喜获得" + message + "金币");
    }

    @Override
    public void refreshTasks() {
        if (presenter != null) {
            presenter.loadTaskList();
        }
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void updateStatus(String gold, boolean sign) {
        ToastHelper.showToast((sign ? "签到成功，获得" : "获得") + gold + "金币");
        EventBus.getDefault().post(new GoldUpdateEvent());
    }

    @Override
    public void onFloatingWidgetClick() {
    }

    @Override
    public void onCancelled() {
        showLoading();
    }

    @Override
    public void hideEmptyDummy() {
    }

    @Override
    public void onNetworkError() {
        ToastHelper.showToast("网络错误、请稍后重试");
    }

    // ---- GoldRewardCallback

    @Override
    public void onGoldReward(GoldBean goldBean, String err) {
        if (goldBean != null) {
            showMessage(String.valueOf(goldBean.getGold()));
            // the header and the Me page show the new gold, as the new home's onGoldReward does
            if (goldBean.getUser_gold() > 0) MmkvStore.putString("KEY_USER_GOLD", "" + goldBean.getUser_gold());
            EventBus.getDefault().post(new GoldUpdateEvent());
        }
    }

    @Override
    public void onError2(String err) {
        ToastHelper.showToast(err);
    }
}
