package com.garrilix.walk.plays.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.walk.R;

/**
 * The lucky red-envelope (抽红包) screen. Its page, unnamed.WalkPagePresenter with WalkPageView, is not in the build
 * yet: once it is, create it here (new WalkPagePresenter(this, listener, false)), show getContentView() and call
 * requestPage().
 */
public class LuckyRedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
    }
}
