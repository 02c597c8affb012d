/*
 * Hosts a LuckyFlopController full screen, creating it in onCreate and forwarding each lifecycle
 * step to it. The controller's onCreate runs before its content view is set on the activity.
 */
package com.garrilix.walk.plays.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.LuckyFlopController;
import unnamed.ViewParams;

/**
 * The lucky flop (翻牌) screen: hosts unnamed.LuckyFlopController with its LuckyFlopView.
 */
public class LuckyFlopActivity extends AppCompatActivity {

    private LuckyFlopController controller;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new LuckyFlopController(this, new ViewParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller.onCreate(savedInstanceState);
        setContentView(controller.getContentView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.onPause();
    }

    @Override
    public void finish() {
        // Runs on every finish call, before the activity starts closing and ahead of onDestroy's
        // cleanup.
        controller.onFinish();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The controller goes first, then super, so it tears down while the activity is still
        // intact.
        controller.onDestroy();
        super.onDestroy();
    }
}
