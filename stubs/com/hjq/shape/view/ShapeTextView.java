// Stands in for ShapeView's com.hjq.shape.view.ShapeTextView (not served): an AppCompatTextView whose background is built
// from its shape_* attributes (attrs_shape.xml) and can be rebuilt through getShapeDrawableBuilder().
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends AppCompatTextView {

    private final ShapeDrawableBuilder shapeDrawableBuilder;
    private final TextColorBuilder textColorBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, a, R.styleable.ShapeTextView);
        textColorBuilder = new TextColorBuilder(this, a, R.styleable.ShapeTextView);
        boolean styled = a.getIndexCount() > 0;
        a.recycle();
        // without shape attributes the view keeps the background it was given
        if (styled) shapeDrawableBuilder.intoBackground();
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textColorBuilder == null || !textColorBuilder.drawsText()) {
            super.onDraw(canvas);
            return;
        }
        textColorBuilder.draw(canvas, () -> super.onDraw(canvas));
    }
}
