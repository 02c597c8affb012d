/*
 * Shows a charging animation that can appear over the lock screen. The static startActivity checks
 * stored settings and the charging state before launching, and createIntent builds a launch intent
 * that works from any context. onCreate adds the lock-screen window flags before inflating the
 * shared fragment layout and handing the intent extras to the fragment.
 */
package com.garrilix.blcd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.fragment.ToolStartChargeAnimFragment;
import com.garrilix.common.base.BaseFragmentActivity;
import com.garrilix.common.utils.PowerUtil;

import unnamed.MmkvStore;

/**
 * 描述 充电动画activity
 */
public class ToolStartChargeAnimActivity extends BaseFragmentActivity {
    private ToolStartChargeAnimFragment chargeAnimFragment;

    /**
     * 启动activity
     *
     * @param context
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        //判断是否开启充电动画
        String customBg = MmkvStore.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
        boolean c = MmkvStore.getBoolean("开启充电动画", true);

        // All three must hold to launch: the animation switch is on (it defaults to on when never
        // stored), a stored animation file path is non-empty, and the device is charging. For
        // example, an empty stored path blocks the launch even while charging.
        if (c && !TextUtils.isEmpty(customBg) && PowerUtil.isCharging(context)) {
            context.startActivity(createIntent(context));
        }
    }


    @NonNull
    private static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ToolStartChargeAnimActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen. Excluding it from
        // recents keeps it out of the task list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addWindowFlags(getWindow());
        setContentView(R.layout.activity_fragment);
        initFragment();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void addWindowFlags(Window window) {
        // These flags let the animation show on top of the keyguard and dismiss it, so the user
        // sees it without unlocking first.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    private void initFragment() {
        if (chargeAnimFragment == null) {
            chargeAnimFragment = new ToolStartChargeAnimFragment();
        }
        // Intents built by createIntent carry no extras, so on that path the fragment's arguments
        // are null.
        if (getIntent() != null) {
            chargeAnimFragment.setArguments(getIntent().getExtras());
        }
        showFragment(chargeAnimFragment, R.id.content);
    }
}
