/*
 * Builds an animated ellipse outline as an Android Path for Lottie rendering. The constructor
 * turns the model's position and size into animations, registers them with the layer and listens
 * to them. Any value change clears the cache flag and asks the drawable to redraw. getPath
 * rebuilds the four-curve ellipse only when that flag is clear, centres it on the animated
 * position, then runs the simultaneous trim modifiers collected by setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements PathContent, ValueAnimation.Listener, KeyPathElement {
    private final Path path = new Path();

    private final String name;
    private final com.airbnb.lottie.LottieDrawable lottieDrawable;
    private final ValueAnimation<?, PointF> position;
    private final ValueAnimation<?, PointF> size;
    private final com.airbnb.lottie.model.content.CircleShape ellipseModel;

  private PathModifierList pathModifierList = new PathModifierList();
    /**
     * True means path already holds the current shape; getPath returns it as is until invalidate
     * sets this back to false.
     */
    private boolean pathDirty;

  public EllipseContent(
      com.airbnb.lottie.LottieDrawable lottieDrawable,
      com.airbnb.lottie.model.layer.BaseLayer layer,
      com.airbnb.lottie.model.content.CircleShape ellipse) {
      name = ellipse.getName();
    this.lottieDrawable = lottieDrawable;
      position = ellipse.getPosition().createAnimation();
      size = ellipse.getSize().createAnimation();
    this.ellipseModel = ellipse;
      // Adding the animations to the layer lets the layer advance their progress; the listeners
      // below route each change to onValueChanged.
      layer.addAnimation(position);
      layer.addAnimation(size);
      position.addUpdateListener(this);
      size.addUpdateListener(this);
  }

  private void invalidate() {
    pathDirty = false;
    lottieDrawable.invalidateSelf();
  }

  @Override public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathDirty) {
      return path;
    }

      path.reset();
    // When isHidden() is true, an empty path is cached and returned without applying modifiers.
    if (ellipseModel.isHidden()) {
        pathDirty = true;
      return path;
    }

      // Worked example: a size of 100 by 60 gives half extents 50 and 30 and control offsets of
      // about 27.61 and 16.57.
      PointF ellipseSize = size.getValue();
    float halfWidth = ellipseSize.x / 2f;
    float halfHeight = ellipseSize.y / 2f;
    // Bezier control point offset approximating a quarter ellipse
    float ellipseMagicNumber = 0.55228f * halfWidth;
    float ellipseMagicNumberHeight = 0.55228f * halfHeight;
      path.reset();

    // Both branches start at the top. This one runs top, left, bottom, right; the other runs top,
    // right, bottom, left, so winding direction depends on isReversed().
    if (ellipseModel.isReversed()) {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - ellipseMagicNumber, -halfHeight, -halfWidth, 0 - ellipseMagicNumberHeight,
          -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + ellipseMagicNumberHeight, 0 - ellipseMagicNumber, halfHeight,
          0, halfHeight);
      path.cubicTo(0 + ellipseMagicNumber, halfHeight, halfWidth, 0 + ellipseMagicNumberHeight,
          halfWidth, 0);
      path.cubicTo(halfWidth, 0 - ellipseMagicNumberHeight, 0 + ellipseMagicNumber, -halfHeight, 0,
          -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + ellipseMagicNumber, -halfHeight, halfWidth, 0 - ellipseMagicNumberHeight,
          halfWidth, 0);
      path.cubicTo(halfWidth, 0 + ellipseMagicNumberHeight, 0 + ellipseMagicNumber, halfHeight, 0,
          halfHeight);
      path.cubicTo(0 - ellipseMagicNumber, halfHeight, -halfWidth, 0 + ellipseMagicNumberHeight,
          -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - ellipseMagicNumberHeight, 0 - ellipseMagicNumber, -halfHeight, 0,
          -halfHeight);
    }

      // The curves are drawn around the origin and only then shifted, so a position of (200, 100)
      // moves the top point (0, -30) to (200, 70).
      PointF position = this.position.getValue();
    path.offset(position.x, position.y);
      path.close();
    // Modifiers run after offsetting and closing, so they act on the final placed outline.
    pathModifierList.apply(path);
    pathDirty = true;

      return path;
  }

  /**
   * Only POSITION and ELLIPSE_SIZE are handled; other properties are ignored, and the callback is
   * cast unchecked to a PointF callback.
   */
  @Override public <T> void addValueCallback(T property, @Nullable KeyframeValueCallback<T> callback) {
    if (property == com.airbnb.lottie.LottieProperty.POSITION) {
      position.setValueCallback((KeyframeValueCallback<PointF>) callback);
    } else if (property == com.airbnb.lottie.LottieProperty.ELLIPSE_SIZE) {
      size.setValueCallback((KeyframeValueCallback<PointF>) callback);
    }
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  @Override
  public void resolveKeyPath(
          com.airbnb.lottie.model.KeyPath keyPath, int depth, List<com.airbnb.lottie.model.KeyPath> accumulator,
          com.airbnb.lottie.model.KeyPath currentPartialKeyPath) {
    ShapeUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  /**
   * Only ShapeModifier entries of type SIMULTANEOUSLY in contentsBefore are kept; listening to
   * them means a change in the trim also invalidates the cached path.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof ShapeModifier) {
        ShapeModifier contentPathModifier = (ShapeModifier) content;
        if (contentPathModifier.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          pathModifierList.addModifier(contentPathModifier);
          contentPathModifier.addListener(this);
        }
      }
    }
  }
}
