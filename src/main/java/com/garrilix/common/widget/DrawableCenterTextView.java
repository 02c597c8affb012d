/*
 * Draws a TextView's text and its left or right compound drawable as one centred block. onDraw
 * measures the text plus the drawable plus the padding between them. It then pins horizontal
 * gravity to the drawable's side and shifts the canvas by half the leftover width.
 */
package com.garrilix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that centres its left (or right) compound drawable together with the text as one block.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        // When both drawables are set, the left one wins. The right one is used only when there is
        // no left one.
        Drawable side = left != null ? left : right;
        if (side != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + side.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Example: width 300, padding 10 on each side, text 100, drawable 40, drawable padding
            // 8. The block is 148, so the space is 132 and the shift is 66.
            float space = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            // Gravity is pinned to the drawable's side so the block starts at that edge. A left
            // drawable gets START and moves right by half the space; a right drawable gets END and
            // moves left by the same amount.
            setGravity((getGravity() & ~android.view.Gravity.HORIZONTAL_GRAVITY_MASK)
                    | (left != null ? android.view.Gravity.START : android.view.Gravity.END));
            canvas.save();
            canvas.translate((left != null ? space : -space) / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        // Without a left or right drawable, the text draws as in a normal TextView.
        super.onDraw(canvas);
    }
}
