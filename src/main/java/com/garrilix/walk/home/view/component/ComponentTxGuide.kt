/*
 * Builds a guide-overlay component that shows a snapshot of a given item view with a tap target
 * above it. The guide library reads the anchor, offsets and fit position, and the position
 * argument picks the offset and fit values. getView inflates the overlay, sets top margins from
 * style, copies txItemView into the icon as a bitmap and sends icon taps to callback.
 */
package com.garrilix.walk.home.view.component

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import com.binioter.guideview.Component
import com.garrilix.walk.R
import unnamed.DimenUtils

class ComponentTxGuide(private val txItemView: View, private val position: Int, private val style: Int) : Component {
    /**
     * Defaults to a no-op, so a tap does nothing unless a caller assigns this before the guide is
     * shown.
     */
    var callback: () -> Unit = { }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        // Any position other than 0 or 1 falls to the else branch; for example, 5 or -1 both give
        // 12.
        return when (position) {
            0 -> -12
            1 -> 0
            else -> 12
        }
    }

    override fun getFitPosition(): Int {
        return when (position) {
            0 -> 16
            1 -> 32
            else -> 48
        }
    }

    override fun getView(inflater: LayoutInflater): View {
        val mTxGuideView = inflater.inflate(R.layout.layer_tx_guide, null) as FrameLayout
        val clickView = mTxGuideView.findViewById<View>(R.id.clickGetGoldShouZhiTv)
        val atmTxIv = mTxGuideView.findViewById<ImageView>(R.id.atmTxIv)

        // These casts rely on both views sitting directly inside a FrameLayout in the inflated
        // layout.
        val clickLayoutParams = clickView.layoutParams as FrameLayout.LayoutParams
        val iconLayoutParams = atmTxIv.layoutParams as FrameLayout.LayoutParams

        // In every style the icon sits 10 dp below the click view; an unrecognised style gets the
        // 255/265 pair.
        when (style) {
            1 -> {
                clickLayoutParams.topMargin = DimenUtils.dp2px(125)
                iconLayoutParams.topMargin = DimenUtils.dp2px(135)
            }
            2 -> {
                clickLayoutParams.topMargin = DimenUtils.dp2px(190)
                iconLayoutParams.topMargin = DimenUtils.dp2px(200)
            }
            else -> {
                clickLayoutParams.topMargin = DimenUtils.dp2px(255)
                iconLayoutParams.topMargin = DimenUtils.dp2px(265)
            }
        }
        // Posting defers the capture until txItemView has gone through layout, since drawToBitmap
        // needs a laid-out view.
        txItemView.post { drawPreview(atmTxIv, this) }

        atmTxIv.setOnClickListener {
            handleClick(this, it)
        }

        return mTxGuideView
    }

    private fun drawPreview(imageView: ImageView?, component: ComponentTxGuide) {
        imageView?.setImageBitmap(component.txItemView.drawToBitmap())
    }

    /**
     * The clicked view is ignored; only the callback runs.
     */
    private fun handleClick(component: ComponentTxGuide, component1: View) {
        component.callback()
    }
}
