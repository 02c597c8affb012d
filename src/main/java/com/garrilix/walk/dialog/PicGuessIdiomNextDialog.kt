/*
 * Right-answer popup on the shared pic-guess layout. The title embeds the idiom and the content
 * embeds the remaining count. The two controls split into onNext and onClose, each called after
 * the popup is dismissed.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

/** A right answer: names the idiom and how many pictures remain before the red packet. */
@SuppressLint("ViewConstructor")
class PicGuessIdiomNextDialog(
    context: Context,
    private val questionCount: String,
    private val idiom: String,
    private val onNext: () -> Unit,
    private val onClose: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.titleTv).text = "回答正确：$idiom"
        // questionCount is inserted as given, so "3" reads "再答对3领红包"; no number check is made.
        findViewById<TextView>(R.id.contentTv).text = "再答对${questionCount}领红包"
        findViewById<TextView>(R.id.confirmTv).apply {
            text = "下一题"
            setOnClickListener { dismiss(); onNext() }
        }
        findViewById<View>(R.id.closeIv).setOnClickListener { dismiss(); onClose() }
    }
}
