/*
 * Centered popup built on XPopup's CenterPopupView. The library inflates the layout named by
 * getImplLayoutId, then onCreate fills the title and both button labels from constructor values
 * and wires the clicks.
 */
package com.garrilix.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.common.R
import com.lxj.xpopup.core.CenterPopupView

/** A title with a cancel and a confirm button; each button dismisses the popup, then runs its listener. */
class ConfirmDialog(
    context: Context,
    private val titleText: String,
    private val cancelText: String,
    private val confirmText: String,
    private val cancelListener: () -> Unit,
    private val confirmListener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_confirm

    /**
     * The views exist only after super.onCreate has inflated the layout, so the lookups must
     * follow it.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = titleText
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        cancel.text = cancelText
        cancel.setOnClickListener {
            dismiss()
            cancelListener()
        }
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        confirm.text = confirmText
        confirm.setOnClickListener {
            dismiss()
            confirmListener()
        }
    }
}
