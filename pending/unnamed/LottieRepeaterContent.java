/*
 * Draws all the content that precedes it several times, transforming each copy by the repeater
 * transform at its index shifted by an animated offset. The constructor registers the copies,
 * offset and transform animations with the layer and listens to them, so any value change
 * invalidates the drawable. setContents must run before getPath, draw, getBounds or addContents,
 * because it moves the earlier items out of the iterator into the inner contentGroup that those
 * methods use. Copies run from the highest index down to zero, with opacity interpolated from
 * start to end across the indices.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * 按副本数量重复绘制其前方内容的Lottie内容，每份副本依次应用带偏移的变换
 */
public class LottieRepeaterContent implements Content,
        DrawingContent, PathContent, ValueAnimation.AnimationListener, KeyPathElement {
    //用于每份副本的坐标变换
    private final Matrix matrix = new Matrix();
    //合并所有副本后的路径
    private final Path path = new Path();
    //该类对应的父容器
    private final LottieDrawable drawable;
    //该内容所在的图层
    private final BaseLayer layer;
    private final String name;
    //该类表示是否需要隐藏
    private final boolean hidden;
    //副本数量与偏移的动画
    private final ValueAnimation<Float, Float> copies;
    private final ValueAnimation<Float, Float> offset;
    private final Transform transform;

    /**
     * Null until setContents runs; it then owns the items taken from before this repeater, and the
     * early return in setContents keeps it from being rebuilt.
     */
    private ContentGroup contentGroup;

    public LottieRepeaterContent(LottieDrawable drawable, BaseLayer layer, com.airbnb.lottie.model.content.Repeater repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.isHidden();

        copies = repeater.getCopies().createAnimation();
        //将动画加入图层
        layer.addAnimation(copies);
        //动画数值变化时触发重绘
        copies.addUpdateListener(this);

        offset = repeater.getOffset().createAnimation();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);

        transform = repeater.getTransform().createAnimation();
        //将变换的动画加入图层
        transform.addAnimationsToLayer(layer);
        //这里只是添加监听功能
        transform.addListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // The inner group's path is appended once per copy into the reused path field, so a
        // returned Path is overwritten by the next call.
        Path segmentPath = contentGroup.getPath();
        path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // The float copy count is truncated: copies 3.7 gives indices 2, 1, 0, and with offset 0.5
        // the transform is evaluated at 2.5, 1.5 and 0.5.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForRepeater(i + offset));
            path.addPath(segmentPath, matrix);
        }
        return path;
    }

    @Override
    public void setContents(ListIterator<ContentItem> contentsBefore) {
        if (contentGroup != null) {
            return;
        }

        //先移动到自身的位置
        while (contentsBefore.hasPrevious()) {
            // Rewinds the iterator until it returns this item itself, so the next loop starts with
            // the item just before the repeater.
            if (contentsBefore.previous() == this) {
                break;
            }
        }

        //取出自身之前的全部内容，交由内部的ContentGroup处理
        List<ContentItem> content = new ArrayList<>();
        while (contentsBefore.hasPrevious()) {
            content.add(contentsBefore.previous());
            // remove deletes each item from the caller's list, so from here on those items are
            // reachable only through contentGroup.
            contentsBefore.remove();
        }
        //恢复原有顺序
        Collections.reverse(content);

        contentGroup = new ContentGroup(drawable, layer, "Repeater", hidden, content, null);
    }

    /**
     * 为变换、副本数量或偏移设置数值回调
     */
    @Override
    public <T> void addValueCallback(T property, @Nullable KeyframeValueCallback<T> callback) {
        // The transform gets the first chance, and the empty branch stops a property it accepted
        // from also being checked against copies and offset. The casts below assume callbacks for
        // those two properties yield Float values.
        if (transform.applyValueCallback(property, callback)) {
        } else if (property == LottieProperty.REPEATER_COPIES) {
            copies.setValueCallback((KeyframeValueCallback<Float>) callback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            offset.setValueCallback((KeyframeValueCallback<Float>) callback);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // Opacities are animated as percentages, so dividing by 100 gives a factor between 0 and
        // 1.
        float startOpacity = transform.getStartOpacity().getValue() / 100f;
        float endOpacity = transform.getEndOpacity().getValue() / 100f;

        for (int i = (int) copies - 1; i >= 0; i--) {
            // The parent matrix is copied first and the repeater transform is pre-concatenated, so
            // the per-copy transform applies in local space before the parent's.
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForRepeater(i + offset));
            // The interpolation fraction is i / copies: with copies 4, indices 3 down to 0 use
            // 0.75, 0.5, 0.25 and 0; the resulting float alpha is truncated to an int.
            float alpha = parentAlpha * MiscUtils.lerp(startOpacity, endOpacity, i / copies);
            contentGroup.draw(canvas, matrix, (int) alpha);
        }
    }

    @Override
    public void onValueChanged() {
        // Runs for changes in the copies, offset and transform animations, since all three
        // registered this listener.
        drawable.invalidateSelf();
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Bounds come from the inner group alone, without the per-copy transforms.
        contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void resolveKeyPath(com.airbnb.lottie.model.KeyPath keyPath, int depth,
                               List<com.airbnb.lottie.model.KeyPath> accumulator, com.airbnb.lottie.model.KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void addContents(List<ContentItem> contentsBefore,
                            List<ContentItem> contentsAfter) {
        contentGroup.addContents(contentsBefore, contentsAfter);
    }
}
