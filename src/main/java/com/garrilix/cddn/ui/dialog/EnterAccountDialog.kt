package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogEnterAccountBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * "Arriving in your account" popup of a withdrawal: shows the amount with the running stripe bar; after a moment,
 * or when tapped, it closes and the flow goes on through the callback (once).
 */
@SuppressLint("ViewConstructor")
class EnterAccountDialog(
    activity: Activity,
    private val money: String,
    private val callback: () -> Unit
) : CenterPopupView(activity) {

    private var done = false

    override fun getImplLayoutId(): Int = R.layout.dialog_enter_account

    override fun onCreate() {
        super.onCreate()
        val binding: DialogEnterAccountBinding? = DataBindingUtil.bind(popupImplView)
        binding?.executePendingBindings() // its first bind writes the layout's own text; the amount goes after it
        binding?.textView?.text = money + resources.getString(R.string.yuan)
        popupImplView.setOnClickListener { finish() }
        popupImplView.postDelayed({ finish() }, 2000L)
    }

    private fun finish() {
        if (done) return
        done = true
        dismiss()
        callback.invoke()
    }

    companion object {
        fun show(activity: Activity, money: String, callback: () -> Unit): BasePopupView {
            val dialog = EnterAccountDialog(activity, money, callback)
            createPopupBuilder(activity).asCustom(dialog)
            dialog.show()
            return dialog
        }
    }
}
