/*
 * Every toast variant passes its work to onMain, which runs it at once on the main thread and
 * otherwise posts it to a handler on the main looper. Text toasts always use AppConfig.instance as
 * their context.
 */
package com.garrilix.common.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.garrilix.common.app.AppConfig

/** Toasts from any thread; an empty message shows nothing. */
object ToastHelper {
    /**
     * Built once on the main looper, so anything posted to it runs on the UI thread whichever
     * thread made the call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(message: CharSequence?, isLong: Boolean) = show(message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(message: CharSequence?) = show(message, Toast.LENGTH_LONG)

    /** Shows [view] as the toast's content. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun showView(context: Context?, view: View) = onMain {
        // Uses AppConfig.instance when the context passed in is null.
        Toast(context ?: AppConfig.instance).apply {
            this.view = view
            duration = Toast.LENGTH_SHORT
        }.show()
    }

    private fun show(message: CharSequence?, duration: Int) {
        // TextUtils.isEmpty is true for null as well as for zero length, so both return here
        // before anything is posted.
        if (TextUtils.isEmpty(message)) return
        onMain { Toast.makeText(AppConfig.instance, message, duration).show() }
    }

    private fun onMain(action: () -> Unit) {
        // Compares loopers: on the main thread the action runs synchronously, while from any other
        // thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
