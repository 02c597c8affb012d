/*
 * Task runner with no layout of its own. start packs the task key, reward and ad position into the
 * intent, and onCreate builds a RewardVideoTaskHandler from them and shows the ad. The handler
 * reports back through this activity's GoldRewardCallback methods, and each of them finishes the
 * activity.
 */
package com.garrilix.walk.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.helper.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.GoldRewardCallback;
import unnamed.InterstitialRewardListener;
import unnamed.RewardVideoTaskHandler;

/**
 * Runs a task of the home lists that no page of its own handles: the task's reward video at the given ad
 * position, whose completion claims the task's gold (reward type 2000) on the server; then it closes.
 */
public class DispatchActivity extends AppCompatActivity implements GoldRewardCallback {
    private static final String EXTRA_KEY = "key";
    private static final String EXTRA_REWARD = "reward";
    private static final String EXTRA_POSITION = "position";

    public static void start(Context context, String key, String reward, int position) {
        Intent intent = new Intent(context, DispatchActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_REWARD, reward);
        intent.putExtra(EXTRA_POSITION, position);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardVideoTaskHandler handler = new RewardVideoTaskHandler(this, 2000);
        // A missing position becomes 0, and the task id is the key extra.
        handler.setPositionAndTask(getIntent().getIntExtra(EXTRA_POSITION, 0), getIntent().getStringExtra(EXTRA_KEY), "");
        // Registering this activity as the callback routes the claim's outcome to onGoldReward or
        // onError2.
        handler.setCallback(this);
        BestInterFullRewardAdPresenter.Companion.get(this).showAd(this, handler.getModuleName(), new InterstitialRewardListener(handler));
    }

    @Override
    public void onGoldReward(GoldBean goldBean, String err) {
        ToastHelper.showToast("恭喜获得" + goldBean.getGold() + "金币");
        // GoldUpdateEvent lets EventBus subscribers refresh the gold they show before this
        // activity closes.
        EventBus.getDefault().post(new GoldUpdateEvent());
        finish();
    }

    @Override
    public void onError2(String err) {
        // On failure the error text is shown and the activity closes without a gold update.
        ToastHelper.showToast(err);
        finish();
    }
}
