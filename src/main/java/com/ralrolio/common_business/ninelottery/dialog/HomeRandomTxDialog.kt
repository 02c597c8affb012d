/*
 * Shows a full-screen popup with a reward amount, a shaking open button, an optional guide
 * animation and a bottom ad, and reports the user's choice through callback. The close button
 * passes 0 and the open button passes 1, and each then dismisses the popup. onCreate raises the
 * shared AppConfig.popupShowing flag after requesting its own ad, and onDismiss lowers it. The
 * guide's visibility is kept in MMKV under guideViewKey, so it carries over between launches.
 */
package com.ralrolio.common_business.ninelottery.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralrolio.common_business.R
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.MmkvStore
import unnamed.ResourceUtils
import unnamed.SingleClick

@SuppressLint("ViewConstructor")
class HomeRandomTxDialog(
    private val activity: Activity,
    private val money : String,
    private val callback : (type : Int) -> Unit)
    : FullScreenPopupView(activity){

    /**
     * MMKV key read with a default of true, so the guide shows until a tap on the open button
     * stores false.
     */
    private val guideViewKey = "random_dialog_guide_view_key"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_random_tx
    }

    /**
     * When another popup has raised the flag, this hides the container (if any) and requests
     * nothing. Otherwise a fresh AdPresenter is made on each call, set to type 1 with the from
     * label, and asked to show into the container.
     */
    fun loadAd(mFrameLayout: FrameLayout?, from: String) {
        if (AppConfig.popupShowing) {
            mFrameLayout?.gone()
            return
        }
        val adPresenter = AdPresenter(activity)
        adPresenter.setAdType(1, from)
        adPresenter.showAd(mFrameLayout, activity)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Lowers the shared popupShowing flag that onCreate raised.
        AppConfig.popupShowing = false
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)
        findViewById<View>(R.id.closeIv).setOnClickListener {
            // The callback gets 0 before dismiss, so it runs while the popup is still attached.
            callback.invoke(0)
            dismiss()
        }
        val openIv = findViewById<View>(R.id.openIv)
        val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)
        // With an infinite repeat count the shake loops for as long as the view keeps the
        // animation, instead of playing once.
        shakeAnimation.repeatCount = Animation.INFINITE
        openIv.animation = shakeAnimation
        openIv.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // Stored before the callback, so the guide is skipped on later openings of this
                // popup.
                MmkvStore.putBoolean(guideViewKey,false)
                callback.invoke(1)
                dismiss()
            }
        })

        //是否显示引导
        if(MmkvStore.getBoolean(guideViewKey, true)){
            val clickGetGoldShouzhiTv : LottieAnimationView = findViewById(R.id.clickGetGoldShouZhiTv)
            clickGetGoldShouzhiTv.visible()
            // Posting defers playback until the view, just made visible, has been through a layout
            // pass.
            clickGetGoldShouzhiTv.post {
                playGuideAnimation(clickGetGoldShouzhiTv)
            }
        }
        findViewById<TextView>(R.id.redNumTv).text = money
        //广告
        val adContainer = findViewById<FrameLayout>(R.id.adContainer)
        adContainer?.let { loadAd(it, "${ResourceUtils.getString(R.string.xianjin)}天天领弹窗底部广告") }
        // Raised after loadAd, so this popup's own ad request goes ahead while one shown over it
        // hides its ad.
        AppConfig.popupShowing = true
    }

    private fun playGuideAnimation(guideView : LottieAnimationView){
        guideView.playAnimation()
    }

    companion object{
        /**
         * Caps the popup at the screen's pixel height and width, attaches it and shows it. It
         * returns the view so the caller can dismiss it later.
         */
        fun show(activity: Activity, money : String, callback: (type : Int) -> Unit): BasePopupView {
            val builder = createPopupBuilder(activity)
            builder.maxHeight(DeviceUtil.getScreenHeightPx(activity))
            builder.maxWidth(DeviceUtil.getScreenWidthPx(activity))
            val dialog = HomeRandomTxDialog(activity, money, callback)
            builder.asCustom(dialog)
            dialog.show()
            return dialog
        }
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }
}
