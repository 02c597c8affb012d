package com.garrilix.answer.mvvm.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment
import com.garrilix.common.bean.ccy.AnswerKeyBean

/**
 * The key pad under the board. A placed key is hidden; a disabled key (no energy) is dimmed and
 * does not take taps while the page's answering is off.
 */
class AnswerIdiomKeyAdapter(private val fragment: AnswerQYFragment) :
    BaseQuickAdapter<AnswerKeyBean, BaseViewHolder>(R.layout.item_answer_idiom_key) {

    override fun convert(holder: BaseViewHolder, item: AnswerKeyBean) {
        holder.setText(R.id.keyTv, item.answer_str ?: "")
        holder.itemView.visibility = if (item.isHide) View.INVISIBLE else View.VISIBLE
        holder.itemView.alpha = if (item.isKeyEnable) 1f else 0.4f
        holder.itemView.isEnabled = item.isKeyEnable && fragment.isAlive()
    }
}
