/*
 * Shows a centered popup saying the payout failed because the account is not bound, with the icon
 * and texts chosen by payType. payType 2 selects one icon and label, and any other value selects
 * the other. The bind button passes payType to callback and closes the popup. The close button
 * runs the optional dismissCallback and then closes.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ResourceUtils

@SuppressLint("ViewConstructor")
class PayBindDialog(
    activity: Activity,
    private val payType: Int,
    private val callback: (payType: Int) -> Unit,
    private val dismissCallback: (() -> Unit)? = null
) :
    CenterPopupView(activity) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_bind_pay
    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at the full screen width in pixels.
        return DeviceUtil.getScreenWidthPx(AppConfig.instance)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // If the content view has no binding, bind returns null, no text is set and neither button
        // gets a listener.
        when (val binding = DataBindingUtil.bind<DialogWithdrawBindPayBinding>(contentView)) {
            null -> {
            }
            else -> {
                binding.payTypeIv.setImageResource(if (payType == 2) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
                // Labels combine hard-coded text with the dakuan and tixian string resources.
                binding.statusTv.text = "${if (payType == 2) "支付宝" else "微信"}${ResourceUtils.getString(R.string.dakuan)}失败"
                binding.tipTv.text = "你的账号当前还未绑定${if (payType == 2) "支付宝" else "微信"} \n绑定成功后方可${ResourceUtils.getString(R.string.tixian)}～"
                binding.closeIv.setOnClickListener {
                    dismissCallback?.invoke()
                    dismiss()
                }
                binding.bindTv.setOnClickListener {
                    // The callback runs before the popup closes, with the same payType that chose
                    // the icon.
                    callback(payType)
                    dismiss()

                }
            }
        }
    }
}
