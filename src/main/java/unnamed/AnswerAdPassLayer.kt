/*
 * Guide-view component that inflates the ad-pass layer layout and places it using fixed anchor,
 * fit-position and offset constants.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.garrilix.answer.R

/**
 * @Description 广告悬浮功能特权浮层
 */
class AnswerAdPassLayer : Component {

    override fun getView(inflater: LayoutInflater): View {
        // Inflated with a null parent, so layout params on the XML root are not applied.
        return inflater.inflate(R.layout.view_layer_answer_ad_pass, null)
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getYOffset(): Int {
        return -60
    }

    override fun getXOffset(): Int {
        return -15
    }
}
