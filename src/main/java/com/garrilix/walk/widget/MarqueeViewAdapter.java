package com.garrilix.walk.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of an XMarqueeView: creates one view per item and binds it; setData replaces the items and
 * refills the view.
 */
public abstract class MarqueeViewAdapter<T> {
    protected List<T> data;
    private XMarqueeView marqueeView;

    public MarqueeViewAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract View createView(XMarqueeView marqueeView);

    public abstract void onBindView(View rootView, View view, int position);

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (marqueeView != null) {
            marqueeView.refill();
        }
    }

    void attach(XMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
