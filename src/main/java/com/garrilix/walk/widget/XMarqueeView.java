/*
 * The adapter builds and binds one child per item. setAdapter links both ways, so the adapter's
 * setData can call refill, which rebuilds every child and flips only when there are two or more.
 */
package com.garrilix.walk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Flips through the adapter's item views one after another.
 */
public class XMarqueeView extends ViewFlipper {
    private MarqueeViewAdapter<?> adapter;

    public XMarqueeView(Context context) {
        super(context);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructor sets the 3 s interval; the code constructor keeps ViewFlipper's
        // default.
        setFlipInterval(3000);
    }

    public void setAdapter(MarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refill();
    }

    void refill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.createView(this);
            adapter.onBindView(this, view, i);
            addView(view);
        }
        if (adapter.getItemCount() > 1) {
            startFlipping();
        }
    }
}
