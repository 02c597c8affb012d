/*
 * Maps each getter of ShapeAttrProvider and TextColorAttrProvider to the matching index in the
 * ShapeEditText styleable array, so code typed against those interfaces can look up a
 * ShapeEditText's XML attributes through them. Every method returns a compile-time resource
 * constant and touches no state, so any two instances give identical answers and calls may happen
 * in any order. The returned ints are positions within R.styleable.ShapeEditText. They are
 * meaningful only for a TypedArray obtained with that same array, not as colors, sizes or resource
 * ids.
 */
package unnamed;

import com.hjq.shape.R;

/**
 * ShapeEditText
 */
public final class ShapeEditTextResources implements ShapeAttrProvider, TextColorAttrProvider {

    /**
     * The text* getters address their own attributes, separate from the solid* and stroke*
     * families. Reading the text gradient orientation never yields the shape gradient settings
     * behind getGradientType or getAngle.
     */
    @Override
    public int getTextGradientOrientation() {
        return R.styleable.ShapeEditText_shape_textGradientOrientation;
    }

    @Override
    public int getTextCenterColor() {
        return R.styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public int getTextPressedColor() {
        return R.styleable.ShapeEditText_shape_textPressedColor;
    }

    /**
     * getCenterX and getCenterY return attribute indices, not coordinates; the actual value must
     * still be read from the TypedArray at that index.
     */
    @Override
    public int getCenterX() {
        return R.styleable.ShapeEditText_shape_centerX;
    }

    /**
     * This returns the index of the shape_width attribute, not a measured width. getHeight follows
     * the same rule, so neither depends on layout having run.
     */
    @Override
    public int getWidth() {
        return R.styleable.ShapeEditText_shape_width;
    }

    @Override
    public int getEndColor() {
        return R.styleable.ShapeEditText_shape_endColor;
    }

    @Override
    public int getGradientType() {
        return R.styleable.ShapeEditText_shape_gradientType;
    }

    /**
     * innerRadius and innerRadiusRatio are distinct attributes with distinct indices, so reading
     * one never returns the other.
     */
    @Override
    public int getInnerRadius() {
        return R.styleable.ShapeEditText_shape_innerRadius;
    }

    @Override
    public int getTextColor() {
        return R.styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public int getTextSelectedColor() {
        return R.styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public int getBottomLeftRadius() {
        return R.styleable.ShapeEditText_shape_bottomLeftRadius;
    }

    /**
     * Each stroke state color has its own index, as do the pressed, focused, selected and disabled
     * variants of the solid* and text* getters. A state left unset in XML is simply absent from
     * the TypedArray.
     */
    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeEditText_shape_shadowSize;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public int getBottomRightRadius() {
        return R.styleable.ShapeEditText_shape_bottomRightRadius;
    }

    @Override
    public int getTextEndColor() {
        return R.styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public int getInnerRadiusRatio() {
        return R.styleable.ShapeEditText_shape_innerRadiusRatio;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public int getCenterColor() {
        return R.styleable.ShapeEditText_shape_centerColor;
    }

    /**
     * getRadius and the four corner getters are independent indices. Whether one overrides the
     * others is decided by whoever reads them, not here.
     */
    @Override
    public int getRadius() {
        return R.styleable.ShapeEditText_shape_radius;
    }

    @Override
    public int getTextStrokeSize() {
        return R.styleable.ShapeEditText_shape_textStrokeSize;
    }

    @Override
    public int getDashGap() {
        return R.styleable.ShapeEditText_shape_dashGap;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeEditText_shape_solidFocusedColor;
    }

    @Override
    public int getAngle() {
        return R.styleable.ShapeEditText_shape_angle;
    }

    @Override
    public int getGradientRadius() {
        return R.styleable.ShapeEditText_shape_gradientRadius;
    }

    @Override
    public int getStartColor() {
        return R.styleable.ShapeEditText_shape_startColor;
    }

    @Override
    public int getStrokeStartColor() {
        return R.styleable.ShapeEditText_shape_strokeStartColor;
    }

    @Override
    public int getStrokeEndColor() {
        return R.styleable.ShapeEditText_shape_strokeEndColor;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeEditText_shape_height;
    }

    @Override
    public int getStrokeWidth() {
        return R.styleable.ShapeEditText_shape_strokeWidth;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeEditText_shape_shadowOffsetY;
    }

    @Override
    public int getTopLeftRadius() {
        return R.styleable.ShapeEditText_shape_topLeftRadius;
    }

    @Override
    public int getTextFocusedColor() {
        return R.styleable.ShapeEditText_shape_textFocusedColor;
    }

    @Override
    public int getCenterY() {
        return R.styleable.ShapeEditText_shape_centerY;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeEditText_shape_solidSelectedColor;
    }

    /**
     * Unlike every other getter here, this returns the index of the attribute named plain shape,
     * with no shape_ prefix after the styleable name.
     */
    @Override
    public int getShape() {
        return R.styleable.ShapeEditText_shape;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public int getDashWidth() {
        return R.styleable.ShapeEditText_shape_dashWidth;
    }

    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColor() {
        return R.styleable.ShapeEditText_shape_strokeCenterColor;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public int getTextDisabledColor() {
        return R.styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public int getUseLevel() {
        return R.styleable.ShapeEditText_shape_useLevel;
    }

    @Override
    public int getTopRightRadius() {
        return R.styleable.ShapeEditText_shape_topRightRadius;
    }

    @Override
    public int getTextStrokeColor() {
        return R.styleable.ShapeEditText_shape_textStrokeColor;
    }

    /**
     * thickness and thicknessRatio, like the inner radius pair, are separate indices that are read
     * independently.
     */
    @Override
    public int getThickness() {
        return R.styleable.ShapeEditText_shape_thickness;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public int getTextStartColor() {
        return R.styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public int getThicknessRatio() {
        return R.styleable.ShapeEditText_shape_thicknessRatio;
    }
}
