package com.garrilix.answer.mvvm.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.ccy.IdiomCharsBean

/**
 * The 81 cells of the idiom board (position = grid id). Cells with id -1 hold no idiom and stay
 * empty; blanks show the char placed in them, red while it is not the right one.
 */
class AnswerIdiomAdapter : BaseQuickAdapter<IdiomCharsBean.GridsBean, BaseViewHolder>(R.layout.item_answer_idiom) {

    override fun convert(holder: BaseViewHolder, item: IdiomCharsBean.GridsBean) {
        val used = item.id != -1
        holder.itemView.visibility = if (used) View.VISIBLE else View.INVISIBLE
        holder.setText(R.id.idiomTv, item.idiom ?: "")
        val wrong = item.isSpace && !item.idiom.isNullOrEmpty() && item.idiom != item.rightKey
        holder.setTextColor(R.id.idiomTv, if (wrong) Color.RED else if (item.isDisIdiom) Color.GRAY else Color.parseColor("#FF333333"))
        holder.getView<View>(R.id.idiomTv).setBackgroundResource(
            when {
                item.isComplete -> R.drawable.qy_cell_done
                item.isSelect -> R.drawable.qy_cell_select
                else -> R.drawable.qy_cell_box
            }
        )
    }
}
