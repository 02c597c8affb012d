package com.ralrolio.common_business.redenveloprain.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrolio.common_business.R
import java.util.Random

/**
 * Red packets falling from the top once a mode is set, until stopRain; a tapped packet is removed and reported.
 * Outside the normal mode one cash item falls among them; tapping it reports onCashClick. The items move on each
 * frame; a click on the view (accessibility) catches the lowest item on screen.
 */
class RedPacketFallingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** One falling item: its left/top in pixels, its speed in pixels per second and its size. */
    class FallingItem(var x: Int, var y: Float, val speed: Float, val width: Int, val height: Int, val cash: Boolean = false)

    abstract class OnRedPacketClickListener {
        open fun onPacketClick(fallingItem: FallingItem, x: Int, y: Int) {}

        open fun onCashClick(x: Int, y: Int, isCatch: Boolean) {}
    }

    private val packet: Drawable = ContextCompat.getDrawable(context, R.mipmap.icon_red_packet_fall)!!
    private val cashDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.red_fall_cash)!!
    private val items = ArrayList<FallingItem>()
    private val random = Random()
    private val density = resources.displayMetrics.density
    private var listener: OnRedPacketClickListener? = null
    private var running = false
    private var withCash = false
    private var lastFrame = 0L
    private var nextSpawn = 0L
    private var cashAt = 0L

    fun setOnRedPacketClickListener(listener: OnRedPacketClickListener?) {
        this.listener = listener
    }

    /** Starts the rain; the normal mode has packets only, the other one cash item too (after two seconds). */
    fun setMode(isNormal: Boolean) {
        withCash = !isNormal
        running = true
        lastFrame = SystemClock.uptimeMillis()
        cashAt = lastFrame + 2000
        removeCallbacks(frame)
        post(frame)
    }

    fun stopRain() {
        running = false
        removeCallbacks(frame)
        items.clear()
        invalidate()
    }

    private val frame = object : Runnable {
        override fun run() {
            if (!running) return
            step()
            invalidate()
            postDelayed(this, 16)
        }
    }

    init {
        isClickable = true
    }

    /** Spawns packets (and the cash item once due) and moves them by the time since the last frame. */
    private fun step() {
        val now = SystemClock.uptimeMillis()
        val dt = (now - lastFrame) / 1000f
        lastFrame = now
        if (width > 0) {
            val w = (48 * density).toInt()
            val h = (60 * density).toInt()
            if (now >= nextSpawn) {
                items.add(FallingItem(random.nextInt(maxOf(1, width - w)), -h.toFloat(), (180 + random.nextInt(240)) * density, w, h))
                nextSpawn = now + 300 + random.nextInt(400)
            }
            if (withCash && now >= cashAt) {
                withCash = false
                items.add(FallingItem(random.nextInt(maxOf(1, width - w)), -h.toFloat(), 150 * density, w, h, true))
            }
        }
        val it = items.iterator()
        while (it.hasNext()) {
            val item = it.next()
            item.y += item.speed * dt
            if (item.y > height) it.remove()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (item in items) {
            val d = if (item.cash) cashDrawable else packet
            d.setBounds(item.x, item.y.toInt(), item.x + item.width, item.y.toInt() + item.height)
            d.draw(canvas)
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        val item = items.filter { it.y + it.height > 0 }.maxByOrNull { it.y } ?: return true
        items.remove(item)
        val x = item.x + item.width / 2
        val y = item.y.toInt() + item.height / 2
        if (item.cash) listener?.onCashClick(x, y, true) else listener?.onPacketClick(item, x, y)
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!running) return false
        if (event.action != MotionEvent.ACTION_DOWN) return true
        val x = event.x.toInt()
        val y = event.y.toInt()
        for (i in items.indices.reversed()) {
            val item = items[i]
            if (x >= item.x && x <= item.x + item.width && y >= item.y && y <= item.y + item.height) {
                items.removeAt(i)
                if (item.cash) listener?.onCashClick(x, y, true) else listener?.onPacketClick(item, x, y)
                break
            }
        }
        return true
    }
}
