package unnamed;

import com.hjq.shape.R;

/**
 * Maps each shape attribute to its index in the ShapeConstraintLayout styleable. These are
 * positions inside the TypedArray obtained with R.styleable.ShapeConstraintLayout, not attribute
 * resource ids. Used with a TypedArray from another styleable, they would read the wrong
 * attributes.
 */
public final class ShapeAttrIndexes implements ShapeAttrProvider {

    @Override
    public int getShapeCenterX() {
        return R.styleable.ShapeConstraintLayout_shape_centerX;
    }

    @Override
    public int getShapeWidth() {
        return R.styleable.ShapeConstraintLayout_shape_width;
    }

    @Override
    public int getShapeEndColor() {
        return R.styleable.ShapeConstraintLayout_shape_endColor;
    }

    @Override
    public int getShapeGradientType() {
        return R.styleable.ShapeConstraintLayout_shape_gradientType;
    }

    @Override
    public int getShapeInnerRadius() {
        return R.styleable.ShapeConstraintLayout_shape_innerRadius;
    }

    @Override
    public int getShapeBottomLeftRadius() {
        return R.styleable.ShapeConstraintLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getShapeStrokePressedColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokePressedColor;
    }

    @Override
    public int getShapeShadowSize() {
        return R.styleable.ShapeConstraintLayout_shape_shadowSize;
    }

    @Override
    public int getShapeSolidColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidColor;
    }

    @Override
    public int getShapeBottomRightRadius() {
        return R.styleable.ShapeConstraintLayout_shape_bottomRightRadius;
    }

    @Override
    public int getShapeInnerRadiusRatio() {
        return R.styleable.ShapeConstraintLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getShapeShadowOffsetX() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetX;
    }

    @Override
    public int getShapeCenterColor() {
        return R.styleable.ShapeConstraintLayout_shape_centerColor;
    }

    @Override
    public int getShapeRadius() {
        return R.styleable.ShapeConstraintLayout_shape_radius;
    }

    @Override
    public int getShapeDashGap() {
        return R.styleable.ShapeConstraintLayout_shape_dashGap;
    }

    @Override
    public int getShapeSolidFocusedColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidFocusedColor;
    }

    @Override
    public int getShapeAngle() {
        return R.styleable.ShapeConstraintLayout_shape_angle;
    }

    @Override
    public int getShapeGradientRadius() {
        return R.styleable.ShapeConstraintLayout_shape_gradientRadius;
    }

    @Override
    public int getShapeStartColor() {
        return R.styleable.ShapeConstraintLayout_shape_startColor;
    }

    @Override
    public int getShapeStrokeStartColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeStartColor;
    }

    @Override
    public int getShapeStrokeEndColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeEndColor;
    }

    @Override
    public int getShapeHeight() {
        return R.styleable.ShapeConstraintLayout_shape_height;
    }

    @Override
    public int getShapeStrokeWidth() {
        return R.styleable.ShapeConstraintLayout_shape_strokeWidth;
    }

    @Override
    public int getShapeShadowOffsetY() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetY;
    }

    @Override
    public int getShapeTopLeftRadius() {
        return R.styleable.ShapeConstraintLayout_shape_topLeftRadius;
    }

    @Override
    public int getShapeCenterY() {
        return R.styleable.ShapeConstraintLayout_shape_centerY;
    }

    @Override
    public int getShapeSolidSelectedColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidSelectedColor;
    }

    /**
     * The shape kind itself comes from the plain "shape" attribute, which has no suffix.
     */
    @Override
    public int getShapeType() {
        return R.styleable.ShapeConstraintLayout_shape;
    }

    @Override
    public int getShapeStrokeDisabledColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getShapeDashWidth() {
        return R.styleable.ShapeConstraintLayout_shape_dashWidth;
    }

    @Override
    public int getShapeStrokeColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeColor;
    }

    @Override
    public int getShapeStrokeCenterColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeCenterColor;
    }

    @Override
    public int getShapeShadowColor() {
        return R.styleable.ShapeConstraintLayout_shape_shadowColor;
    }

    @Override
    public int getShapeSolidDisabledColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidDisabledColor;
    }

    @Override
    public int getShapeStrokeFocusedColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeFocusedColor;
    }

    /**
     * Every getter returns a constant and keeps no state, so one instance can be shared.
     */
    @Override
    public int getShapeUseLevel() {
        return R.styleable.ShapeConstraintLayout_shape_useLevel;
    }

    @Override
    public int getShapeTopRightRadius() {
        return R.styleable.ShapeConstraintLayout_shape_topRightRadius;
    }

    @Override
    public int getShapeThickness() {
        return R.styleable.ShapeConstraintLayout_shape_thickness;
    }

    @Override
    public int getShapeStrokeSelectedColor() {
        return R.styleable.ShapeConstraintLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getShapeSolidPressedColor() {
        return R.styleable.ShapeConstraintLayout_shape_solidPressedColor;
    }

    @Override
    public int getShapeThicknessRatio() {
        return R.styleable.ShapeConstraintLayout_shape_thicknessRatio;
    }
}
