package unnamed;

/**
 * Indexes of the text colour attributes (per-state colours, gradient and outline) within a Shape text view's
 * styleable array.
 */
public interface TextColorAttrProvider {

    int getTextGradientOrientation();

    int getTextCenterColor();

    int getTextPressedColor();

    int getTextColor();

    int getTextSelectedColor();

    int getTextEndColor();

    int getTextStrokeSize();

    int getTextFocusedColor();

    int getTextDisabledColor();

    int getTextStrokeColor();

    int getTextStartColor();
}
