/*
 * Animates red packets falling down the view and lets the user catch them. start posts a frame
 * loop that spawns a packet when due, moves each packet by its speed times the elapsed time, drops
 * those past the bottom and redraws. onDraw paints one shared drawable at each packet's bounds. A
 * touch or a click removes one packet and reports it, and stop ends the loop and clears the
 * packets.
 */
package com.garrilix.walk.redenveloprain.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.garrilix.walk.R
import java.util.Random

/**
 * Red packets falling from the top while started, moved on each frame; a tapped packet is removed and reported to the
 * listener. A click on the view (accessibility) catches the lowest packet on screen.
 */
class RedPacketFallingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** One falling packet: its left/top in pixels, its speed in pixels per second and its size. */
    class FallingItem(var x: Int, var y: Float, val speed: Float, val width: Int, val height: Int)

    interface OnRedPacketClickListener {
        /**
         * x and y are the touch point for a tap and the packet's centre for a click.
         */
        fun onPacketClick(fallingItem: FallingItem, x: Int, y: Int)
    }

    private val packet = ContextCompat.getDrawable(context, R.mipmap.icon_red_packet_fall)!!
    private val items = ArrayList<FallingItem>()
    private val random = Random()
    private val density = resources.displayMetrics.density
    private var listener: OnRedPacketClickListener? = null
    private var running = false
    private var lastFrame = 0L
    private var nextSpawn = 0L

    fun setOnRedPacketClickListener(listener: OnRedPacketClickListener?) {
        this.listener = listener
    }

    /**
     * lastFrame is reset so the first step does not move packets by the time since an earlier run.
     * Removing the frame first keeps a single loop running.
     */
    fun start() {
        running = true
        lastFrame = SystemClock.uptimeMillis()
        removeCallbacks(frame)
        post(frame)
    }

    fun stop() {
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
        // Makes the view clickable so performClick, used by accessibility, can catch a packet.
        isClickable = true
    }

    /** Spawns packets and moves them by the time since the last frame. */
    private fun step() {
        val now = SystemClock.uptimeMillis()
        // Seconds since the previous frame: 16 ms gives 0.016, so a packet at 300 px/s moves 4.8
        // px. Because of this, speed does not depend on the frame delay.
        val dt = (now - lastFrame) / 1000f
        lastFrame = now
        // No packet spawns before the view has a width.
        if (now >= nextSpawn && width > 0) {
            val w = (48 * density).toInt()
            val h = (60 * density).toInt()
            // Each packet starts fully above the top edge at a random x from 0 up to the view
            // width minus the packet width, or at 0 when the view is narrower than a packet. Its
            // speed is 180 to 419 dp per second, which at density 3 is 540 to 1257 px per second.
            items.add(FallingItem(random.nextInt(maxOf(1, width - w)), -h.toFloat(), (180 + random.nextInt(240)) * density, w, h))
            // The next spawn comes 300 to 699 ms later.
            nextSpawn = now + 300 + random.nextInt(400)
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
            packet.setBounds(item.x, item.y.toInt(), item.x + item.width, item.y.toInt() + item.height)
            packet.draw(canvas)
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        // Of the packets at least partly below the top edge, it takes the lowest one, the one with
        // the largest y. With none, it does nothing but still reports the click as handled.
        val item = items.filter { it.y + it.height > 0 }.maxByOrNull { it.y } ?: return true
        items.remove(item)
        listener?.onPacketClick(item, item.x + item.width / 2, item.y.toInt() + item.height / 2)
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While stopped, the view does not take the touch. While running, every event is consumed,
        // but only ACTION_DOWN catches a packet.
        if (!running) return false
        if (event.action != MotionEvent.ACTION_DOWN) return true
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Walks from the end because later packets are drawn over earlier ones, so the packet on
        // top is caught, and only one per touch.
        for (i in items.indices.reversed()) {
            val item = items[i]
            if (x >= item.x && x <= item.x + item.width && y >= item.y && y <= item.y + item.height) {
                items.removeAt(i)
                listener?.onPacketClick(item, x, y)
                break
            }
        }
        return true
    }
}
