/*
 * Loads the user's "mine" page. After the base class initialises data, it requests the page data
 * through SettingViewModel. The callback then stores two URLs in MmkvStore, loads a circular
 * avatar and hands the three about lists to SettingListBinder. A null result still runs the
 * callback, with empty strings and empty lists in place of its fields.
 */
package com.common.setting.ui.fragment

import android.os.Bundle
import com.common.setting.R
import com.common.setting.databinding.FragmentToolMineBinding
import com.common.setting.ui.viewmodel.SettingViewModel
import com.common.setting.uitls.SettingListBinder
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.ActivityDecor
import unnamed.ImageLoader
import unnamed.MmkvStore
import unnamed.UidManager

class ToolMineFragment : BaseDbFragment<SettingViewModel, FragmentToolMineBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        ActivityDecor.setLightStatusBar(mActivity)

    }

    override fun layoutId(): Int {
        return R.layout.fragment_tool_mine
    }

    override fun initData() {
        super.initData()
        mViewModel.requestMine {
            MmkvStore.putString("第三方SDK列表", it?.sdkUrl ?: "")
            MmkvStore.putString("注销", it?.zxUlr ?: "")
            ImageLoader.loadCircle(mActivity, it?.userImg ?: "", mDatabind.userInfoSecond.ivAvatar)
            // The ID comes from UidManager, not from the response, so it is shown even when the
            // result is null.
            mDatabind.userInfoSecond.tvId.text = "ID：${UidManager.getInstance().uid}"
            SettingListBinder.bind(
                this,
                mActivity,
                mDatabind.dataRecyclerView,
                it?.aboutList ?: listOf(),
                it?.aboutListTwo ?: listOf(),
                it?.aboutListSetting ?: listOf()
            )
        }
    }
}
