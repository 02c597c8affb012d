package com.garrilix.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

/** Activity base for screens that host fragments; applies the screen's status bar look on create. */
public abstract class BaseFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
    }

    /** Shows the fragment in the container view with the given id, replacing what it held. */
    public void showFragment(@Nullable Fragment fragment, int containerId) {
        if (fragment == null) return;
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** Sets the status bar look of this screen. */
    public void initImmersionBar() {
    }
}
