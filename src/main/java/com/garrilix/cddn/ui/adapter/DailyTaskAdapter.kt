/*
 * Binds each daily-task row and picks one of three looks from its completion counts. With no count
 * yet, it shows a start button with an orange gradient. When the target is met, it shows a button
 * whose colours depend on is_tx. Otherwise it hides the button and shows a progress bar with a
 * highlighted count.
 */
package com.garrilix.cddn.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.cddn.DailyTaskBean
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ItemDailyTaskBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.MmkvStore

class DailyTaskAdapter :
    BaseQuickAdapter<DailyTaskBean.ItemBean, BaseDataBindingHolder<ItemDailyTaskBinding>>(R.layout.item_daily_task) {
    override fun convert(holder: BaseDataBindingHolder<ItemDailyTaskBinding>, item: DailyTaskBean.ItemBean) {
        val binding: ItemDailyTaskBinding? = holder.dataBinding
        binding?.let {
            binding.setItem(item)

            // Null counts become -1, so a missing finish_num selects the first branch. Finishing
            // also needs finish_num above zero, so 0 of 0 shows progress, while 2 with a null
            // need_num (-1) counts as finished.
            val finish_num = item.finish_num ?: -1
            val need_num = item.need_num ?: -1
            val finish = (finish_num > 0 && finish_num >= need_num)


            if (finish_num == -1) {

                //初始化
                binding.buttonView.getShapeDrawableBuilder().apply {
                    setSolidGradientColors(
                        context.getColor(R.color.color_FFBB3C),
                        context.getColor(R.color.color_FF603B)
                    )
                }.intoBackground()

                binding.buttonView.visible()
                binding.progressGroup.gone()
            } else if (finish) {

                // is_tx true gives the button grey gradients; false or null keeps it green.
                val btnTextStr = item.is_tx ?: false
                // The flag is written on every bind of a finished rule 1 task with is_tx set, so
                // it is persisted as soon as such a row is shown.
                if (item.rule_id == 1 && btnTextStr){
                    MmkvStore.putBoolean("KEY_IDIOM_TASK_WITHDRAWED",true)
                }
                binding.buttonView.getShapeDrawableBuilder().apply {
                    setSolidGradientColors(
                        context.getColor(if (!btnTextStr)R.color.color_1EE234 else R.color.color_C3C3C3),
                        context.getColor(if (!btnTextStr)R.color.color_11B41E else R.color.color_8E8E8E)
                    )
                }.intoBackground()

                binding.buttonView.visible()
                binding.progressGroup.gone()
            } else {
                binding.buttonView.gone()
                binding.progressGroup.visible()

                binding.progressBar.setMax(need_num)
                binding.progressBar.setProgress(finish_num)

                // For finish 2 and need 5, this renders the fixed prefix followed by 2/5 in
                // orange.
                val progressTxtStr = "已完成<font color='#FA6134'>${finish_num}/${need_num}</font>"
                binding.finishText.text = Html.fromHtml(progressTxtStr, Html.FROM_HTML_MODE_COMPACT)
            }
            binding.executePendingBindings()
        }
    }
}
