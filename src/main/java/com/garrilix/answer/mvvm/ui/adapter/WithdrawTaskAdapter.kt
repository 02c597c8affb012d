/*
 * Binds each withdraw rule through the row's data binding, then sets amount, progress and button
 * text directly. Here executePendingBindings runs before the direct sets, so these sets come after
 * any layout expressions on the same views.
 */
package com.garrilix.answer.mvvm.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.answer.databinding.ItemWithdrawTaskBinding
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean

/** The wallet's level-withdraw rows: amount, levels passed and the status button (1 go answer, 2 withdraw, 3 done). */
class WithdrawTaskAdapter :
    BaseQuickAdapter<AnswerWithdrawBean.Result.Rule_list, BaseViewHolder>(R.layout.item_withdraw_task) {

    override fun convert(holder: BaseViewHolder, item: AnswerWithdrawBean.Result.Rule_list) {
        (DataBindingUtil.getBinding<ItemWithdrawTaskBinding>(holder.itemView) ?: DataBindingUtil.bind(holder.itemView))?.apply {
            setRuleList(item)
            executePendingBindings()
            cashText.text = "${item.getMoney()}元"
            // The max is at least 1, e.g. need 0 gives max 1; ProgressBar caps passes beyond the
            // max.
            passProgressBar.max = maxOf(1, item.getNeed_num())
            passProgressBar.progress = item.getPass_num()
            // Status 3 and any other value outside 1 and 2 show the withdrawn label.
            statusText.text = when (item.getWithdraw_status()) {
                1 -> "去答题"
                2 -> "提现"
                else -> "已提现"
            }
        }
    }
}
