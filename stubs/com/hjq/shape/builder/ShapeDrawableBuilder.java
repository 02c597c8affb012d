// Stands in for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder (not served): builds a Shape* view's
// background (solid or gradient fill, per-state colours, corners, stroke, dashes, ring, shadow) from its XML
// attributes and from the setters, and puts it on the view with intoBackground().
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

import com.hjq.shape.R;

public class ShapeDrawableBuilder {

    private static final int NONE = Integer.MIN_VALUE;

    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private int width = -1, height = -1;
    private int solidColor = 0x00000000;
    private int solidPressedColor = NONE, solidDisabledColor = NONE, solidFocusedColor = NONE, solidSelectedColor = NONE;
    private float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    private int[] solidGradientColors;
    private boolean useLevel;
    private int angle;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private float centerX = 0.5f, centerY = 0.5f;
    private float gradientRadius = -1;
    private int strokeColor = 0x00000000;
    private int strokePressedColor = NONE, strokeDisabledColor = NONE, strokeFocusedColor = NONE, strokeSelectedColor = NONE;
    private float strokeWidth;
    private float dashWidth, dashGap;
    private int innerRadius = -1, thickness = -1;
    private float innerRadiusRatio = -1, thicknessRatio = -1;
    private int shadowSize, shadowColor = 0x33000000, shadowOffsetX, shadowOffsetY;

    /** Reads the shape attributes from {@code a}, obtained with the view's styleable array {@code styleable}. */
    public ShapeDrawableBuilder(View view, TypedArray a, int[] styleable) {
        this.view = view;
        shape = a.getInt(index(styleable, R.attr.shape), shape);
        width = a.getDimensionPixelSize(index(styleable, R.attr.shape_width), width);
        height = a.getDimensionPixelSize(index(styleable, R.attr.shape_height), height);
        solidColor = a.getColor(index(styleable, R.attr.shape_solidColor), solidColor);
        solidPressedColor = color(a, styleable, R.attr.shape_solidPressedColor);
        solidDisabledColor = color(a, styleable, R.attr.shape_solidDisabledColor);
        solidFocusedColor = color(a, styleable, R.attr.shape_solidFocusedColor);
        solidSelectedColor = color(a, styleable, R.attr.shape_solidSelectedColor);
        float radius = a.getDimension(index(styleable, R.attr.shape_radius), 0);
        topLeftRadius = a.getDimension(index(styleable, R.attr.shape_topLeftRadius), radius);
        topRightRadius = a.getDimension(index(styleable, R.attr.shape_topRightRadius), radius);
        bottomLeftRadius = a.getDimension(index(styleable, R.attr.shape_bottomLeftRadius), radius);
        bottomRightRadius = a.getDimension(index(styleable, R.attr.shape_bottomRightRadius), radius);
        int start = color(a, styleable, R.attr.shape_startColor);
        int center = color(a, styleable, R.attr.shape_centerColor);
        int end = color(a, styleable, R.attr.shape_endColor);
        solidGradientColors = gradient(start, center, end);
        useLevel = a.getBoolean(index(styleable, R.attr.shape_useLevel), false);
        angle = a.getInt(index(styleable, R.attr.shape_angle), 0);
        gradientType = a.getInt(index(styleable, R.attr.shape_gradientType), gradientType);
        centerX = a.getFloat(index(styleable, R.attr.shape_centerX), centerX);
        centerY = a.getFloat(index(styleable, R.attr.shape_centerY), centerY);
        gradientRadius = a.getDimension(index(styleable, R.attr.shape_gradientRadius), gradientRadius);
        strokeColor = a.getColor(index(styleable, R.attr.shape_strokeColor), strokeColor);
        strokePressedColor = color(a, styleable, R.attr.shape_strokePressedColor);
        strokeDisabledColor = color(a, styleable, R.attr.shape_strokeDisabledColor);
        strokeFocusedColor = color(a, styleable, R.attr.shape_strokeFocusedColor);
        strokeSelectedColor = color(a, styleable, R.attr.shape_strokeSelectedColor);
        // a gradient stroke is drawn in its start colour (a stroke can carry one colour only)
        int strokeStart = color(a, styleable, R.attr.shape_strokeStartColor);
        // The library's ShapeView paints shape_strokeStartColor through shape_strokeEndColor as a
        // gradient stroke. Here no end colour is read, and the start colour is used only when
        // shape_strokeColor is absent.
        if (strokeStart != NONE && !has(a, styleable, R.attr.shape_strokeColor)) strokeColor = strokeStart;
        strokeWidth = a.getDimension(index(styleable, R.attr.shape_strokeWidth), 0);
        dashWidth = a.getDimension(index(styleable, R.attr.shape_dashWidth), 0);
        dashGap = a.getDimension(index(styleable, R.attr.shape_dashGap), 0);
        innerRadius = a.getDimensionPixelSize(index(styleable, R.attr.shape_innerRadius), -1);
        innerRadiusRatio = a.getFloat(index(styleable, R.attr.shape_innerRadiusRatio), -1);
        thickness = a.getDimensionPixelSize(index(styleable, R.attr.shape_thickness), -1);
        thicknessRatio = a.getFloat(index(styleable, R.attr.shape_thicknessRatio), -1);
        shadowSize = a.getDimensionPixelSize(index(styleable, R.attr.shape_shadowSize), 0);
        shadowColor = a.getColor(index(styleable, R.attr.shape_shadowColor), shadowColor);
        shadowOffsetX = a.getDimensionPixelSize(index(styleable, R.attr.shape_shadowOffsetX), 0);
        shadowOffsetY = a.getDimensionPixelSize(index(styleable, R.attr.shape_shadowOffsetY), 0);
    }

