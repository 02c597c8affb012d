/*
 * A full-screen popup that shows a received amount with a flipping-number animation, a themed
 * card, an action button, a close button and an optional feed ad. The nested Build collects
 * options and constructs the dialog, then copies title and icon onto it before it is shown. When
 * the popup is created, onCreate applies the colour theme, fills the views, starts the amount
 * animation, wires the buttons and may load the ad. Each exit reports an Int through one callback:
 * 0 for close, 1 for the action button, and 2 for any dismiss without a button click.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralrolio.common_business.R
import com.ralrolio.common_business.redenveloprain.view.NumberFlipView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.music.SoundEffectPlayer
import com.lxj.xpopup.impl.FullScreenPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.ResourceUtils

/**
 * 打款
 */
@SuppressLint("ViewConstructor")
class MakePaymentDialog(
    context: Context,
    private val amount: String,
    private val type: Int = 0,
    private val desc: String = "",
    private val moduleType: String,
    private val adEnabled: Boolean,
    private val buttonType: Int? = 1 ,
    private val buttonText: String? = "" ,
    private val hideClose: Boolean? = false ,
    private var callback: (Int) -> Unit
) : FullScreenPopupView(context) {
    private var title: String =
        "你已获得${ResourceUtils.getString(R.string.dakuan)}"
    private var titleIcon: Int = R.mipmap.icon_make_payment_title
    /**
     * Must run after the layout is inflated, since it looks up views; onCreate calls it. Type 1
     * selects one palette and title icon, and any other value, including the default 0, selects
     * the other.
     */
    private fun setType(type: Int) {
        if (type == 1) {
            val builder =
                findViewById<ShapeConstraintLayout>(R.id.subContentLay).shapeDrawableBuilder
            builder.setSolidColor(Color.parseColor("#38C622"))
            builder.setStrokeColor(Color.parseColor("#128400"))
            builder.intoBackground()

            val b1 =
                findViewById<ShapeTextView>(R.id.openIv).shapeDrawableBuilder
            b1.setSolidColor(Color.parseColor("#38C622"))
            b1.intoBackground()

            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#38C622"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_wx_big)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(
                R.drawable.bg_ff17aa33_radius_6
            )
        } else {
            val builder =
                findViewById<ShapeConstraintLayout>(R.id.subContentLay).shapeDrawableBuilder
            builder.setSolidColor(Color.parseColor("#1576FB"))
            builder.setStrokeColor(Color.parseColor("#0055A5"))
            builder.intoBackground()

            val b1 =
                findViewById<ShapeTextView>(R.id.openIv).shapeDrawableBuilder
            b1.setSolidColor(Color.parseColor("#1576FB"))
            b1.intoBackground()
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#1A8EFB"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_zhifubao)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(
                R.drawable.bg_ff55adff_radius_6
            )
        }
    }

    /**
     * Fluent builder: each setter returns the same instance so calls chain, and build creates the
     * dialog. buttonType, buttonText and hideClose are not set here, so their constructor defaults
     * apply.
     */
    class Build {

        private var title: String =
            "你已获得${ResourceUtils.getString(R.string.dakuan)}"
        private var titleIcon: Int = R.mipmap.icon_make_payment_title
        private var type = 0
        private var callback: (Int) -> Unit = {}
        private var desc: String = ""
        private var adEnabled = true
        private var moduleType: String =
            "${ResourceUtils.getString(R.string.dakuan)}界面"


        fun setTitleIcon(icon: Int): Build {
            this.titleIcon = icon
            return this@Build
        }
        fun setTitle(title: String): Build {
            this.title = title
            return this@Build
        }
        fun setType(type: Int): Build {
            this.type = type
            return this@Build
        }

        /**
         * The activity serves as the dialog context, which loadAd later needs to be an Activity to
         * show the ad.
         */
        fun build(activity: Activity, amount: String): MakePaymentDialog {
            return MakePaymentDialog(
                context = activity,
                amount = amount,
                type = type,
                desc = desc,
                moduleType = moduleType,
                adEnabled = adEnabled,
                callback = callback
            ).apply {
                // title and titleIcon are not constructor parameters, so they are assigned here,
                // before onCreate reads them.
                this.title = this@Build.title
                this.titleIcon = this@Build.titleIcon
            }
        }

        /**
         * The flag is captured by the new lambda, so even if close, button and dismiss paths each
         * invoke the callback, onResultCallback sees only the first result code.
         */
        fun setCallback(onResultCallback: (Int) -> Unit): Build {
            // 保证 callback 仅执行一次
            var hasExecuted = false
            this.callback = {
                if (!hasExecuted) {
                    hasExecuted = true
                    onResultCallback(it)
                }
            }
            return this
        }
        fun setDesc(desc: String): Build {
            this.desc = desc
            return this
        }
        fun setModuleType(adEnabled: Boolean,moduleType: String): Build {
            this.adEnabled = adEnabled
            this.moduleType = moduleType
            return this
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_make_payment
    }
    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    // Cleared by the buttons; a dismiss without a button click reports 2
    private var callbackPending = true
    /**
     * The button handlers clear callbackPending before calling dismiss, so a button exit never
     * also reports 2.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (callbackPending) {
            callback(2)
        }
    }
    @SuppressLint("CutPasteId")
    override fun onCreate() {
        super.onCreate()
        // Binds the inflated popup view for data binding; the returned binding object is not kept.
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)
        SoundEffectPlayer.playEffect(SoundEffectPlayer.COIN_RESULT_CODE_A)
        setType(type)
        val titleIv = findViewById<ImageView>(R.id.titleView)
        val tla = findViewById<TextView>(R.id.layTitleTv)
        val openIv = findViewById<TextView>(R.id.openIv)
        val descTv = findViewById<TextView>(R.id.descTv)
        val closeIv = findViewById<View>(R.id.closeIv)
        val guideAnim = findViewById<LottieAnimationView>(R.id.guide_anim)
        tla.text = title
        titleIv.setImageResource(titleIcon)
        Log.e("PaymentDlg", "btnType:${buttonType}")
        // -1 hides the guide animation, uses buttonText on the button and replaces the title set
        // just above; 2 shows the guide and hides the description. Other values, including the
        // default 1, keep the layout as inflated.
        when (buttonType){
            -1 ->{
                guideAnim.visibility = View.GONE
                openIv.text = buttonText
                tla.text = "请联系客服审核"
            }
            2 -> {
                openIv.text = "继续${ResourceUtils.getString(R.string.tixian)}"
                descTv.gone()
                guideAnim.visibility = View.VISIBLE
            }
        }
        if (hideClose == true){
            closeIv.visibility = View.GONE
        }else{
            closeIv.visibility = View.VISIBLE
        }
        val amountTv = findViewById<NumberFlipView>(R.id.layAmountTv)
        // An amount that does not parse as a float is animated as 0.
        val amountF = amount.toFloatOrNull() ?: 0f
        // Grow the flip step until the animation needs fewer than 30 steps
        var round = 0.05f
        // i stays 1, so each pass adds 1 to the step. For example, with amount 10, 10 / 0.05 =
        // 200, so the step becomes 1.05, and 10 / 1.05 ≈ 9.5 ends the loop. With amounts below 1.5
        // the step stays 0.05.
        var i = 1f
        while (true){
            if (amountF / round >= 30){
                round = round + i
            }else{
                break
            }
        }
        // Whole amounts of 100 or more show no decimals, for example 150 gives "150". Every other
        // amount shows two decimals, for example 150.5 gives "150.50" and 50 gives "50.00".
        val f = if (amountF >= 100 && amountF - amountF.toInt() == 0f) "%.0f" else "%.2f"
        if (amount.split(".").size >= 2) {
            // The animation counts from 0 to the amount over 1000 ms, using the step and format
            // worked out above.
            amountTv.startFlip(0F, amountF, 1000, round, f)
        } else {
            amountTv.startFlip(0F, amountF, 1000, round, f)
        }
        closeIv.setOnClickListener {
            callbackPending = false
            callback(0)
            dismiss()
        }
        openIv.setOnClickListener {
            callbackPending = false
            callback(1)
            dismiss()
        }

        // Shows or hides the description depending on whether desc is empty, and sets its text.
        if (TextUtils.isEmpty(desc)) {
            findViewById<TextView>(R.id.descTv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.descTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.descTv).text = desc
        }
        // Runs after the desc check, so the description's final visibility depends only on whether
        // the amount is at least 1.
        if ((amount.toFloatOrNull() ?: 0f) >= 1){
            descTv.visibility = View.VISIBLE
        }else{
            descTv.visibility = View.GONE
        }
        // 广告
        if (adEnabled) {
            val rootView = this.rootView
            // Passes the popup's root view so loadAd can look up the ad container inside it.
            loadAd(rootView)
        }
    }
    private fun loadAd(view: View) {
        // Quits without any action if the layout has no ad container.
        val adFly = view.findViewById<FrameLayout>(R.id.adContainerFly) ?: return
        if (AppConfig.isAdDisabled()) {
            // INVISIBLE rather than GONE, so the container still takes up its space in the layout.
            adFly.visibility = View.INVISIBLE
            return
        }
        // The ad presenter requires an Activity, so with any other context nothing is loaded.
        // moduleType is passed with the request and defaults to the builder's string resource
        // label.
        if (context is Activity){
            val layPresenter = ExpressAdPresenter.get(context as Activity)
            layPresenter.setFeedInfo(true, moduleType, "")
            layPresenter.showFeedAd(context as Activity, adFly)
        }
    }

}
