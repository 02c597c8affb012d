// Stand-in for the Pangle (CSJ) / GroMore reward video (com.bytedance.sdk.openadsdk.TTRewardVideoAd).
// No video is played: showRewardVideoAd answers on the main thread as a video watched to the end and
// rewarded: onAdShow, onRewardArrived(true, ...), onVideoComplete, onAdClose. Before the reward arrives it does the
// network's server-side reward verification: it calls the app's server (rewardVerify under CommonConfig.baseUrl) with
// the slot's user id, reward name and amount, as the network's server calls the app's reward callback address.
// onRewardVerify is the SDK's older reward callback and is not called (the mediated SDK reports through onRewardArrived).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;
import com.garrilix.common.CommonConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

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
        main.post(() -> {
            verifyReward();
            l.onRewardArrived(true, 0, extra);
        });
        main.post(l::onVideoComplete);
        main.post(l::onAdClose);
    }

    /** The server-side reward verification call; a server that can't be reached leaves the reward client-side only. */
    private void verifyReward() {
        try {
            URL url = new URL(CommonConfig.baseUrl + "rewardVerify?user_id=" + URLEncoder.encode(String.valueOf(adSlot.getUserID()), "UTF-8")
                    + "&reward_name=" + URLEncoder.encode(String.valueOf(adSlot.getRewardName()), "UTF-8")
                    + "&reward_amount=" + adSlot.getRewardAmount() + "&trans_id=" + UUID.randomUUID());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException ignored) {
        }
    }
}
