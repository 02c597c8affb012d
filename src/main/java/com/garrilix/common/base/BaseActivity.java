package com.garrilix.common.base;

import androidx.appcompat.app.AppCompatActivity;

/** Activity base of the app's plain screens. */
public abstract class BaseActivity extends AppCompatActivity {
}
