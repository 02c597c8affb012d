/*
 * Shows a two-column grid of charging videos fetched for the current uid, and opens
 * ToolSetChargeAnimActivity for whichever item is tapped. initView attaches the adapter and its
 * click handler, while initData reads the uid and starts the request. The callback fills the same
 * lazily created adapter on success. A failed call or a null result leaves the grid as it was.
 */
package com.garrilix.blcd.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.blcd.databinding.FragmentBatteryChargingVideoBinding
import com.garrilix.blcd.ui.activity.ToolSetChargeAnimActivity
import com.garrilix.blcd.ui.adapter.BatteryChargingVideoAdapter
import com.garrilix.common.bean.walk.BatteryChargingVideoBean
import com.garrilix.common.network.NetworkClient
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView

import java.io.Serializable

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.UidManager

class BatteryChargingVideoFragment : BaseDbFragment<BaseViewModel, FragmentBatteryChargingVideoBinding>() {
    /**
     * Lazily created once, so the grid setup and the network callback both work on this one
     * adapter.
     */
    private val batteryAdapter by lazy {
        BatteryChargingVideoAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun initData() {
        super.initData()
        val uid = UidManager.getInstance().getUid()
        // The grid stays empty until onSuccess returns a non-null result for this uid.
        loadVideos(uid)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rvBatteryChargingVideo.setupRecyclerView(layoutManager, batteryAdapter, false)

        batteryAdapter.setOnItemClickListener { adapter1, view1, position ->
            val bundle = Bundle()
            // The tapped bean must implement Serializable or this cast throws; it travels under
            // the "videoBean" key to the started activity.
            bundle.putSerializable("videoBean", batteryAdapter.data[position] as Serializable)
            val intent = Intent(activity, ToolSetChargeAnimActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadVideos(uid: String) {
        NetworkClient().getChargingVideoList(
            uid, object : NetworkClient.ResponseCallback<BatteryChargingVideoBean.Result> {
                override fun onSuccess(
                    result: BatteryChargingVideoBean.Result?,
                    status: Int,
                    message: String?
                ) {
                    if (result != null) {
                        // setList replaces the whole contents with result.list rather than
                        // appending.
                        batteryAdapter.setList(result.list)
                    }
                }

                // Failures are ignored, so the grid keeps whatever it last showed.
                override fun onFailed(
                    isNetworkError: Boolean,
                    status: Int,
                    message: String?
                ) {
                }
            })
    }
}
