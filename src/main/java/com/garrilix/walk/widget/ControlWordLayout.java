package com.garrilix.walk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A picture control (its first child) with its word over it, as the placeholder art shows none: the word shows while
 * the control does (checked at each measure, for gone, and before each draw, for invisible). It takes no click, so a
 * tap on the word reaches the control under it.
 */
public class ControlWordLayout extends FrameLayout {
    private final ViewTreeObserver.OnPreDrawListener followControl = () -> {
        showWordAsControl();
        return true;
    };

    public ControlWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showWordAsControl() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(0).getVisibility());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        showWordAsControl();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(followControl);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(followControl);
        super.onDetachedFromWindow();
    }
}
