package com.garrilix.walk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * List view for use inside a scroll view: it measures to the full height of all its rows. A footer asks for
 * the next page: tapping it calls {@link OnLoadMoreListener} while
 * {@link #setHasMore} says more rows exist; otherwise the footer shows the given end text (hidden when empty).
 */
public class ScollListView extends ListView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final TextView footer;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean hasMore;
    private boolean loading;

    public ScollListView(Context context) {
        this(context, null);
    }

    public ScollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setGravity(Gravity.CENTER);
        footer.setVisibility(View.GONE);
        footer.setOnClickListener(v -> loadMore());
        addFooterView(footer, null, false);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setHasMore(boolean hasMore, String endText) {
        this.hasMore = hasMore;
        loading = false;
        if (hasMore) {
            footer.setText("点击加载更多");
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setText(endText);
            footer.setVisibility(TextUtils.isEmpty(endText) ? View.GONE : View.VISIBLE);
        }
    }

    private void loadMore() {
        if (hasMore && !loading && onLoadMoreListener != null) {
            loading = true;
            footer.setText("加载中...");
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
