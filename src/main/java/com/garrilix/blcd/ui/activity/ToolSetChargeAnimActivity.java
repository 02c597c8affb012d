/*
 * Hosts the set-charge-animation fragment in the shared fragment layout and keeps the display on
 * while it is visible, passing the launching intent's extras to the fragment as its arguments.
 */
package com.garrilix.blcd.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.fragment.ToolSetChargeAnimFragment;
import com.garrilix.common.base.BaseFragmentActivity;

/**
 * 描述 充电动画活动
 */
public class ToolSetChargeAnimActivity extends BaseFragmentActivity {
    private ToolSetChargeAnimFragment chargeAnimFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fragment);
        initFragment();
    }

    private void initFragment() {
        if (chargeAnimFragment == null) {
            chargeAnimFragment = new ToolSetChargeAnimFragment();
        }
        // The fragment receives the same extras bundle the activity was started with, which is
        // null when the intent carries none.
        if (getIntent() != null) {
            chargeAnimFragment.setArguments(getIntent().getExtras());
        }
        showFragment(chargeAnimFragment, R.id.content);
    }
}
