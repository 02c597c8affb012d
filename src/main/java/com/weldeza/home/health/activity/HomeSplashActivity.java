package com.weldeza.home.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.ad.msdk.presenter.InnerSplashPresenter;
import com.garrilix.walk.home.activity.HomeActivity;
import com.weldeza.home.R;
import com.weldeza.home.databinding.HomeSplashActivityBinding;

import unnamed.AppConfigLoader;
import unnamed.HttpCallback;
import unnamed.MmkvStore;
import unnamed.UidManager;

/**
 * The launcher: loads the app config and uid, shows the splash ad through InnerSplashPresenter, then opens the main
 * screen the config chose (KEY_TO_MAIN_ACTIVITY 1: the tool face, 0: the earn face). Skip opens it at once.
 */
public class HomeSplashActivity extends AppCompatActivity implements HttpCallback {

    private TextView uidTv;
    private boolean opened;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeSplashActivityBinding binding = HomeSplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        uidTv = findViewById(R.id.uid);
        TextView skipTv = findViewById(R.id.skip_tv);
        skipTv.setOnClickListener(v -> openMain());
        showUid();
        new AppConfigLoader(this).requestConfig();
    }

    private void showUid() {
        String uid = UidManager.getInstance().getUid();
        uidTv.setText(TextUtils.isEmpty(uid) ? "" : getString(R.string.splash_uid, uid));
    }

    @Override
    public void onResult(int code, String message) {
        showUid();
        showSplashAd();
    }

    /** The loader has already replayed the last stored config, if any. */
    @Override
    public void onFail(int code, String message) {
        showSplashAd();
    }

    private void showSplashAd() {
        if (opened || isFinishing()) return;
        InnerSplashPresenter.Companion.get(this).setListener(this::openMain).showRewardVideo(this, true);
    }

    private void openMain() {
        if (opened || isFinishing()) return;
        opened = true;
        Class<?> main = MmkvStore.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1 ? ToolMainActivity.class : HomeActivity.class;
        startActivity(new Intent(this, main));
        finish();
    }
}
