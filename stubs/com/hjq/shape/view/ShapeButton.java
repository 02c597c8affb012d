// Stands in for ShapeView's com.hjq.shape.view.ShapeButton (not served): an AppCompatButton whose background is built
// from its shape_* attributes (attrs_shape.xml) and can be rebuilt through getShapeDrawableBuilder().
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeButton extends AppCompatButton {

    private final ShapeDrawableBuilder shapeDrawableBuilder;
    private final TextColorBuilder textColorBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeButton);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, a, R.styleable.ShapeButton);
        textColorBuilder = new TextColorBuilder(this, a, R.styleable.ShapeButton);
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
