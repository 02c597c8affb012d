package com.garrilix.walk.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread after a delay and then at a fixed period until cancelled.
 * Starting again replaces the running schedule.
 */
class TickTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun start(delay: Long, period: Long, block: () -> Unit) {
        cancel()
        val r = object : Runnable {
            override fun run() {
                block()
                if (task === this) handler.postDelayed(this, period)
            }
        }
        task = r
        handler.postDelayed(r, delay)
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
