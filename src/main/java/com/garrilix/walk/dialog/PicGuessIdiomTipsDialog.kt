/*
 * Hint popup on the shared pic-guess layout: the content shows tips unchanged. Both the confirm
 * button and the close icon dismiss the popup and then call onClose, so the caller sees one
 * outcome either way.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

/** Shows the hint for the current picture. */
@SuppressLint("ViewConstructor")
class PicGuessIdiomTipsDialog(context: Context, private val tips: String, private val onClose: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.titleTv).text = "提示"
        findViewById<TextView>(R.id.contentTv).text = tips
        findViewById<TextView>(R.id.confirmTv).apply {
            text = "知道了"
            setOnClickListener { dismiss(); onClose() }
        }
        findViewById<View>(R.id.closeIv).setOnClickListener { dismiss(); onClose() }
    }
}
