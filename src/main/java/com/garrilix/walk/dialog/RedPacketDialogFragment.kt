/*
 * Gold red-packet dialog: showDialog stores the bean and shows the fragment, and onCreateView
 * fills the gold text and wires both buttons to finish. finish dismisses and passes 1 or 0 to the
 * listener.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.bean.walk.RedPacketBean
import com.garrilix.walk.R

/**
 * The gold red packet of the home dialog queue: shows the packet's gold; "double it" answers 1, closing 0.
 */
class RedPacketDialogFragment : DialogFragment() {

    private var bean: RedPacketBean? = null
    private var resultListener: ((Int) -> Unit)? = null

    /**
     * The bean lives only in a field, so it must be set through this method before the view is
     * created.
     */
    fun showDialog(fm: FragmentManager, tag: String, bean: RedPacketBean?) {
        this.bean = bean
        show(fm, tag)
    }

    fun setResultListener(listener: (Int) -> Unit) {
        resultListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog is not cancelable: back presses and outside touches do nothing, so a result
        // always comes from one of the two buttons.
        isCancelable = false
        val view = inflater.inflate(R.layout.walkhome_dialog_red_packet, container, false)
        // A null bean or gold shows "0" followed by the jinbi string.
        view.findViewById<TextView>(R.id.red_packet_gold).text = "${bean?.hongbao_gold ?: "0"}${getString(R.string.jinbi)}"
        view.findViewById<TextView>(R.id.red_packet_double).setOnClickListener { finish(1) }
        view.findViewById<TextView>(R.id.red_packet_close).setOnClickListener { finish(0) }
        return view
    }

    private fun finish(value: Int) {
        dismissAllowingStateLoss()
        resultListener?.invoke(value)
    }

    companion object {
        @JvmStatic
        fun newInstance() = RedPacketDialogFragment()
    }
}
