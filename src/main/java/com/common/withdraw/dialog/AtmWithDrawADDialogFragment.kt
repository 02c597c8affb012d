/*
 * Shows the withdraw amount and a pay icon in a dialog that cannot be cancelled while a progress
 * bar fills over three seconds, then closes and runs the continue listener. showDialog stores the
 * amount and the isZfb flag, marks isShown and shows the dialog. onCreateView reads those values
 * and posts one main-thread step per second. onDestroyView drops any pending steps and clears
 * isShown.
 */
package com.common.withdraw.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogTxGuideAdBinding

/**
 * Withdraw guide shown before the withdraw video: the amount and pay type, a progress bar that
 * fills, then the dialog closes and the continue listener plays the video.
 */
class AtmWithDrawADDialogFragment : DialogFragment() {

    private var money = ""
    private var isZfb = false
    private var continueListener: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    var isShown = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
        // Since the dialog is not cancelable, back presses and outside taps do not close it; the
        // timer's last step does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DialogTxGuideAdBinding.inflate(inflater, container, false).root
        root.findViewById<TextView>(R.id.moneyTv).text = "${money}元"
        root.findViewById<ImageView>(R.id.iconIv).setImageResource(if (isZfb) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
        root.findViewById<TextView>(R.id.txDesTv).text = "观看视频后${if (isZfb) "支付宝" else "微信"}到账"
        val progress = root.findViewById<ProgressBar>(R.id.progress)
        progress.max = STEPS
        for (i in 1..STEPS) {
            // Each step is delayed by i × STEP_MS, so with 3 steps the bar reaches 1, 2 and 3 at
            // 1000, 2000 and 3000 ms.
            handler.postDelayed({
                progress.progress = i
                if (i == STEPS) {
                    dismissAllowingStateLoss()
                    continueListener?.invoke()
                }
            }, i * STEP_MS)
        }
        return root
    }

    fun showDialog(manager: FragmentManager, tag: String?, money: String, isZfb: Boolean) {
        this.money = money
        this.isZfb = isZfb
        isShown = true
        show(manager, tag)
    }

    fun setContinueListener(listener: () -> Unit) {
        continueListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending steps are removed, so a dialog whose view is destroyed early never runs the
        // continue listener.
        handler.removeCallbacksAndMessages(null)
        isShown = false
    }

    companion object {
        private const val STEPS = 3
        private const val STEP_MS = 1000L

        fun newInstance() = AtmWithDrawADDialogFragment()
    }
}
