package com.garrilix.walk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A picture control (its first child) with its word over it, as the placeholder art shows none: the word shows while
 * the control does (checked at each measure, for gone, and before each draw, for invisible). It takes no click, so a
 * tap on the word reaches the control under it. A control smaller than its word grows to the word's size, and a
 * picture control's shape fills it, so that the word lies whole on its shape.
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
        View control = getChildAt(0);
        if (control == null || control.getVisibility() == GONE) return;
        int width = 0, height = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width = Math.max(width, getChildAt(i).getMeasuredWidth());
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        if (control instanceof ImageView) {
            ((ImageView) control).setScaleType(ImageView.ScaleType.FIT_XY);
            width += control.getPaddingLeft() + control.getPaddingRight();
            height += control.getPaddingTop() + control.getPaddingBottom();
        }
        if (control.getMeasuredWidth() >= width && control.getMeasuredHeight() >= height) return;
        // grown for this measure only: a picture set later is measured at its own size again
        width = Math.max(width, control.getMeasuredWidth());
        height = Math.max(height, control.getMeasuredHeight());
        control.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        MarginLayoutParams margins = (MarginLayoutParams) control.getLayoutParams();
        setMeasuredDimension(resolveSize(Math.max(getMeasuredWidth(), width + margins.leftMargin + margins.rightMargin
                        + getPaddingLeft() + getPaddingRight()), widthMeasureSpec),
                resolveSize(Math.max(getMeasuredHeight(), height + margins.topMargin + margins.bottomMargin
                        + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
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
