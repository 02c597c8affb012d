/*
 * Activity that sets the shared fragment host layout and places a new AtmWithDrawFragment in its
 * fragment_host container.
 */
package com.garrilix.walk.home.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garrilix.common.base.BaseFragmentActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.fragment.AtmWithDrawFragment;

/**
 * The ATM withdraw screen: hosts the ATM withdraw page (AtmWithDrawFragment, fragment_atm_withdraw_layout).
 */
public class AtmWithDrawActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // The container exists only after setContentView, so the fragment is shown after that
        // call.
        showFragment(new AtmWithDrawFragment(), R.id.fragment_host);
    }
}
