/*
 * Shows a final coin result popup with the coin count, a feed ad, and a withdraw button that
 * dismisses the popup and then runs callback. It has no countdown, so nothing needs cancelling
 * when it closes. onCreate dims and stretches the window and binds the layout; onShow then sets
 * the content taller than the screen.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedCoinFinishResultBinding
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.clickNoRepeat
import unnamed.NoArgCallback
import unnamed.ResourceUtils

@SuppressLint("ViewConstructor")
class RedFallResultCoinFinishDialog(
    private val activity: Activity,
    private val coinAmount: Int,
    private val callback:NoArgCallback<Unit>
) : CenterPopupView(activity){
    /**
     * Set in onCreate; null before that.
     */
    var binding: DialogRedCoinFinishResultBinding? =null

    /**
     * Hides the container instead of loading when ads are disabled; otherwise passes the slot info
     * from params to the activity's presenter and renders the feed ad into container.
     */
    fun showAd(container: FrameLayout?, params: BottomADParam) {
        if (AppConfig.isAdDisabled()) {
            container?.gone()
            return
        }
        val expressAdPresenter = ExpressAdPresenter.get(activity)
        expressAdPresenter.setFeedInfo(
            params.isDialog,
            params.module_type,
            params.did
        )
        expressAdPresenter.showFeedAd(activity, container)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_coin_finish_result
    }

    override fun getMaxWidth(): Int {
        return DeviceUtil.getScreenWidthPx(AppConfig.instance) // 设置最大宽度
    }

    /**
     * Only defers to the base class, since this popup has no timer to stop.
     */
    override fun onDismiss() {
        super.onDismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {
            val window = it.window
            // Assumes the dialog already has a window; the attribute changes apply once assigned
            // back below.
            val layoutParams = window!!.attributes
            layoutParams.dimAmount = 0.5f // 设置透明度，可根据需求调整
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT // 设置全屏
            window.attributes = layoutParams
            // Without this flag the dimAmount above would not darken the background.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 背景变暗
        }
        binding =
            DataBindingUtil.bind(contentView)
        binding?.apply {
            // In this layout the coin count is shown in the view named diffLeftTv.
            diffLeftTv.text = coinAmount.toString()
            // The module_type label identifies this popup's ad slot.
            showAd(binding!!.adContainer, BottomADParam(true, "${ResourceUtils.getString(R.string.hongbao)}雨-获取100${ResourceUtils.getString(R.string.yuan)}结果弹窗",""))

            // Debounced to 500 ms so repeated taps cannot run callback more than once.
            withdrawTv.clickNoRepeat(500) {
                dismiss()
                callback()
            }
        }

    }

    override fun onShow() {
        super.onShow()
        // 在弹出时调整高度为屏幕高度
        val layoutParams = popupContentView.layoutParams
        // Pixel screen height plus 100, e.g. 2340 becomes 2440.
        layoutParams.height = DeviceUtil.getScreenHeightPx(AppConfig.instance) + 100
        popupContentView.layoutParams = layoutParams
    }
}
