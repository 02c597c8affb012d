/*
 * End-of-day popup on the shared pic-guess layout. onCreate sets a fixed title, content and button
 * text. Both the confirm button and the close icon dismiss the popup before calling onFinish.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

/** All of today's pictures are answered; confirming ends the game. */
@SuppressLint("ViewConstructor")
class PicGuessIdiomFinishDialog(context: Context, private val onFinish: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.titleTv).text = "今日题目已全部完成"
        findViewById<TextView>(R.id.contentTv).text = "明天再来吧"
        findViewById<TextView>(R.id.confirmTv).apply {
            text = "确定"
            setOnClickListener { dismiss(); onFinish() }
        }
        // Closing is not a separate outcome here; it ends the game exactly as confirming does.
        findViewById<View>(R.id.closeIv).setOnClickListener { dismiss(); onFinish() }
    }
}
