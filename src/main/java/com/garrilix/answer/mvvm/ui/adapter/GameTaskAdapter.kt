/*
 * Binds each game-task row through its data binding: it sets the bound item, then writes title,
 * description and button text directly.
 */
package com.garrilix.answer.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.answer.databinding.ItemGameTaskBinding
import com.garrilix.common.bean.qcjb.GameTaskBean

/** Game-task rows: title, reward text, and the button by status (0 to do, 1 to collect, 2 collected). */
class GameTaskAdapter :
    BaseQuickAdapter<GameTaskBean.Result.TaskItemBean, BaseViewHolder>(R.layout.item_game_task) {

    override fun convert(holder: BaseViewHolder, item: GameTaskBean.Result.TaskItemBean) {
        (DataBindingUtil.getBinding<ItemGameTaskBinding>(holder.itemView) ?: DataBindingUtil.bind(holder.itemView))?.apply {
            setTaskItem(item)
            titleText.text = item.title
            descText.text = item.desc
            // Status 2 and any other value outside 0 and 1 show the collected label.
            strokeText.text = when (item.status) {
                0 -> "去完成"
                1 -> "领取"
                else -> "已领取"
            }
            // Runs pending bindings at once so the row is complete when convert returns.
            executePendingBindings()
        }
    }
}
