/*
 * Supplies the index of each shape attribute within the ShapeConstraintLayout styleable array, so
 * code written against ShapeAttrProvider can read those attributes without naming the layout's R
 * constants. Each getter returns a fixed R.styleable value and holds no state, so one instance can
 * serve every view. The indexes are valid only for a TypedArray obtained with
 * R.styleable.ShapeConstraintLayout; used with another attribute set they point at unrelated
 * entries.
 */
package unnamed;

import com.hjq.shape.R;

public final class ShapeAttrIndexes implements ShapeAttrProvider {

    @Override
    public int getCenterX() {
        // The getters follow no grouping order; each stands alone and only its returned constant
        // matters.
        return R.styleable.ShapeConstraintLayout_shape_centerX;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeConstraintLayout_shape_width;
    }

    @Override
    public int getEndColor() {
        return R.styleable.ShapeConstraintLayout_shape_endColor;
    }

    @Override
    public int getGradientType() {
        return R.styleable.ShapeConstraintLayout_shape_gradientType;
    }

    @Override
    public int getInnerRadius() {
        // A separate entry from getInnerRadiusRatio; each getter maps to exactly one attribute.
        return R.styleable.ShapeConstraintLayout_shape_innerRadius;
    }

    @Override
    public int getBottomLeftRadius() {
        // One of four per-corner radius indexes, distinct from the single getRadius index.
        return R.styleable.ShapeConstraintLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getStrokePressedColor() {
        // The stroke state colors (pressed, focused, selected and disabled) each have their own
        // index, matching the solid state colors.
        return R.styleable.ShapeConstraintLayout_shape_strokePressedColor;
    }

    @Override
    public int getShadowSize() {
        // The shadow attributes span size, color and both offsets, four indexes in all.
        return R.styleable.ShapeConstraintLayout_shape_shadowSize;
    }

    @Override
    public int getSolidColor() {
        // The solid color and its pressed, focused, selected and disabled variants are five
        // separate indexes.
        return R.styleable.ShapeConstraintLayout_shape_solidColor;
    }

    @Override
    public int getBottomRightRadius() {
        return R.styleable.ShapeConstraintLayout_shape_bottomRightRadius;
    }

    @Override
    public int getInnerRadiusRatio() {
        return R.styleable.ShapeConstraintLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetX;
    }

    @Override
    public int getCenterColor() {
        return R.styleable.ShapeConstraintLayout_shape_centerColor;
    }

    @Override
    public int getRadius() {
        return R.styleable.ShapeConstraintLayout_shape_radius;
    }

    @Override
    public int getDashGap() {
        return R.styleable.ShapeConstraintLayout_shape_dashGap;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidFocusedColor;
    }

    @Override
    public int getAngle() {
        // Angle, gradientType and gradientRadius are three separate indexes.
        return R.styleable.ShapeConstraintLayout_shape_angle;
    }

    @Override
    public int getGradientRadius() {
        return R.styleable.ShapeConstraintLayout_shape_gradientRadius;
    }

    @Override
    public int getStartColor() {
        return R.styleable.ShapeConstraintLayout_shape_startColor;
    }

    @Override
    public int getStrokeStartColor() {
        // The stroke colors have start, center and end indexes, parallel to getStartColor,
        // getCenterColor and getEndColor.
        return R.styleable.ShapeConstraintLayout_shape_strokeStartColor;
    }

    @Override
    public int getStrokeEndColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeEndColor;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeConstraintLayout_shape_height;
    }

    @Override
    public int getStrokeWidth() {
        return R.styleable.ShapeConstraintLayout_shape_strokeWidth;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetY;
    }

    @Override
    public int getTopLeftRadius() {
        return R.styleable.ShapeConstraintLayout_shape_topLeftRadius;
    }

    @Override
    public int getCenterY() {
        return R.styleable.ShapeConstraintLayout_shape_centerY;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidSelectedColor;
    }

    @Override
    public int getShape() {
        // The only getter whose constant has no suffix after ShapeConstraintLayout_shape.
        return R.styleable.ShapeConstraintLayout_shape;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getDashWidth() {
        // Dash width and dash gap are separate indexes.
        return R.styleable.ShapeConstraintLayout_shape_dashWidth;
    }

    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeCenterColor;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeConstraintLayout_shape_shadowColor;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidDisabledColor;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getUseLevel() {
        // Like the others, this index is a build-time constant, so don't persist it across builds.
        return R.styleable.ShapeConstraintLayout_shape_useLevel;
    }

    @Override
    public int getTopRightRadius() {
        return R.styleable.ShapeConstraintLayout_shape_topRightRadius;
    }

    @Override
    public int getThickness() {
        // Absolute thickness and getThicknessRatio are separate attribute indexes.
        return R.styleable.ShapeConstraintLayout_shape_thickness;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidPressedColor;
    }

    @Override
    public int getThicknessRatio() {
        return R.styleable.ShapeConstraintLayout_shape_thicknessRatio;
    }
}
