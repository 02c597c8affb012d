/*
 * Maps each shape attribute that ShapeAttrProvider asks for to its index in the ShapeLinearLayout
 * styleable array. Code reading a TypedArray for that styleable can then look attributes up
 * through the provider instead of naming R fields. Every method returns a constant generated index
 * and the class holds no state, so one instance can serve any number of lookups. The indices
 * belong only to the ShapeLinearLayout array, and with a TypedArray from a different styleable
 * they would point at unrelated attributes.
 */
package unnamed;

import com.hjq.shape.R;

public final class ShapeAttrIds implements ShapeAttrProvider {
  @Override
  public int getCenterX() {
    return R.styleable.ShapeLinearLayout_shape_centerX;
  }

  @Override
  public int getWidth() {
    return R.styleable.ShapeLinearLayout_shape_width;
  }

  @Override
  public int getEndColor() {
    // Gradient colors use start, center and end indices, and the stroke has its own separate
    // start, center and end set further down.
    return R.styleable.ShapeLinearLayout_shape_endColor;
  }

  @Override
  public int getGradientType() {
    // Gradient settings are spread over getGradientType, getGradientRadius, getAngle and the two
    // center coordinates, and each has its own index.
    return R.styleable.ShapeLinearLayout_shape_gradientType;
  }

  @Override
  public int getInnerRadius() {
    return R.styleable.ShapeLinearLayout_shape_innerRadius;
  }

  @Override
  public int getBottomLeftRadius() {
    // Each corner has its own radius index next to the shared getRadius index; the top corners
    // come from getTopLeftRadius and getTopRightRadius below.
    return R.styleable.ShapeLinearLayout_shape_bottomLeftRadius;
  }

  /**
   * Stroke and solid colors each have pressed, disabled, focused and selected variants, and each
   * variant is returned by its own getter.
   */
  @Override
  public int getStrokePressedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
  }

  @Override
  public int getShadowSize() {
    return R.styleable.ShapeLinearLayout_shape_shadowSize;
  }

  @Override
  public int getSolidColor() {
    return R.styleable.ShapeLinearLayout_shape_solidColor;
  }

  @Override
  public int getBottomRightRadius() {
    return R.styleable.ShapeLinearLayout_shape_bottomRightRadius;
  }

  /**
   * The ratio indices here and in getThicknessRatio are attributes separate from the absolute
   * innerRadius and thickness ones.
   */
  @Override
  public int getInnerRadiusRatio() {
    return R.styleable.ShapeLinearLayout_shape_innerRadiusRatio;
  }

  /**
   * Shadow offsets use separate X and Y indices, and getShadowOffsetY is defined further down.
   */
  @Override
  public int getShadowOffsetX() {
    return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
  }

  @Override
  public int getCenterColor() {
    return R.styleable.ShapeLinearLayout_shape_centerColor;
  }

  @Override
  public int getRadius() {
    return R.styleable.ShapeLinearLayout_shape_radius;
  }

  /**
   * Dash gap and dash width have separate indices from the stroke width and stroke colors.
   */
  @Override
  public int getDashGap() {
    return R.styleable.ShapeLinearLayout_shape_dashGap;
  }

  @Override
  public int getSolidFocusedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
  }

  @Override
  public int getAngle() {
    return R.styleable.ShapeLinearLayout_shape_angle;
  }

  @Override
  public int getGradientRadius() {
    return R.styleable.ShapeLinearLayout_shape_gradientRadius;
  }

  @Override
  public int getStartColor() {
    return R.styleable.ShapeLinearLayout_shape_startColor;
  }

  @Override
  public int getStrokeStartColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeStartColor;
  }

  @Override
  public int getStrokeEndColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeEndColor;
  }

  @Override
  public int getHeight() {
    return R.styleable.ShapeLinearLayout_shape_height;
  }

  @Override
  public int getStrokeWidth() {
    return R.styleable.ShapeLinearLayout_shape_strokeWidth;
  }

  @Override
  public int getShadowOffsetY() {
    return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
  }

  @Override
  public int getTopLeftRadius() {
    return R.styleable.ShapeLinearLayout_shape_topLeftRadius;
  }

  @Override
  public int getCenterY() {
    return R.styleable.ShapeLinearLayout_shape_centerY;
  }

  @Override
  public int getSolidSelectedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
  }

  @Override
  public int getShape() {
    // The shape kind uses the attribute named shape itself, without the shape_ prefix that every
    // other attribute here shares.
    return R.styleable.ShapeLinearLayout_shape;
  }

  @Override
  public int getStrokeDisabledColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
  }

  @Override
  public int getDashWidth() {
    return R.styleable.ShapeLinearLayout_shape_dashWidth;
  }

  @Override
  public int getStrokeColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeColor;
  }

  @Override
  public int getStrokeCenterColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeCenterColor;
  }

  @Override
  public int getShadowColor() {
    return R.styleable.ShapeLinearLayout_shape_shadowColor;
  }

  @Override
  public int getSolidDisabledColor() {
    return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
  }

  @Override
  public int getStrokeFocusedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
  }

  @Override
  public int getUseLevel() {
    return R.styleable.ShapeLinearLayout_shape_useLevel;
  }

  @Override
  public int getTopRightRadius() {
    return R.styleable.ShapeLinearLayout_shape_topRightRadius;
  }

  @Override
  public int getThickness() {
    return R.styleable.ShapeLinearLayout_shape_thickness;
  }

  @Override
  public int getStrokeSelectedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
  }

  @Override
  public int getSolidPressedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
  }

  @Override
  public int getThicknessRatio() {
    return R.styleable.ShapeLinearLayout_shape_thicknessRatio;
  }
}