    static int index(int[] styleable, int attr) {
        for (int i = 0; i < styleable.length; i++) {
            if (styleable[i] == attr) return i;
        }
        return -1;
    }

    private static boolean has(TypedArray a, int[] styleable, int attr) {
        int i = index(styleable, attr);
        return i >= 0 && a.hasValue(i);
    }

    private static int color(TypedArray a, int[] styleable, int attr) {
        return has(a, styleable, attr) ? a.getColor(index(styleable, attr), 0) : NONE;
    }

    private static int[] gradient(int start, int center, int end) {
        if (start == NONE || end == NONE) return null;
        return center == NONE ? new int[]{start, end} : new int[]{start, center, end};
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    /** Fills with a gradient from the first to the last colour (in the direction of shape_angle). */
    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        solidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    /** Builds the drawable; per-state colours give a StateListDrawable. */
    public Drawable buildBackgroundDrawable() {
        boolean states = solidPressedColor != NONE || solidDisabledColor != NONE || solidFocusedColor != NONE
                || solidSelectedColor != NONE || strokePressedColor != NONE || strokeDisabledColor != NONE
                || strokeFocusedColor != NONE || strokeSelectedColor != NONE;
        if (!states) return withShadow(create(solidColor, strokeColor));
        StateListDrawable list = new StateListDrawable();
        addState(list, android.R.attr.state_pressed, solidPressedColor, strokePressedColor);
        addState(list, -android.R.attr.state_enabled, solidDisabledColor, strokeDisabledColor);
        addState(list, android.R.attr.state_focused, solidFocusedColor, strokeFocusedColor);
        addState(list, android.R.attr.state_selected, solidSelectedColor, strokeSelectedColor);
        list.addState(new int[]{}, create(solidColor, strokeColor));
        return withShadow(list);
    }

    private void addState(StateListDrawable list, int state, int solid, int stroke) {
        if (solid == NONE && stroke == NONE) return;
        GradientDrawable d = create(solid != NONE ? solid : solidColor, stroke != NONE ? stroke : strokeColor);
        if (solid != NONE) d.setColor(solid); // a state colour replaces the gradient fill
        list.addState(new int[]{state}, d);
    }

    private GradientDrawable create(int solid, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        if (width > 0 || height > 0) d.setSize(width, height);
        if (solidGradientColors != null && solidGradientColors.length > 1) {
            d.setColors(solidGradientColors);
            d.setGradientType(gradientType);
            d.setOrientation(orientation(angle));
            d.setGradientCenter(centerX, centerY);
            if (gradientRadius > 0) d.setGradientRadius(gradientRadius);
            d.setUseLevel(useLevel);
        } else {
            d.setColor(solid);
        }
        d.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        if (strokeWidth > 0) d.setStroke(Math.round(strokeWidth), stroke, dashWidth, dashGap);
        // Ring inner radius and thickness are applied only from API 29 on, where GradientDrawable
        // gained these setters, so a ring on older devices keeps GradientDrawable's defaults. The
        // library's ShapeView draws through its own drawable and applies them on any API level.
        if (shape == GradientDrawable.RING && Build.VERSION.SDK_INT >= 29) {
            if (innerRadius >= 0) d.setInnerRadius(innerRadius);
            if (innerRadiusRatio > 0) d.setInnerRadiusRatio(innerRadiusRatio);
            if (thickness >= 0) d.setThickness(thickness);
            if (thicknessRatio > 0) d.setThicknessRatio(thicknessRatio);
        }
        return d;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    private Drawable withShadow(Drawable body) {
        if (shadowSize <= 0) return body;
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null); // blur needs software drawing
        LayerDrawable layers = new LayerDrawable(new Drawable[]{new ShadowDrawable(), body});
        layers.setLayerInset(1, shadowSize, shadowSize, shadowSize, shadowSize);
        return layers;
    }

    /** Puts the built drawable on the view as its background. */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }

    /** A blurred rounded rectangle behind the shape, shadowSize in from the edges, moved by the offsets. */
    private class ShadowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            paint.setColor(shadowColor);
            paint.setMaskFilter(new BlurMaskFilter(shadowSize, BlurMaskFilter.Blur.NORMAL));
            RectF r = new RectF(b.left + shadowSize + shadowOffsetX, b.top + shadowSize + shadowOffsetY,
                    b.right - shadowSize + shadowOffsetX, b.bottom - shadowSize + shadowOffsetY);
            if (shape == GradientDrawable.OVAL) {
                canvas.drawOval(r, paint);
            } else {
                canvas.drawRoundRect(r, topLeftRadius, topLeftRadius, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
