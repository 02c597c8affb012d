/*
 * A text view that draws its text one character per slot and rolls changed characters vertically
 * when the text changes. animateText splits the previous and new strings into single-character
 * arrays and sets the view text, which can trigger onMeasure. It then either starts a
 * ValueAnimator or jumps straight to the end offsets. Each animation frame updates the two offsets
 * and invalidates, and onDraw lays the slots out centred, drawing unchanged characters in place
 * and changed ones at their offset positions. Slot widths come from the two widths given to
 * setCharWidths, and the end callback is cleared when the view detaches.
 */
package com.ralrolio.common_business.redenveloprain.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DimenUtils

open class FlipTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {


    //中文大小
    private var mCjkCharWidth: Float = 0F

    /**
     * Threshold and slot width for narrow characters: any character measuring wider than this gets
     * the CJK slot width. While it stays 0, every character with a visible width gets the CJK
     * width.
     */
    private var mMaxCharWidth: Float = 0F

    /**
     * Vertical shift of the new characters from the baseline; it animates from the view height
     * down to 0.
     */
    private var mOffset = 0F
    /**
     * Vertical shift of the old characters; it stays exactly one view height below mOffset.
     */
    private var mOldOffset = 0F
    private var mAnimator: Animator? = null
    private val mMaxMoveHeight: Float
        get() = height.toFloat()

    //对齐方式
    private val mAlignRatio = 0.5f

    //文字间隔
    private var mCharGap = DimenUtils.dp2px(7)

    //新的字符
    private var mNewChars = arrayOf<String>()

    //旧的字符
    private var mOldChars = arrayOf<String>()

    private val mNewString: String
        get() {
            if (mNewChars.isEmpty()){
                return  ""
            }
            return mNewChars.joinToString(
                separator = "",
                prefix = "",
                postfix = "",
            )
        }

    private val mOldString: String
        get() {
            if (mOldChars.isEmpty()) {
                return ""
            }
            return mOldChars.joinToString(separator = "", prefix = "", postfix = "")
        }

    private val mTextBounds = Rect()
    private val mCharRect = Rect()

    //动画播放完成回调
    private var mListener: (Boolean) -> Unit = {

    }

    @ColorInt
    private var mDotColor = paint.color

