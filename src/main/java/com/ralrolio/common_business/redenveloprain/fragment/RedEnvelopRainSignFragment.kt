/*
 * A DialogFragment that says where signed money is paid and how far the rain home's balance is
 * from 100. showDialog sets the payout type before showing, and the saved state keeps it when the
 * fragment is recreated. Both buttons only dismiss.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.FragmentRedEnvelopRainSignBinding

/** The rain's sign page, shown over the rain home once a payout account (1 WeChat, 2 Alipay) is chosen. */
class RedEnvelopRainSignFragment : DialogFragment() {

    companion object {
        fun newInstance() = RedEnvelopRainSignFragment()
    }

    /**
     * This stays 2, and the text says Alipay, when the fragment is shown without showDialog.
     */
    private var withdrawType = 2

    fun showDialog(type: Int, manager: FragmentManager) {
        // This must be set before show, because onCreateView reads it.
        withdrawType = type
        show(manager, "RedEnvelopRainSignFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This restores the type after the system recreates the fragment, since showDialog is not
        // called again then.
        savedInstanceState?.let { withdrawType = it.getInt("withdrawType", withdrawType) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("withdrawType", withdrawType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRedEnvelopRainSignBinding.inflate(inflater, container, false)
        binding.moneyTv.text = "签到领取的" + getString(R.string.hongbao) + "将提现到" + if (withdrawType == 1) "微信" else "支付宝"
        // the rain home's tip as one line: 离现金 100 元仅差 <what is left> 元
        val cha = parentFragmentManager.fragments.filterIsInstance<RedEnvelopRainFragment>().firstOrNull()?.mViewModel?.redInfo?.value?.cha
        binding.root.findViewById<TextView>(R.id.result_money_tv).text = "100"
        binding.resultRightMoneyTv.text = cha ?: ""
        binding.closeIv.setOnClickListener { dismiss() }
        binding.signBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
