/*
 * Inflates one row layout into itself and looks up its left text, right text and divider once, in
 * the constructor. Callers then set the left text and toggle the divider, and take the right
 * TextView to fill or style themselves.
 */
package com.garrilix.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrilix.walk.R;

/** A settings row: text on the left, a notice on the right, an optional divider under it. */
public class BarView extends FrameLayout {
    private final TextView leftText;
    private final TextView rightText;
    private final View line;

    public BarView(Context context) {
        super(context);
        // With attachToRoot true, the row's views become children of this FrameLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_bar_row, this, true);
        leftText = findViewById(R.id.bar_left_text);
        rightText = findViewById(R.id.bar_right_text);
        line = findViewById(R.id.bar_line);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public void setLine(boolean show) {
        // GONE rather than INVISIBLE, so a hidden divider takes no height.
        line.setVisibility(show ? VISIBLE : GONE);
    }
}