    @ColorInt
    private var mDigitColor = paint.color

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }


    /**
     * Sets color to draw dots
     *
     * @param newColor new color
     */
    fun setDotColor(@ColorInt newColor: Int) {
        mDotColor = newColor
    }

    /**
     * Sets color to draw digits
     *
     * @param newColor new color
     */
    fun setDigitColor(@ColorInt newColor: Int) {
        mDigitColor = newColor
    }

    /**
     * Sets space between chars
     *
     * @param space new vale
     */
    fun setCharGap(space: Float) {
        mCharGap = space.toInt()
    }

    /**
     * Sets text with scrolling animation
     *
     * @param newString new string
     * @param duration  time of scrolling animation
     */
    fun animateText(newString: CharSequence, duration: Long) {
        // A call made while an animation is running is dropped entirely, so its text is never
        // shown.
        if (mAnimator?.isRunning == true) {
            return
        }
        // The old characters are whatever was last set as new, so each call rolls from the
        // previous call's text.
        val oldString: String = mNewString

        if (TextUtils.isEmpty(newString)) {
            mNewChars = arrayOf<String>()
        } else {
            mNewChars = newString.map { it.toString() }.toTypedArray()
        }
        if (TextUtils.isEmpty(oldString)) {
            mOldChars = arrayOf<String>()
        } else {
            mOldChars = oldString.map { it.toString() }.toTypedArray()
        }


        if (duration > 0) {
            // Set first, so a wrap-content view is measured again for the new chars.
            text = newString
            startAnimation(duration)
        } else {
            // Where an animation would end: the old chars one full height above, out of view.
            mOldOffset = -mMaxMoveHeight
            text = newString
        }
    }

    /**
     * With height 60, an animated value of 45 draws the new character 45px below the baseline and
     * the old one 15px above it. Both move up together until the new one sits on the baseline and
     * the old one is a full height above.
     */
    private fun startAnimation(duration: Long) {
        val max = mMaxMoveHeight

        mOffset = max
        mOldOffset = 0F
        val animator = ValueAnimator.ofFloat(max, 0F)

        animator.addUpdateListener {
            val newValue = it.animatedValue as Float
            mOffset = newValue
            mOldOffset = newValue - max
            invalidate()
        }
        animator.duration = duration

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            // A cancel from onViewDetachedFromWindow also reaches this callback through
            // ValueAnimator. That listener is reset to a no-op before cancel, so the caller is not
            // told the animation ended.
            override fun onAnimationEnd(animator: Animator) {
                mListener.invoke(true)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        animator.start()
        mAnimator = animator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                // This must come before cancel so that the end callback triggered by cancel
                // invokes the empty listener.
                mListener = {}
                if (mAnimator?.isRunning == true) {
                    mAnimator?.cancel()
                }
                mAnimator = null
            }

        })
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return;
        }
        // The CJK width is measured lazily from a sample glyph only if setCharWidths has not
        // supplied a positive value.
        if (mCjkCharWidth <= 0) {
            mCjkCharWidth = paint.measureText("十")
        }
        var startX = getStartX()

        val textHeight = paint.fontMetrics.bottom - paint.fontMetrics.top

        //居中
        val baseLine = textHeight + (height - textHeight) / 2 - paint.fontMetrics.bottom

        // With centre alignment, each drawText x is the middle of its slot (startX + charWidth *
        // 0.5).
        paint.textAlign = Paint.Align.CENTER
        for (index in mNewChars.indices) {
            val newChar = mNewChars[index]
            val oldChar = mOldChars.getOrNull(index)
            paint.getTextBounds(newChar, 0, newChar.length, mTextBounds)

            //计算每个字符的宽度
            //新旧字符宽度有一个大于数字宽度时按中文宽度，否则按数字宽度
            val charWidth = when {
                paint.measureText(newChar) > mMaxCharWidth -> {
                    if (paint.measureText(oldChar ?: "") > mMaxCharWidth) {
                        mCjkCharWidth
                    } else {
                        mCjkCharWidth
                    }

                }
                else -> if (paint.measureText(oldChar ?: "") > mMaxCharWidth) {
                    mCjkCharWidth
                } else {
                    mMaxCharWidth
                }
            }

            mCharRect.set(
                startX.toInt(),
                0,
                (startX + charWidth).toInt(),
                height
            )
            // The paint colour is reassigned right after this hook, so only other paint changes
            // made here reach the glyphs.
            onDrawChar(index, newChar, oldChar ?: "", canvas, mCharRect)
            // The colour is chosen from the old character; when old and new match, this same
            // colour is used for the static draw.
            paint.color = if (oldChar == ".") mDotColor else mDigitColor
            // Positions beyond the old text have a null old character, so those slots always
            // animate in against an empty string.
            if (newChar == oldChar) {
                canvas.drawText((newChar), startX + charWidth * mAlignRatio, baseLine, paint)
            } else {
                //如果不同进行动画处理
                canvas.drawText(
                    (oldChar ?: ""),
                    startX + charWidth * mAlignRatio,
                    baseLine + mOldOffset,
                    paint
                )

                paint.color = if (newChar == ".") mDotColor else mDigitColor
                canvas.drawText((newChar), startX + charWidth * mAlignRatio, baseLine + mOffset, paint)
            }
            // The rect spans the slot's full width and the whole view height, regardless of the
            // glyph bounds.
            onDrawCharAfter(index, newChar, oldChar ?: "", canvas, mCharRect)
            startX += (charWidth + mCharGap)
        }

    }

    /**
     * 绘制字符之前的回调
     */
    open fun onDrawChar(
        index: Int,
        newChar: String,
        oldChar: String,
        canvas: Canvas,
        rect: Rect
    ){

    }
    /**
     * 绘制字符之后的回调
     */
    open fun onDrawCharAfter(
        index: Int,
        newChar: String,
        oldChar: String,
        canvas: Canvas,
        rect: Rect
    ){

    }

    /**
     * 获取字符开始点横坐标
     */
    private fun getStartX(): Float {
        // This centres the row. When the total is wider than the view, the result is negative and
        // the row is cut off on both sides.
        return ((width - measureTotalWidth()) * mAlignRatio)

    }

    /**
     * 计算总宽度
     */
    private fun measureTotalWidth(): Float {
        var sumWidth = 0F

        // Only the new characters are summed here, while onDraw can widen a slot because of its
        // old character.
        for (char in mNewChars) {
            sumWidth += when {
                paint.measureText(char) > mMaxCharWidth -> mCjkCharWidth
                else -> mMaxCharWidth
            }
        }
        // Gaps are counted only between characters, so three characters add two gaps.
        return sumWidth + (mNewChars.count() - 1) * mCharGap
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = measuredWidth
        val measureTotalWidth = measureTotalWidth().toInt()
        // The view only grows to fit the character row and is never shrunk below the width the
        // text view measured.
        if (measureTotalWidth > measureWidth) {
            setMeasuredDimension(measureTotalWidth, measuredHeight)
        }
    }

    fun setAnimationEnd(listener: (Boolean) -> Unit) {
        mListener = listener
    }

    /**
     * These do not invalidate or remeasure; they take effect on the next measure and draw.
     */
    fun setCharWidths(cjkCharWidth: Float, maxCharWidth: Float) {
        mCjkCharWidth = cjkCharWidth
        mMaxCharWidth = maxCharWidth
    }
}
