/*
 * A FrameLayout that holds a content child plus a spinner it adds to itself after inflation.
 * onInterceptTouchEvent claims a gesture only when no refresh is running, the content is at its
 * top and the finger has moved down past the touch slop. onTouchEvent then drags the content, and
 * on release decides whether to refresh. dragging and downY carry the gesture between the two
 * touch methods. setRefreshing shows or hides the spinner and slides the content to
 * refreshDistance or back to 0.
 */
package com.garrilix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-down refresh container. Dragging the content down from its top past a threshold starts a refresh:
 * a spinner shows above the content and {@link OnRefreshListener#onRefresh()} is called;
 * {@link #setRefreshing(boolean) setRefreshing(false)} puts the content back.
 */
public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar spinner;
    private final int touchSlop;
    private final float refreshDistance;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull needed to start a refresh is 64dp in pixels.
        refreshDistance = 64 * context.getResources().getDisplayMetrics().density;
        spinner = new ProgressBar(context);
        // The spinner is a square half the refresh distance wide, with a top margin of half its
        // size. At density 3 that gives 192px distance, a 96px spinner and a 48px margin.
        int size = (int) (refreshDistance / 2);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = size / 2;
        spinner.setLayoutParams(lp);
        spinner.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated children, so the spinner is drawn on top of the content.
        addView(spinner);
    }

    /**
     * Returns the first child that is not the spinner, or null when there is none.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        View content = content();
        if (content != null) {
            // Slides the content down to make room for the spinner, or back to 0, over 200 ms.
            content.animate().translationY(refreshing ? refreshDistance : 0).setDuration(200).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        // canScrollVertically(-1) is true while the content can still scroll up, so the gesture is
        // left to the content.
        if (refreshing || content == null || content.canScrollVertically(-1)) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!dragging || content == null) {
            return super.onTouchEvent(ev);
        }
        // The content follows half the finger's distance and never goes above 0. At density 3 the
        // finger must travel 384px to reach the 192px threshold.
        float pulled = Math.max(0, (ev.getY() - downY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pulled);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancel never starts a refresh. A release short of the threshold calls
                // setRefreshing(false), which animates the content back.
                boolean start = ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= refreshDistance;
                setRefreshing(start);
                // The listener is called after the spinner is already showing.
                if (start && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
                return true;
            default:
                return true;
        }
    }
}
