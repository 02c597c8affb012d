// Stands in for ShapeView's text colour handling (not served): a Shape text view's per-state text colours,
// gradient text (shape_textStartColor..EndColor) and outlined text (shape_textStrokeColor/Size).
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.TextView;

import com.hjq.shape.R;

public class TextColorBuilder {

    private final TextView view;
    private int[] gradientColors;
    private boolean vertical;
    private int strokeColor;
    private float strokeSize;

    public TextColorBuilder(TextView view, TypedArray a, int[] styleable) {
        this.view = view;
        int normal = a.getColor(ShapeDrawableBuilder.index(styleable, R.attr.shape_textColor), view.getCurrentTextColor());
        int[][] states = {{android.R.attr.state_pressed}, {-android.R.attr.state_enabled},
                {android.R.attr.state_focused}, {android.R.attr.state_selected}};
        int[] attrs = {R.attr.shape_textPressedColor, R.attr.shape_textDisabledColor,
                R.attr.shape_textFocusedColor, R.attr.shape_textSelectedColor};
        java.util.List<int[]> s = new java.util.ArrayList<>();
        java.util.List<Integer> c = new java.util.ArrayList<>();
        for (int i = 0; i < attrs.length; i++) {
            int idx = ShapeDrawableBuilder.index(styleable, attrs[i]);
            if (idx >= 0 && a.hasValue(idx)) {
                s.add(states[i]);
                c.add(a.getColor(idx, normal));
            }
        }
        int normalIdx = ShapeDrawableBuilder.index(styleable, R.attr.shape_textColor);
        s.add(new int[]{});
        c.add(normal);
        int[] colors = new int[c.size()];
        for (int i = 0; i < colors.length; i++) colors[i] = c.get(i);
        // without shape text colours the view keeps its own text colours
        if (c.size() > 1 || (normalIdx >= 0 && a.hasValue(normalIdx))) {
            view.setTextColor(new ColorStateList(s.toArray(new int[0][]), colors));
        }

        int start = idx(a, styleable, R.attr.shape_textStartColor);
        int end = idx(a, styleable, R.attr.shape_textEndColor);
        int center = idx(a, styleable, R.attr.shape_textCenterColor);
        if (start >= 0 && end >= 0) {
            gradientColors = center >= 0
                    ? new int[]{a.getColor(start, 0), a.getColor(center, 0), a.getColor(end, 0)}
                    : new int[]{a.getColor(start, 0), a.getColor(end, 0)};
        }
        vertical = a.getInt(ShapeDrawableBuilder.index(styleable, R.attr.shape_textGradientOrientation), 0) == 1;
        strokeColor = a.getColor(ShapeDrawableBuilder.index(styleable, R.attr.shape_textStrokeColor), 0);
        strokeSize = a.getDimension(ShapeDrawableBuilder.index(styleable, R.attr.shape_textStrokeSize), 0);
    }

    private static int idx(TypedArray a, int[] styleable, int attr) {
        int i = ShapeDrawableBuilder.index(styleable, attr);
        return i >= 0 && a.hasValue(i) ? i : -1;
    }

    /** True when the view must draw its text itself (outline first, then the fill). */
    public boolean drawsText() {
        return strokeSize > 0 || gradientColors != null;
    }

    /** Draws the text with outline and gradient; superDraw draws the view's text with the paint as set. */
    public void draw(Canvas canvas, Runnable superDraw) {
        Paint paint = view.getPaint();
        if (strokeSize > 0 && view.getLayout() != null) {
            // the outline is drawn from the text layout, placed where TextView puts its text
            android.text.Layout layout = view.getLayout();
            int space = view.getHeight() - view.getExtendedPaddingTop() - view.getExtendedPaddingBottom();
            int gravity = view.getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK;
            int offset = 0;
            if (layout.getHeight() < space) {
                if (gravity == android.view.Gravity.BOTTOM) offset = space - layout.getHeight();
                else if (gravity == android.view.Gravity.CENTER_VERTICAL) offset = (space - layout.getHeight()) / 2;
            }
            int oldColor = paint.getColor();
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeSize);
            paint.setColor(strokeColor);
            canvas.save();
            canvas.translate(view.getCompoundPaddingLeft(), view.getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(oldColor);
        }
        if (gradientColors != null) {
            float w = vertical ? 0 : view.getWidth(), h = vertical ? view.getHeight() : 0;
            paint.setShader(new LinearGradient(0, 0, w, h, gradientColors, null, Shader.TileMode.CLAMP));
        }
        superDraw.run();
        paint.setShader(null);
    }
}
