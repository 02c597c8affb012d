/*
 * Lottie stroke content that adds an animated stroke color and an optional color filter on top of
 * the stroke drawing in WalkView. The constructor passes the cap, join, miter limit, opacity,
 * width and dash settings up, then creates the color animation, listens to it and adds it to the
 * layer. addValueCallback lets callers override the color or swap the filter animation.
 * drawContent writes the current values into the paint before the superclass draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StrokeContent extends WalkView {
    private final BaseLayer layer;
    private final String name;
    private final boolean hidden;
    private final ValueAnimation<Integer, Integer> colorAnimation;
    @Nullable private ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.getCapType().toPaintCap(),
                stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(),
                stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
        this.layer = layer;
        this.name = stroke.getName();
        this.hidden = stroke.isHidden();
        this.colorAnimation = stroke.getColor().createAnimation();
        // Registering this object means it is notified when the color animation updates.
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable KeyframeValueCallback<T> callback) {
        // The superclass handles its own properties first; only color and color filter are handled
        // here.
        super.addValueCallback(property, callback);
        if (property == com.airbnb.lottie.LottieProperty.STROKE_COLOR) {
            // Unchecked cast: a STROKE_COLOR callback is assumed to produce Integer values.
            colorAnimation.setValueCallback((KeyframeValueCallback<Integer>) callback);
        } else if (property == com.airbnb.lottie.LottieProperty.COLOR_FILTER) {
            // The old filter animation is removed from the layer before it is replaced, so the
            // layer does not keep driving it.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null callback clears the filter animation, so drawContent stops setting a filter.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation<>((KeyframeValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden strokes skip every step, including the superclass draw.
        if (hidden) {
            return;
        }

        // Assumes createAnimation returned a ColorAnimation; getIntValue supplies the current
        // color.
        paint.setColor(((ColorAnimation) colorAnimation).getIntValue());

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        super.drawContent(canvas, parentMatrix, parentAlpha);
    }
}
