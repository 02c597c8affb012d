/*
 * Supplies a guide-view Component that inflates an overlay layout and places it using fixed
 * position, anchor and offset values.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.garrilix.answer.R

class AnswerFastPassOverlay : Component {

    override fun getFitPosition() = 32
    override fun getAnchor() = 4
    /**
     * Both offsets are negated constants, which gives -15 and -23.
     */
    override fun getXOffset() = -1 * 15
    override fun getYOffset() = -1 * 23


    override fun getView(inflater: LayoutInflater): View {
        // The parent is null, so the inflated root gets no parent layout params.
        return inflater.inflate(R.layout.view_layer_answer_fast_pass,null)
    }

}
