/*
 * Reward-arrived popup on the shared pic-guess layout, created only through show. onCreate reads
 * the avatar drawable and the name text from the passed views at that moment. The buttons only
 * dismiss, and onDismiss runs the callback.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.walk.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The reward has reached the account: shows the amount and experience under the user's avatar and
 * name (copied from the page's top bar); closing calls back.
 */
@SuppressLint("ViewConstructor")
class RewardAccountDialog private constructor(
    activity: Activity,
    private val exp: Int?,
    private val red: String,
    private val avatar: ImageView,
    private val name: TextView,
    private val onDismissed: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.titleTv).text = "${name.text}  红包已到账"
        findViewById<ImageView>(R.id.avatarIv).setImageDrawable(avatar.drawable)
        // The experience line appears only for exp above zero. exp 5 with red "1.2" gives "+￥1.2"
        // and then "经验值 5"; null or 0 gives just the amount.
        findViewById<TextView>(R.id.contentTv).text = "+￥$red" + if ((exp ?: 0) > 0) "\n经验值 $exp" else ""
        findViewById<TextView>(R.id.confirmTv).apply {
            text = "好的"
            setOnClickListener { dismiss() }
        }
        findViewById<View>(R.id.closeIv).setOnClickListener { dismiss() }
    }

    /**
     * Calling back from onDismiss rather than from the buttons covers every close path, including
     * back presses and outside touches, which this builder leaves enabled.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissed()
    }

    companion object {
        fun show(activity: Activity, exp: Int?, red: String, avatar: ImageView, name: TextView, onDismissed: () -> Unit) {
            XPopup.Builder(activity).asCustom(RewardAccountDialog(activity, exp, red, avatar, name, onDismissed)).show()
        }
    }
}
