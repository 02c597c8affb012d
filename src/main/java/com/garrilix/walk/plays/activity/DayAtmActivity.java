package com.garrilix.walk.plays.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.walk.R;

/**
 * The daily ATM (每日提现) screen opened from the home feed's ATM banner. Its page logic is not in the first
 * commit; this shows the day-ATM layout and closes from its back button.
 */
public class DayAtmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_day_atm_layout);
        findViewById(R.id.backIv).setOnClickListener(v -> finish());
    }
}
