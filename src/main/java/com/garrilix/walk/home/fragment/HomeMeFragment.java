package com.garrilix.walk.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.home.presenter.HomeMePresenter;

import unnamed.GoldRewardCallback;
import unnamed.SettingsListener;

/**
 * The "me" tab of HomeActivity: hosts HomeMePresenter, whose HomeMeView is the page. The page loads each
 * time it is shown; the user card's settings icon opens the settings through the presenter.
 */
public class HomeMeFragment extends BaseFragment implements SettingsListener, GoldRewardCallback {

    private HomeMePresenter presenter;
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new HomeMePresenter(requireActivity(), this, this);
        presenter.onRestoreState(savedInstanceState);
        loaded = false;
        return presenter.getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            if (!loaded) presenter.showLoading();
            loaded = true;
            presenter.onRefresh(1); // each time the page is shown: gold earned on the other tabs shows
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
            presenter.release();
            presenter = null;
        }
    }

    /** The user card's settings icon: the presenter opens the settings page. */
    @Override
    public void onSettingsClick() {
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onGoldReward(GoldBean goldBean, String err) {
        if (goldBean != null) {
            ToastHelper.showToast("恭喜获得" + goldBean.getGold() + "金币");
        }
    }

    @Override
    public void onError2(String err) {
        ToastHelper.showToast(err);
    }
}
