/*
 * A transparent TextView that draws four dot indicators along its vertical middle, with the dot at
 * pointIndex in the darker highlight colour. onSizeChanged stores half the width and height in dp.
 * drawPoints spaces the dots in dp and converts each coordinate back to pixels. setPointIndex
 * redraws with a new highlight.
 */
package com.garrilix.answer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class IdiomGuidePointView extends AppCompatTextView {

    private int baseColor, highlightColor;
    Paint basePaint, highlightPaint;
    float pointIndex = 1f;
    /**
     * Half the view size in dp, with 200 as the value until the first size change.
     */
    private float centerX = 200f, centerY = 200f;
    public IdiomGuidePointView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }
    private void initView() {
        baseColor = Color.parseColor("#F1EFE8");
        basePaint = new Paint();
        basePaint.setAntiAlias(true);// 设置抗锯齿
        basePaint.setColor(baseColor); // 设置画笔颜色
        basePaint.setStyle(Paint.Style.STROKE);// 设置画笔模式为描边
        // The stroke is centred on a circle of radius 2dp, so a 9dp stroke reaches 6.5dp outward
        // and the dot looks filled.
        basePaint.setStrokeWidth(dpToPx(9)); // 设置画笔宽度为9dp
        highlightColor = Color.parseColor("#837348");
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);// 设置抗锯齿
        highlightPaint.setColor(highlightColor); // 设置画笔颜色
        highlightPaint.setStyle(Paint.Style.STROKE);// 设置画笔模式为描边
        highlightPaint.setStrokeWidth(dpToPx(9)); // 设置画笔宽度为9dp
    }
    private int pxToDp(float px) {
        float hdr = getResources().getDisplayMetrics().density;
        // Rounds to the nearest dp; 301px at density 2 gives 150.5 + 0.5, which truncates to 151.
        return (int) (px / hdr + 0.5f);
    }

    private void drawPoints(Canvas canvas,Paint paint){
        // One fifth of the width in dp, so i = 1 to 4 places the dots at 1/5 to 4/5; a width of
        // 250dp gives dots at 50, 100, 150 and 200dp.
        float parts = centerX * 2 / 5;
        for (int i = 1; i <= 4; i++) {
            // The float index is compared with an int, so only exact whole values 1 to 4 highlight
            // a dot; any other value leaves all four in the base colour.
            if(i == pointIndex)canvas.drawCircle(dpToPx(i * parts),dpToPx(centerY),dpToPx(2),highlightPaint);
            else canvas.drawCircle(dpToPx(i * parts),dpToPx(centerY),dpToPx(2),paint);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制4个点
        drawPoints(canvas,basePaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        pxToDp(getWidth() / 2);
        pxToDp(getHeight() / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
    }

    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; 2dp at density 2.75 gives 5.5 + 0.5, which truncates to 6.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // pxToDp returns an int, so halving truncates; an odd 151dp gives 75.
        centerX = pxToDp(w)/2;
        centerY = pxToDp(h)/2;
    }

    public void setPointIndex(float index){
        this.pointIndex = index;
        invalidate();
    }

    public IdiomGuidePointView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // Colour 0 is fully transparent, so only the drawn dots show.
        setBackgroundColor(0);
    }
}
