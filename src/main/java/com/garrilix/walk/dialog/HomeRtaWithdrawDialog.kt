/*
 * Withdraw popup that loads the offered amount onto its button and, when tapped, asks its own
 * HomeRtaWithdrawViewModel for the withdrawal. It closes either with the paid amount or through
 * the close action. The done flag is shared by the result observer and the close action, so only
 * the first of the two outcomes acts.
 */
package com.garrilix.walk.dialog

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.common.network.ApiClient
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogHomeRtaWithdrawBinding
import com.garrilix.walk.home.model.HomeRtaWithdrawViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import unnamed.RequestCallback

/**
 * The RTA target user's withdraw offer on the home page: shows the amount, withdraws it on the button
 * (HomeRtaWithdrawViewModel) and hands the amount paid to onWithdrawn; closing hands over to onClose.
 */
class HomeRtaWithdrawDialog(
    activity: Activity,
    private val onWithdrawn: (String) -> Unit,
    private val onClose: () -> Unit
) : CenterPopupView(activity) {

    /**
     * Click handler that the layout's binding calls; onCreate supplies the implementation.
     */
    interface WithdrawActions {
        fun onWithdraw()
        fun dismiss()
    }

    private val viewModel = HomeRtaWithdrawViewModel()
    private var done = false

    override fun getImplLayoutId(): Int = R.layout.dialog_home_rta_withdraw

    override fun onCreate() {
        super.onCreate()
        // A null binding leaves the popup without the amount and without working buttons.
        val binding = DataBindingUtil.bind<DialogHomeRtaWithdrawBinding>(popupImplView) ?: return
        // On success the button reads the amount, for example "5元 立即提现"; a failure leaves the text
        // unchanged.
        ApiClient.create(this).targetWithdraw(RequestCallback({ binding.withdrawTv.text = "${it.money}元 立即提现" }, {}))
        // Null results, and results that arrive after either outcome, are ignored. A missing money
        // value is passed on as an empty string.
        viewModel.targetWithdrawResult.observe(this) { result ->
            if (result == null || done) return@observe
            done = true
            dismiss()
            onWithdrawn(result.money ?: "")
        }
        binding.setClickHandler(object : WithdrawActions {
            override fun onWithdraw() {
                viewModel.requestTargetWithdrawResult()
            }

            override fun dismiss() {
                // Setting done first keeps a withdrawal result that arrives later from also
                // calling onWithdrawn.
                done = true
                this@HomeRtaWithdrawDialog.dismiss()
                onClose()
            }
        })
    }

    companion object {
        /** Shows the offer over the activity. */
        @JvmStatic
        fun show(activity: Activity, onWithdrawn: (String) -> Unit, onClose: () -> Unit) {
            // Back presses and outside touches are turned off, so the popup closes only through
            // its own two outcomes.
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(HomeRtaWithdrawDialog(activity, onWithdrawn, onClose)).show()
        }
    }
}
