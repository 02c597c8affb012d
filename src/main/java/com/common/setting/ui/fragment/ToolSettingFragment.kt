/*
 * Shows a list of setting items given at construction, and runs an action or opens a web page when
 * one is tapped. The secondary constructor stores the list in the arguments bundle, and the lazy
 * settingList reads it back, so the list is fixed once it is first read. initData shows the
 * RecyclerView with ToolSettingAdapter only when that list is non-empty, and hides it otherwise.
 * ActivityFinisher is passed to the binding as its click handler so that the layout can close the
 * host activity.
 */
package com.common.setting.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.setting.R
import com.common.setting.databinding.ToolFragmentSettingBinding
import com.common.setting.ui.adapter.ToolSettingAdapter
import com.common.setting.uitls.SettingUtil
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ActivityDecor
import unnamed.AboutResult

class ToolSettingFragment() :
    BaseDbFragment<BaseViewModel, ToolFragmentSettingBinding>() {
    constructor(settingList: List<AboutResult.AboutItem>) : this() {
        // Kept in the arguments, so a fragment the system recreates shows the same list.
        arguments = Bundle().apply { putSerializable("SETTING_LIST", ArrayList(settingList)) }
    }

    @Suppress("UNCHECKED_CAST")
    private val settingList by lazy {
        // Falls back to an empty list when there are no arguments or the stored value is not a
        // List; the unchecked cast does not check the element type.
        arguments?.getSerializable("SETTING_LIST") as? List<AboutResult.AboutItem> ?: emptyList()
    }
    private val settingAdapter by lazy { ToolSettingAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClickHandler(ActivityFinisher())
        // 设置状态栏
        setupStatusBar()
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_setting
    }

    override fun initData() {
        super.initData()
        // 设置RecyclerView
        if (settingList.isNotEmpty()) {
            setupRecyclerView()
        } else {
            mDatabind.dataRecyclerView.visibility = View.GONE
        }
    }

    inner class ActivityFinisher {
        fun finishActivity() {
            mActivity.finish()
        }
    }

    /** 设置RecyclerView */
    private fun setupRecyclerView() {
        mDatabind.dataRecyclerView.visibility = View.VISIBLE
        mDatabind.dataRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.dataRecyclerView.adapter = settingAdapter
        settingAdapter.setList(settingList)
        // The branch is chosen by the tapped item's text. Both account-cancel labels open the
        // logout page. The clear-cache label passes that row's tv_more TextView to
        // SettingUtil.clearCache. The withdraw label calls showWithdrawPrivacy. Any other text
        // opens the item's url in WebViewActivity, with the text as the title.
        settingAdapter.setOnItemClickListener { adapter, view, position ->
            when (settingAdapter.data[position].text) {
                "注销账号", "注销账户" -> {
                    SettingUtil.openLogOutPage(mActivity)
                }

                "清除缓存" -> {
                    SettingUtil.clearCache(
                        mActivity,
                        view.findViewById<TextView>(R.id.tv_more)
                    )
                }

                "撤回隐私协议授权" -> {
                    SettingUtil.showWithdrawPrivacy(mActivity)
                }

                else -> {
                    WebViewActivity.start(
                        activity,
                        settingAdapter.data[position].url,
                        settingAdapter.data[position].text,
                        true
                    )
                }
            }
        }
    }

    /** 设置状态栏 */
    private fun setupStatusBar() {
        ActivityDecor.setLightStatusBar(mActivity)
    }
}
