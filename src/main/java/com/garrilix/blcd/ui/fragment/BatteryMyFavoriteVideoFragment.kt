/*
 * Shows the current user's favorite charging videos in a two-column grid. Tapping an item opens
 * the charge-animation screen for it. Views are looked up lazily through the host activity, and
 * onViewCreated wires the back button and the recycler view. Each onVisible call fetches the list
 * for the current uid through NetworkClient and replaces the adapter's data on success. A click
 * passes the tapped item's bean to ToolSetChargeAnimActivity, serialized under "videoBean".
 */
package com.garrilix.blcd.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.garrilix.blcd.R
import com.garrilix.blcd.ui.activity.ToolSetChargeAnimActivity
import com.garrilix.blcd.ui.adapter.BatteryChargingVideoAdapter
import com.garrilix.common.base.BaseFragment
import com.garrilix.common.bean.walk.BatteryChargingVideoBean
import com.garrilix.common.network.NetworkClient
import com.garrilix.mvvm.ext.setupRecyclerView
import unnamed.UidManager
import java.io.Serializable

/**
 * 充电动画工具里的“我的收藏”
 */
class BatteryMyFavoriteVideoFragment : BaseFragment(), View.OnClickListener {
    /**
     * These lazy lookups search the host activity's view tree, not only this fragment's view. Each
     * one resolves once and keeps its result, including null if the id is not found or no activity
     * is attached.
     */
    private val rvMyFavoriteVideo by lazy { activity?.findViewById<RecyclerView>(R.id.rvMyFavoriteVideo) }
    private val tvToolbar by lazy { activity?.findViewById<TextView>(R.id.tv_toolbar) }
    private val backIv by lazy { activity?.findViewById<ImageView>(R.id.backIv) }
    private val llToolbar by lazy { activity?.findViewById<FrameLayout>(R.id.ll_toolbar) }

    /**
     * One adapter is shared by the grid, the network callback that fills it and the click handler
     * that reads its data.
     */
    private val batteryAdapter by lazy { BatteryChargingVideoAdapter() }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.backIv -> activity?.finish()
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_battery_my_favorite_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    /**
     * A fresh request runs on every visibility callback, so favorites added elsewhere appear once
     * this page is shown again.
     */
    override fun onVisible() {
        super.onVisible()
        val uid = UidManager.getInstance().getUid()
        loadVideoList(uid)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            fitsSystemWindows(true)
            statusBarColor("#ffffff")
            navigationBarColor("#ffffff")
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    private fun initListeners() {
        backIv?.setOnClickListener(this)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Two spans with vertical orientation give a two-column grid that scrolls downward.
        val gridLayoutManager = GridLayoutManager(context, 2).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        this.rvMyFavoriteVideo?.setupRecyclerView(
            gridLayoutManager,
            batteryAdapter,
            false
        )

        // The empty layout appears whenever the adapter holds no items, both before the first
        // response arrives and after an empty list is set.
        batteryAdapter.setEmptyView(R.layout.empty_my_favorite_video)
        batteryAdapter.setOnItemClickListener { adapter, view, position ->
            startChargeAnim(batteryAdapter, this@BatteryMyFavoriteVideoFragment, adapter, view, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadVideoList(uid: String) {
        // A new client is created for each load, and results arrive in the callback below rather
        // than as a return value.
        val userApiService = NetworkClient()
        // 加载收藏夹数据
        userApiService.getFavoriteVideoList(uid, object : NetworkClient.ResponseCallback<BatteryChargingVideoBean.Result> {
            override fun onSuccess(data: BatteryChargingVideoBean.Result?, code: Int, msg: String?) {
                // A null payload leaves the current list untouched; otherwise setList replaces
                // every item. Failures do nothing, so the previous list stays on screen.
                if (data != null) {
                    batteryAdapter.setList(data.list)
                }
            }

            override fun onFailed(isNetworkError: Boolean, code: Int, msg: String?) {
            }
        })
    }


    private fun startChargeAnim(
        adapter: BatteryChargingVideoAdapter, fragment: BatteryMyFavoriteVideoFragment,
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bundle = Bundle().apply {
            // The item at the tapped position must be Serializable, or this cast throws before any
            // activity is started.
            putSerializable("videoBean", adapter.data[position] as Serializable)
        }
        val intent = Intent(fragment.activity, ToolSetChargeAnimActivity::class.java).apply {
            putExtras(bundle)
        }
        fragment.startActivity(intent)
    }
}
