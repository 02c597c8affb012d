/*
 * Fills a queued dialog that shows a gold reward: it posts a guide event, shows the amount with a
 * leading plus sign, and plays the Lottie animation once together with a coin sound.
 * OnInitAnimationEnd, given the same dialog, fragment and gold source, handles the end of the
 * animation. After layout, the view's background becomes a dark translucent bitmap with a rounded
 * hole over MainChargeItemViewBinder.cashRedBounds, so that area stays visible through it. Both
 * the animation start and the cutout are posted so they run after the view is laid out.
 */
package com.garrilix.walk.home.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.garrilix.common.bean.walk.HomeGuideEvent
import com.garrilix.common.event.GoldSource
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.walk.R
import com.garrilix.walk.dialog.QueueDialogFragment
import com.garrilix.walk.home.view.binder.MainChargeItemViewBinder
import org.greenrobot.eventbus.EventBus
import unnamed.dpToPx

/**
 * Layout callback of the gold-coin animation dialog.
 *
 * - dialog_animation_gold layout
 * - tv_money = money text
 * - LottieAnimationView with repeat=0, played together with a sound effect
 * - dimmed background with a rounded hole over the charge item bounds
 */
class HomeGoldAnimDialogCallback(
    private val money: String,
    private val queueDialog: QueueDialogFragment,
    private val fragment: NewHomeStepFragment,
    private val goldSource: Enum<GoldSource>
) : QueueDialogFragment.DialogLayoutCallback {

    override fun getLayout(): Int = R.layout.dialog_animation_gold

    @SuppressLint("SetTextI18n")
    override fun onInit(dialog: Dialog, view: View) {
        EventBus.getDefault().post(HomeGuideEvent(10000))
        view.findViewById<TextView>(R.id.tv_money).text = "+$money"
        val lottieView = view.findViewById<LottieAnimationView>(R.id.animationView)
        // With zero repeats the animation plays a single time, so the end listener fires once.
        lottieView.repeatCount = 0
        lottieView.addAnimatorListener(
            OnInitAnimationEnd(queueDialog, fragment, goldSource)
        )
        lottieView.post { startGoldAnimation(lottieView) }
        // Posted because width and height are still zero before layout, and the size check below
        // would then return without setting a background.
        view.post { applyCutoutBackground(view, queueDialog) }
    }

    /** Dims the whole view except a rounded hole; on failure the dialog is given `false`. */
    private fun applyCutoutBackground(view: View, queueDialog: QueueDialogFragment) {
        try {
            val height = view.height
            val width = view.width
            if (height <= 0 || width <= 0) return
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            // Alpha CC is 204 of 255, about 80% opaque, over the whole bitmap.
            canvas.drawColor(Color.parseColor("#CC080808"))
            val paint = Paint().apply {
                // DST_OUT clears the destination wherever this paint draws, so the rounded rect
                // becomes a transparent hole.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            }
            val cornerRadius = dpToPx(RECT_CORNER_RADIUS_DP).toFloat()
            canvas.drawRoundRect(
                MainChargeItemViewBinder.cashRedBounds,
                cornerRadius,
                cornerRadius,
                paint
            )
            view.setBackgroundDrawable(BitmapDrawable(result))
        } catch (throwable: Throwable) {
            // Any failure, such as the bitmap allocation, leaves the background unchanged.
            queueDialog.setEnableClose(false)
        }
    }

    private fun startGoldAnimation(lottieView: LottieAnimationView) {
        lottieView.playAnimation()
        SoundEffectPlayer.playEffect(SoundEffectPlayer.HOME_COIN_CODE)
    }

    private companion object {
        /** Corner radius of the hole, in dp. */
        const val RECT_CORNER_RADIUS_DP = 22f
    }
}
