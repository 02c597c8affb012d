/*
 * Fills the result page from its arguments: the JSON result gives the amount and the row list, and
 * the from type picks the tip text. A missing or empty JSON keeps the view model's own money and
 * gives the adapter a null list. ClickProxy is bound to the layout, so its close finishes the host
 * activity.
 */
package com.garrilix.walk.reward.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentRedRewardResultBinding
import com.garrilix.walk.reward.adapter.RedRewardResultAdapter
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel
import com.google.gson.Gson
import unnamed.ResourceUtils

/**
 * The red-reward result page. Arguments: "reward_take_red_result", the result as JSON, and
 * "from_type_reward_result" (1 new-user red packet, 2 gold red packet, 3 a red packet of the red-envelope group).
 */
class RedRewardResultFragment : BaseVmDbFragment<RedRewardResultViewModel, FragmentRedRewardResultBinding>() {

    private val adapter = RedRewardResultAdapter()

    override fun layoutId(): Int = R.layout.fragment_red_reward_result

    override fun initView(savedInstanceState: Bundle?) {
        val json = arguments?.getString("reward_take_red_result")
        val result = if (json.isNullOrEmpty()) null else Gson().fromJson(json, RedRewardResultBean::class.java)
        // Keeps the view model's money when there is no result or its money is null.
        mViewModel.money = result?.money ?: mViewModel.money
        // getInt gives 0 when the key is missing, so a missing type and every type but 1,
        // including 2 and 3, get the plain tip.
        mViewModel.rewardTip = when (arguments?.getInt("from_type_reward_result")) {
            1 -> "新人${ResourceUtils.getString(R.string.hongbao)}已存入余额"
            else -> "${ResourceUtils.getString(R.string.hongbao)}已存入余额"
        }
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickProxy(ClickProxy())
        mDatabind.amountTv.text = mViewModel.money
        mDatabind.unitTv.text = ResourceUtils.getString(R.string.yuan)
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = adapter
        adapter.setList(result?.list)
    }

    inner class ClickProxy {
        fun close() {
            activity?.finish()
        }
    }
}
