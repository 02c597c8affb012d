/*
 * Feeds the scrolling notice view. createView inflates a walkfeed_marquee_item row, and onBindView
 * puts the text of the item at that position, parsed as HTML, into the row's marqueeTv. The items
 * come from data, the list held by the MarqueeViewAdapter base.
 */
package com.garrilix.walk.home.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrilix.common.bean.walk.MarqueeViewBean;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.MarqueeViewAdapter;
import com.garrilix.walk.widget.XMarqueeView;

import java.util.List;

/**
 * The "me" page's scrolling notices: one line of text per MarqueeViewBean.
 */
public class MarqueeAdapter extends MarqueeViewAdapter<MarqueeViewBean> {
    private final Context context;

    public MarqueeAdapter(List<MarqueeViewBean> data, Context context, String type) {
        super(data);
        this.context = context;
    }

    @Override
    public View createView(XMarqueeView marqueeView) {
        return LayoutInflater.from(marqueeView.getContext()).inflate(R.layout.walkfeed_marquee_item, null);
    }

    @Override
    public void onBindView(View rootView, View view, int position) {
        // The bind is skipped for a null context, an out-of-range position or a null item, so the
        // row keeps whatever text it showed before.
        if (context == null || position < 0 || position >= data.size() || data.get(position) == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.marqueeTv)).setText(Html.fromHtml(String.valueOf(data.get(position).getText())));
    }
}
