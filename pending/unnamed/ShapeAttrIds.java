package unnamed;

import com.hjq.shape.R;

/**
 * Maps each ShapeAttrProvider attribute to its index in the ShapeLinearLayout styleable array.
 * These values are positions within that array, not attribute resource ids. They only make sense
 * on a TypedArray obtained with R.styleable.ShapeLinearLayout; used on another view's array they
 * read the wrong slots.
 */
public final class ShapeAttrIds implements ShapeAttrProvider {
  @Override
  public int centerX() {
    return R.styleable.ShapeLinearLayout_shape_centerX;
  }

  @Override
  public int width() {
    return R.styleable.ShapeLinearLayout_shape_width;
  }

  @Override
  public int endColor() {
    return R.styleable.ShapeLinearLayout_shape_endColor;
  }

  @Override
  public int gradientType() {
    return R.styleable.ShapeLinearLayout_shape_gradientType;
  }

  @Override
  public int innerRadius() {
    return R.styleable.ShapeLinearLayout_shape_innerRadius;
  }

  @Override
  public int bottomLeftRadius() {
    return R.styleable.ShapeLinearLayout_shape_bottomLeftRadius;
  }

  /**
   * Stroke and solid colours each have pressed, focused, selected and disabled variants, each with
   * its own index. Adding a state means a new getter here and in ShapeAttrProvider.
   */
  @Override
  public int strokePressedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
  }

  @Override
  public int shadowSize() {
    return R.styleable.ShapeLinearLayout_shape_shadowSize;
  }

  @Override
  public int solidColor() {
    return R.styleable.ShapeLinearLayout_shape_solidColor;
  }

  @Override
  public int bottomRightRadius() {
    return R.styleable.ShapeLinearLayout_shape_bottomRightRadius;
  }

  /**
   * The ratio and absolute forms, innerRadius and thickness, are separate attributes with separate
   * indices.
   */
  @Override
  public int innerRadiusRatio() {
    return R.styleable.ShapeLinearLayout_shape_innerRadiusRatio;
  }

  @Override
  public int shadowOffsetX() {
    return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
  }

  @Override
  public int centerColor() {
    return R.styleable.ShapeLinearLayout_shape_centerColor;
  }

  @Override
  public int radius() {
    return R.styleable.ShapeLinearLayout_shape_radius;
  }

  @Override
  public int dashGap() {
    return R.styleable.ShapeLinearLayout_shape_dashGap;
  }

  @Override
  public int solidFocusedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
  }

  @Override
  public int angle() {
    return R.styleable.ShapeLinearLayout_shape_angle;
  }

  @Override
  public int gradientRadius() {
    return R.styleable.ShapeLinearLayout_shape_gradientRadius;
  }

  @Override
  public int startColor() {
    return R.styleable.ShapeLinearLayout_shape_startColor;
  }

  @Override
  public int strokeStartColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeStartColor;
  }

  @Override
  public int strokeEndColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeEndColor;
  }

  @Override
  public int height() {
    return R.styleable.ShapeLinearLayout_shape_height;
  }

  @Override
  public int strokeWidth() {
    return R.styleable.ShapeLinearLayout_shape_strokeWidth;
  }

  @Override
  public int shadowOffsetY() {
    return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
  }

  @Override
  public int topLeftRadius() {
    return R.styleable.ShapeLinearLayout_shape_topLeftRadius;
  }

  @Override
  public int centerY() {
    return R.styleable.ShapeLinearLayout_shape_centerY;
  }

  @Override
  public int solidSelectedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
  }

  /**
   * This is the only index with nothing after ShapeLinearLayout_shape, so it is the attribute
   * named shape itself rather than a shape_ prefixed one.
   */
  @Override
  public int shape() {
    return R.styleable.ShapeLinearLayout_shape;
  }

  @Override
  public int strokeDisabledColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
  }

  @Override
  public int dashWidth() {
    return R.styleable.ShapeLinearLayout_shape_dashWidth;
  }

  @Override
  public int strokeColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeColor;
  }

  @Override
  public int strokeCenterColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeCenterColor;
  }

  @Override
  public int shadowColor() {
    return R.styleable.ShapeLinearLayout_shape_shadowColor;
  }

  @Override
  public int solidDisabledColor() {
    return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
  }

  @Override
  public int strokeFocusedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
  }

  @Override
  public int useLevel() {
    return R.styleable.ShapeLinearLayout_shape_useLevel;
  }

  @Override
  public int topRightRadius() {
    return R.styleable.ShapeLinearLayout_shape_topRightRadius;
  }

  @Override
  public int thickness() {
    return R.styleable.ShapeLinearLayout_shape_thickness;
  }

  @Override
  public int strokeSelectedColor() {
    return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
  }

  @Override
  public int solidPressedColor() {
    return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
  }

  @Override
  public int thicknessRatio() {
    return R.styleable.ShapeLinearLayout_shape_thicknessRatio;
  }
}
