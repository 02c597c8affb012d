/*
 * Shows the sign-in days from a server bean in a four-column grid and lets the user claim today's
 * entry or close. show configures an XPopup builder, attaches the view and displays it. The
 * layout's buttons reach the two caller callbacks through a Listener that the dialog binds in
 * onCreate.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.cddn.ui.adapter.TwoNewerSignInAdapter
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogTwoNewerSignInBinding
import com.lxj.xpopup.core.BasePopupView

/**
 * 新人签到弹窗: the seven sign-in days; the button claims today's cash ([confirmListener] gets today's day),
 * the close button ends it ([closeListener]).
 */
@SuppressLint("ViewConstructor")
class TwoNewerSignInDialog(
    activity: Activity,
    private val signInBean: SignInDataHomeBean?,
    private val confirmListener: (SignInDataHomeBean.DailyGold) -> Unit,
    private val closeListener: () -> Unit
) : BaseCenterPopup(activity) {

    interface Listener {
        fun onAdClick()
        fun onClose()
    }

    companion object {
        fun show(
            activity: Activity,
            fragment: Fragment?,
            signInBean: SignInDataHomeBean?,
            confirmListener: (SignInDataHomeBean.DailyGold) -> Unit,
            closeListener: () -> Unit
        ): BasePopupView {
            val builder = createPopupBuilder(activity)
            // Caps the popup at the full screen width, so a wide layout is not narrowed.
            builder.maxWidth(DeviceUtil.getScreenWidthPx(activity))
            val popupView = TwoNewerSignInDialog(activity, signInBean, confirmListener, closeListener)
            // asCustom hands the builder's settings to the view, so it has to come before show.
            builder.asCustom(popupView)
            popupView.show()
            return popupView
        }
    }

    private val today: SignInDataHomeBean.DailyGold?
        get() = signInBean?.daily_gold?.firstOrNull { it.is_today }

    override fun getImplLayoutId(): Int = R.layout.dialog_two_newer_sign_in

    override fun onCreate() {
        super.onCreate()
        // The cast assumes this layout's binding type; a different layout would throw here.
        val binding = mDataBind as DialogTwoNewerSignInBinding
        binding.adContainer.let { showBottomAd(it, BottomADParam(true, "新人签到弹窗底部", "")) }
        // Four columns put seven days into rows of four and three.
        binding.signInList.layoutManager = GridLayoutManager(context, 4)
        binding.signInList.adapter = TwoNewerSignInAdapter().apply { setList(signInBean?.daily_gold) }
        // The ad hint shows only when today's jlsp_num is exactly 1; with no today entry it stays
        // off.
        binding.setShowAd(today?.jlsp_num == 1)
        binding.setListener(object : Listener {
            override fun onAdClick() {
                // Without a today entry the tap does nothing.
                today?.let { confirmListener(it) }
            }

            override fun onClose() {
                dismiss()
                closeListener()
            }
        })
        // Applies the bound values at once, so the first frame already shows them.
        binding.executePendingBindings()
    }
}
