package com.garrilix.walk.plays.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.bean.walk.LuckyRedGoBean;
import com.garrilix.common.bean.walk.LuckyRedPageBean;
import com.garrilix.walk.databinding.LuckyRedViewBinding;

import unnamed.LuckyRedGoListener;
import unnamed.WalkPagePresenter;

/**
 * 抽红包页面View: the draws left today and the red envelope to tap. A tap draws; each drawn
 * envelope plays the lottery animation and goes to the listener.
 */
public class WalkPageView {

    /** Key of a saved page in the state handed to restoreState. */
    public static final String KEY_PAGE = "lucky_red_page";

    private WalkPagePresenter presenter;
    private LuckyRedGoListener listener;
    private final boolean isDoubleReward;
    private final LuckyRedViewBinding binding;
    private LuckyRedPageBean page;
    private boolean active;
    private boolean paused;

    public WalkPageView(Activity activity, WalkPagePresenter presenter, LuckyRedGoListener listener, boolean isDoubleReward) {
        this.presenter = presenter;
        this.listener = listener;
        this.isDoubleReward = isDoubleReward;
        binding = LuckyRedViewBinding.inflate(activity.getLayoutInflater());
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.redLay.setOnClickListener(v -> {
            if (this.presenter != null) {
                this.presenter.submitPage();
            }
        });
    }

    public View getContentView() {
        return binding.getRoot();
    }

    /**
     * Shows the page saved under KEY_PAGE, if the state holds one.
     */
    public void restoreState(Bundle state) {
        Object saved = state == null ? null : state.getSerializable(KEY_PAGE);
        if (saved instanceof LuckyRedPageBean) {
            showPage((LuckyRedPageBean) saved);
        }
    }

    public void showPage(LuckyRedPageBean page) {
        this.page = page;
        binding.todayNumTv.setText(String.valueOf(page.getNum()));
    }

    public void showGo(LuckyRedGoBean go) {
        binding.todayNumTv.setText(String.valueOf(go.getNum()));
        binding.lotteryAnimationLay.setVisibility(View.VISIBLE);
        binding.lotteryAnimationView.setAnimation("gift_lottery.json");
        binding.lotteryAnimationView.playAnimation();
        if (listener != null) {
            listener.onGoRed(go);
        }
    }

    public void showError(String msg) {
        hideLottery();
        if (listener != null) {
            listener.onError(msg);
        }
    }

    /**
     * Back first closes a lottery animation on show, then the page.
     */
    public void onBackPressed() {
        if (binding.lotteryAnimationLay.getVisibility() == View.VISIBLE) {
            hideLottery();
        } else if (listener != null) {
            listener.onClose();
        }
    }

    private void hideLottery() {
        binding.lotteryAnimationView.cancelAnimation();
        binding.lotteryAnimationLay.setVisibility(View.GONE);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Asks for the page again when it comes back active and unpaused after one was shown.
     */
    public void refresh() {
        if (active && !paused && page != null && presenter != null) {
            presenter.requestPage();
        }
    }

    public void onStart() {
        active = true;
    }

    public void onStop() {
        active = false;
        binding.lotteryAnimationView.cancelAnimation();
    }

    public void onPause() {
        paused = true;
        binding.lotteryAnimationView.pauseAnimation();
    }

    public void release() {
        binding.lotteryAnimationView.cancelAnimation();
        binding.back.setOnClickListener(null);
        binding.redLay.setOnClickListener(null);
        listener = null;
        presenter = null;
    }
}
