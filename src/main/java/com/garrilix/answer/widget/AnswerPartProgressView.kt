/*
 * Shows a seek bar that ignores touch input and paints its current progress, followed by "S", as
 * outlined text just left of the thumb. onDraw lets the seek bar draw itself first. Then
 * drawProgressText measures the label into the reused textBounds rect and draws it twice with the
 * shared paint: first stroked in the outline colour, then filled white on top.
 */
package com.garrilix.answer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import com.garrilix.common.utils.DeviceUtil

/**
 * 描述：每道大题进度
 */
class AnswerPartProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val outlineColor = Color.parseColor("#843219")
    private val textColor = Color.WHITE

    private val paint: Paint = TextPaint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL_AND_STROKE
        isFakeBoldText = true
        textSize = DeviceUtil.sp2px(context, 14f).toFloat()
    }

    //描边
    private val outlineWidth = DeviceUtil.dp2px(context, 1f).toFloat()

    private val textBounds = Rect()

    /**
     * Returning false handles no touch, so the user cannot drag the bar and progress changes only
     * from code.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //拦截手动滑动
        return false
    }

    private fun drawProgressText(canvas: Canvas) {
        val progress = progress.toString()+"S"
        paint.getTextBounds(progress, 0, progress.length, textBounds)
        val saveCount = canvas.save()
        val y = height / 2 - textBounds.centerY()
        // Puts the label's left edge 1.2 text widths left of the thumb, but never less than half
        // the text width: with thumb left 100 and text right 40, x is 100 - 48 = 52.
        var x = (getThumb().bounds.left - textBounds.right * 1.2f)
        if (x < textBounds.centerX()) {
            x = textBounds.centerX().toFloat()
        }
        paint.strokeWidth = outlineWidth
        paint.color = outlineColor
        canvas.drawText(progress, x, y.toFloat(), paint)

        paint.color = textColor
        paint.strokeWidth = 0f
        canvas.drawText(progress, x, y.toFloat(), paint)
        canvas.restoreToCount(saveCount)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgressText(canvas)
    }
}
