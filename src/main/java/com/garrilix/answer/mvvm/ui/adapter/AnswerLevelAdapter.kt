/*
 * Binds each level to one TextView that holds the level number, adds the withdraw note on a second
 * line when there is one, and colors the text by status.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.ccy.QuestionIdiomBean

/** The row of challenge levels: number, withdraw note, and status (2 passed, 1 current, else to come). */
class AnswerLevelAdapter : BaseQuickAdapter<QuestionIdiomBean.CgInfo.Gk, BaseViewHolder>(R.layout.item_answer_level) {

    override fun convert(holder: BaseViewHolder, item: QuestionIdiomBean.CgInfo.Gk) {
        val note = item.withdraMsg
        // Example: level 5 with a note shows "5", a line break, then the note; a null or empty
        // note shows just "5".
        holder.setText(R.id.levelTv, if (note.isNullOrEmpty()) "${item.gkNum}" else "${item.gkNum}\n$note")
        // Any status other than 1 or 2, unknown values included, gets the grey to-come color.
        holder.setTextColor(R.id.levelTv, when (item.gkStatus) {
            2 -> Color.parseColor("#FF2E9E3E")
            1 -> Color.parseColor("#FFE0622B")
            else -> Color.parseColor("#FF999999")
        })
    }
}
