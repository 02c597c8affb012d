/*
 * Describes a guide overlay for the guide view library: its inflated layout, centred on the
 * highlighted target and anchored below it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.garrilix.answer.R

/** 抽奖引导: 指向抽奖按钮的提示浮层 (AnswerQYFragment's guide chain), shown under its target. */
class CjGuideListener : Component {

    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.view_layer_answer_cj, null)

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getXOffset(): Int = 0

    /**
     * Shifts the overlay down by 10 from its anchored spot, leaving a small gap under the target.
     */
    override fun getYOffset(): Int = 10
}
