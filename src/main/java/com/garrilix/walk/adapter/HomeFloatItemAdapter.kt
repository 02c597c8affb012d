package com.garrilix.walk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.HomeFloatItemBean
import com.garrilix.walk.R

/**
 * Rows of the home floating task dialog: the task (rule 3: play needNum red-envelope rains, else watch needNum videos),
 * its progress and its button by status (0 go on, 1 withdraw, 2 done).
 */
class HomeFloatItemAdapter : BaseQuickAdapter<HomeFloatItemBean, BaseViewHolder>(R.layout.item_home_float) {

    override fun convert(holder: BaseViewHolder, item: HomeFloatItemBean) {
        val need = item.needNum ?: 0
        holder.setText(R.id.item_content_tv, if (item.ruleId == 3) "玩${need}次红包雨" else "观看${need}个视频")
        holder.setText(R.id.item_progress_tv, "${item.finishNum ?: 0}/$need")
        holder.setText(R.id.item_action_tv, when (item.status) {
            1 -> "提现"
            2 -> "已完成"
            else -> "去完成"
        })
    }
}
