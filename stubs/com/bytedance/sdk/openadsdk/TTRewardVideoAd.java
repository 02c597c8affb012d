// Stand-in for the Pangle (CSJ) / GroMore reward video (com.bytedance.sdk.openadsdk.TTRewardVideoAd).
// No video is played: showRewardVideoAd answers on the main thread as a video watched to the end and
// rewarded: onAdShow, onRewardArrived(true, ...), onVideoComplete, onAdClose. onRewardVerify is the
// SDK's older reward callback and is not called (the mediated SDK reports through onRewardArrived).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final AdSlot adSlot;
    private final MediationManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot, MediationManager mediationManager) {
        this.adSlot = adSlot;
        this.mediationManager = mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        mediationManager.markShown();
        if (l == null) return;
        final Bundle extra = new Bundle();
        extra.putString("reward_name", adSlot.getRewardName());
        extra.putInt("reward_amount", adSlot.getRewardAmount());
        Handler main = new Handler(Looper.getMainLooper());
        main.post(l::onAdShow);
        main.post(() -> l.onRewardArrived(true, 0, extra));
        main.post(l::onVideoComplete);
        main.post(l::onAdClose);
    }
}
