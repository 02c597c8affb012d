/*
 * Dialog built in code: a vertical, centered layout with a spinner above the message. Its cancel
 * and outside-touch behavior come from the constructor flags.
 */
package com.garrilix.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small spinner with a message, shown while an ad loads. */
class LoadingDialog(
    context: Context?,
    message: String,
    cancelable: Boolean,
    canceledOnTouchOutside: Boolean,
) : Dialog(context) {
    init {
        // Converts 16 dp to pixels and truncates; for example, density 1.33 gives 21.28, so the
        // padding is 21 px.
        val pad = (16 * getContext().resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(getContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(getContext()))
            addView(TextView(getContext()).apply { text = message })
        })
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }
}
