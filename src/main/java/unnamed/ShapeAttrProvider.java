package unnamed;

/**
 * Indexes of the shape attributes (shape, size, solid/stroke colours and their states, corners, gradient,
 * ring and shadow) within one Shape view's styleable array, so one reader serves every Shape view.
 */
public interface ShapeAttrProvider {

    int getCenterX();

    int getWidth();

    int getEndColor();

    int getGradientType();

    int getInnerRadius();

    int getBottomLeftRadius();

    int getStrokePressedColor();

    int getShadowSize();

    int getSolidColor();

    int getBottomRightRadius();

    int getInnerRadiusRatio();

    int getShadowOffsetX();

    int getCenterColor();

    int getRadius();

    int getDashGap();

    int getSolidFocusedColor();

    int getAngle();

    int getGradientRadius();

    int getStartColor();

    int getStrokeStartColor();

    int getStrokeEndColor();

    int getHeight();

    int getStrokeWidth();

    int getShadowOffsetY();

    int getTopLeftRadius();

    int getCenterY();

    int getSolidSelectedColor();

    int getShape();

    int getStrokeDisabledColor();

    int getDashWidth();

    int getStrokeColor();

    int getStrokeCenterColor();

    int getShadowColor();

    int getSolidDisabledColor();

    int getStrokeFocusedColor();

    int getUseLevel();

    int getTopRightRadius();

    int getThickness();

    int getStrokeSelectedColor();

    int getSolidPressedColor();

    int getThicknessRatio();
}
