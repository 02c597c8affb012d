package com.ralrolio.common_business.redenveloprain.adapter

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.RedRainHomeBean
import com.ralrolio.common_business.R

/** The rain home's tasks: what to do, the progress, the button by status (to do / claim / done) and the guide hand. */
class RedTaskItemAdapter : BaseQuickAdapter<RedRainHomeBean.Task, BaseViewHolder>(R.layout.item_red_task) {

    override fun convert(holder: BaseViewHolder, item: RedRainHomeBean.Task) {
        holder.setText(R.id.item_content_tv, item.title)
            .setText(R.id.item_progress_tv, item.progress)
            .setText(R.id.item_action_tv, when (item.status) {
                0 -> item.button
                1 -> "领取"
                else -> "已完成"
            })
        holder.getView<LottieAnimationView>(R.id.item_guide_anim).visibility = if (item.showGuide) View.VISIBLE else View.GONE
    }
}
