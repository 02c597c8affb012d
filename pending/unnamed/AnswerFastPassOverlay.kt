package unnamed

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.u1c5f
import com.garrilix.answer.R

class AnswerFastPassOverlay : u1c5f {

    override fun `ਗ਼`() = 32
    override fun ሖ() = 4
    override fun ኳ() = -1 * 15
    override fun ᮼ() = -1 * 23


    override fun ᱟ(inflater: LayoutInflater): View {
        // With no parent, the root's layout_ attributes are not applied here.
        return inflater.inflate(R.layout.view_layer_answer_fast_pass,null)
    }

}
