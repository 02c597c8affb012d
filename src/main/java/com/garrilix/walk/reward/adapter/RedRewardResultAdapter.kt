/*
 * Fills each red-reward result row from a UserRedBean, formatting the amount with the currency
 * unit through an HTML string resource and binding the bean for the rest of the layout.
 */
package com.garrilix.walk.reward.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.reward.UserRedBean
import com.garrilix.walk.R
import com.garrilix.walk.databinding.RedRewardResultItemBinding
import unnamed.ResourceUtils

class RedRewardResultAdapter :
    BaseQuickAdapter<UserRedBean, BaseDataBindingHolder<RedRewardResultItemBinding>>(R.layout.red_reward_result_item) {


        override fun convert(holder: BaseDataBindingHolder<RedRewardResultItemBinding>, item: UserRedBean) {
            holder.dataBinding?.apply {
                // Html.fromHtml renders any markup in the format string, for example styling
                // around the amount.
                tvMoney.text = Html.fromHtml(context.getString(R.string.red_reward_result_list_money,item.money, ResourceUtils.getString(R.string.yuan)))
                bean = item
                // Applies the bindings now, so a recycled row never shows the previous item's
                // data.
                executePendingBindings()
            }
        }
    }
