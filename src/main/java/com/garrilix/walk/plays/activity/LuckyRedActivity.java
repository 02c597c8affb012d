/*
 * Hosts a WalkPagePresenter, created with this activity, which implements LuckyRedGoListener. It
 * sets the presenter's view, requests the page and forwards every lifecycle step and the back
 * press to it. The listener methods toast errors and rewards and finish on close.
 */
package com.garrilix.walk.plays.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.bean.walk.LuckyRedGoBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.R;

import unnamed.LuckyRedGoListener;
import unnamed.WalkPagePresenter;

/**
 * The lucky red-envelope (抽红包) screen: hosts unnamed.WalkPagePresenter with its WalkPageView.
 */
public class LuckyRedActivity extends AppCompatActivity implements LuckyRedGoListener {

    private WalkPagePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WalkPagePresenter(this, this, false);
        setContentView(presenter.getContentView());
        // The page is asked for once, in onCreate, and not again on resume.
        presenter.requestPage();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity by itself; closing comes
        // through onClose.
        presenter.onBackPressed();
    }

    @Override
    public void onError(String msg) {
        ToastHelper.showToast(msg);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onGoRed(LuckyRedGoBean luckyRedGoBean) {
        ToastHelper.showToast(getString(R.string.lucky_red_reward, luckyRedGoBean.getMoney()));
    }
}
