/*
 * Supplies the overlay content for the red packet guide: a snapshot of the highlighted task slot
 * that runs the callback given to setCallback when tapped. getView inflates and binds the layout,
 * then posts the capture to the target view. Posting makes it run later on the main thread,
 * because drawToBitmap needs a view that has been laid out.
 */
package com.garrilix.walk.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.binioter.guideview.Component
import com.garrilix.walk.R

class GuideMainWalk3(private val targetView: View) : Component {

    private var contentImage: ImageView? = null

    private var callback: () -> Unit = {}

    override fun getView(inflater: LayoutInflater): View {
        val root = inflater.inflate(R.layout.layer_main_walk_3, null)
        DataBindingUtil.bind<ViewDataBinding>(root)
        contentImage = root.findViewById(R.id.guide_content_3)
        targetView.post {
            captureTargetImage()
        }
        contentImage?.setOnClickListener {
            onGetGoldClick(it)
        }
        return root
    }

    /**
     * The target is made visible only long enough to draw it and is then left INVISIBLE. It keeps
     * its layout space while the copy in contentImage shows in its place.
     */
    private fun captureTargetImage() {
        contentImage?.let {
            targetView.visibility = View.VISIBLE
            val bitmap = targetView.drawToBitmap()
            it.setImageBitmap(bitmap)
            targetView.visibility = View.INVISIBLE // 再隐藏
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    private fun onGetGoldClick(view: View) {
        callback?.invoke()
    }

    override fun getAnchor(): Int {
        return 3
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        // The offsets are raw pixel values, unlike the dp-converted offsets of GuideMainWalk2.
        return -62
    }
}
