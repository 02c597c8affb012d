package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

/** The red packet earned after a run of pictures: watch a video to take it, or close for the plain one. */
@SuppressLint("ViewConstructor")
class PicGuessIdiomRedDialog(
    context: Context,
    private val red: Double,
    private val exp: Double,
    private val experience: Int,
    private val onVideo: () -> Unit,
    private val onClose: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.titleTv).text = "恭喜获得红包"
        findViewById<TextView>(R.id.contentTv).text = "￥$red（每题￥$exp）\n经验值 $experience"
        findViewById<TextView>(R.id.confirmTv).apply {
            text = "看视频领取"
            setOnClickListener { dismiss(); onVideo() }
        }
        findViewById<View>(R.id.closeIv).setOnClickListener { dismiss(); onClose() }
    }
}
