/*
 * Binds a list of setting entries to a RecyclerView and routes each row tap by the row's text.
 * Before binding, it scans the three lists for entries whose text contains 注销 and saves each such
 * entry's url in MmkvStore. It then installs a ToolUserAdapter with a LinearLayoutManager. Taps on
 * known texts go to SettingUtil helpers, and any other row opens its url in WebViewActivity.
 */
package com.common.setting.uitls

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.setting.R
import com.common.setting.ui.adapter.ToolUserAdapter
import com.garrilix.common.webview.WebViewActivity
import unnamed.AboutResult
import unnamed.MmkvStore

/**
 * Setting 工具列表绑定器
 */
object SettingListBinder {

    /**
     * 绑定用户设置列表到 RecyclerView，处理 item 点击事件
     *
     * @param fragment 父 Fragment（用于检查更新时显示 Dialog）
     * @param activity 宿主 Activity（用于跳转页面）
     * @param recyclerView 目标 RecyclerView
     * @param dataList 列表数据
     * @param aboutUsList 关于我们列表数据（也用于提取注销 URL）
     * @param settingList 设置列表数据（也用于提取注销 URL）
     */
    fun bind(
        fragment: Fragment,
        activity: AppCompatActivity,
        recyclerView: RecyclerView,
        dataList: List<AboutResult.AboutItem>,
        aboutUsList: List<AboutResult.AboutItem> = emptyList(),
        settingList: List<AboutResult.AboutItem> = emptyList()
    ) {
        // 注销 URL 从列表中提取
        dataList.forEach {
            // Every match writes the same key, so later matches overwrite earlier ones: if both
            // dataList and settingList hold a match, the settingList url is the one kept.
            if (it.text.contains("注销")) {
                MmkvStore.putString("注销", it.url)
            }
        }
        aboutUsList.forEach {
            if (it.text.contains("注销")) {
                MmkvStore.putString("注销", it.url)
            }
        }
        settingList.forEach {
            if (it.text.contains("注销")) {
                MmkvStore.putString("注销", it.url)
            }
        }

        // A new adapter and click listener are made on each call, and assigning it replaces
        // whatever adapter the RecyclerView held before.
        val userSettingAdapter = ToolUserAdapter()
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = userSettingAdapter
        userSettingAdapter.setNewData(dataList as MutableList<AboutResult.AboutItem>)

        userSettingAdapter.setOnItemClickListener { _, view, position ->
            val item = userSettingAdapter.data[position]
            // The outer branch gathers eight texts that the inner when splits one by one; 撤回隐私协议授权
            // has its own branch, and every other text falls to the web page.
            when (item.text) {
                "用户注销", "注销账户", "清除缓存", "版本更新", "更新版本", "注销账号", "设置", "关于我们" -> {
                    when (item.text) {
                        "设置" -> {
                            SettingUtil.openSettingPage(activity, settingList)
                        }
                        "关于我们" -> {
                            SettingUtil.openAboutUsPage(activity, aboutUsList)
                        }
                        "注销账号", "注销账户", "用户注销" -> {
                            SettingUtil.openLogOutPage(activity)
                        }
                        "清除缓存" -> {
                            // tv_more is looked up inside the tapped row's view, so only that
                            // row's label shows the new cache size.
                            SettingUtil.clearCache(activity, view.findViewById(R.id.tv_more))
                        }
                        "更新版本", "版本更新" -> {
                            SettingUtil.checkNewVersion(fragment)
                        }
                    }
                }
                "撤回隐私协议授权" -> {
                    SettingUtil.showWithdrawPrivacy(activity)
                }
                else -> {
                    val item2 = userSettingAdapter.data[position]
                    WebViewActivity.start(activity, item2.url, item2.text, true)
                }
            }
        }
    }
}
