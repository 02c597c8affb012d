/*
 * Counts up in steps of intervalMillis until totalMillis is passed or cancel() runs, and calls
 * both listeners on the main thread. start() sets running, posts state 0 and launches a loop on
 * Dispatchers.Default. cancel() sets finished on Main, posts state 2 and then empties
 * stateListener, so the loop's closing state-1 call reaches the empty listener. finished is never
 * reset, so start() does nothing after a cancel.
 */
package com.garrilix.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 倒计时控制工具
 */
class CountDownTimer(private val totalMillis: Long, private val intervalMillis: Long) {

    /**
     *计时进度变化回调
     */
    var updateListener: (totalMillis: Long, countedMillis: Long) -> Unit = { _, _ -> }

    /**
     *计时器状态变化回调（0 开始，1 结束，2 取消）
     */
    var stateListener: (type: Int) -> Unit = {}

    //循环计时
    private fun launchLoop() {
        var countedMillis = 0L

        //开启单独协程，执行计时
        GlobalScope.launch(Dispatchers.Default) {
            while (true) {
                // The check uses >, so a count equal to the total still gets an update: with total
                // 900 and interval 300 the loop reports 0, 300, 600 and 900, then ends when the
                // count reaches 1200.
                if (countedMillis > totalMillis || finished) {
                    running = false
                    withContext(Dispatchers.Main) {
                        //结束
                        stateListener(1)
                    }
                    break
                }

                withContext(Dispatchers.Main) {
                    updateListener(totalMillis, countedMillis)
                }

                delay(intervalMillis)
                countedMillis += intervalMillis
            }
        }
    }

    @Volatile
    private var finished = false

    @Volatile
    private var running = false


    @Synchronized
    fun cancel() {
        if (running) {
            running = false
            GlobalScope.launch(Dispatchers.Main) {
                //设置终结标识，以结束计时线程
                finished = true
                //取消
                stateListener(2)
                stateListener = {}
            }
        }
    }

    //开始循环计时
    @Synchronized
    fun start() {
        if (!running && !finished) {
            running = true
            //开始
            GlobalScope.launch(Dispatchers.Main) { stateListener(0) }
            launchLoop()
        }
    }

}
