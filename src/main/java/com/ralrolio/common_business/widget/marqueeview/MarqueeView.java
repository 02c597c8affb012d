/*
 * Shows a list of texts as single-line white TextViews inside a ViewFlipper, building one child
 * per entry on each setData call and flipping only when there is more than one line.
 */
package com.ralrolio.common_business.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** One line of rolling news at a time; the lines take turns every three seconds. */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setData(List<? extends CharSequence> data) {
        // Stopping and clearing first means a second call replaces the old lines instead of adding
        // to them; a null list leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (data == null) return;
        for (CharSequence text : data) {
            TextView line = new TextView(getContext());
            line.setText(text);
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(Color.WHITE);
            addView(line);
        }
        // With one line or an empty list flipping stays off, so a lone line never animates out and
        // back in.
        if (data.size() > 1) startFlipping();
    }
}
