package com.garrilix.walk.plays.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.walk.R;

/**
 * The lucky flop (翻牌) screen. Its page, unnamed.LuckyFlopController with LuckyFlopView, is not in the build yet:
 * once it is, create it here (new LuckyFlopController(this, viewParams).onCreate(savedInstanceState)) and forward
 * onResume / onDestroy (onFinish) to it.
 */
public class LuckyFlopActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
    }
}
