package com.garrilix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Top bar spacer: pads its top by the status bar's height, so it is at least that tall.
 */
public class StatusBarHeightView extends FrameLayout {

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight(context), getPaddingRight(), getPaddingBottom());
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
