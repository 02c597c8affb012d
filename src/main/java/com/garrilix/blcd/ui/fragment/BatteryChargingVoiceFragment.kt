/*
 * Lists charging voice clips for the current uid, lets the user preview each one through the music
 * service binder, and stores the chosen clip's mp3Url in MmkvStore under
 * KEY_BATTERY_CHARGING_VOICE. initView registers for EventBus, binds the service, requests the
 * list and sets up the rows, and onDestroyView unregisters. The click handlers keep per-row isPlay
 * and isUse flags, so at most one row is marked as playing or in use, and redraw the whole list
 * after each change. A BatteryChangeEvent with status 4 plays the saved clip.
 */
package com.garrilix.blcd.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.blcd.R
import com.garrilix.blcd.databinding.FragmentBatteryChargingVoiceBinding
import com.garrilix.blcd.ui.adapter.BatteryChargingVoiceAdapter
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.common.bean.walk.BatteryChargingVoiceBean
import com.garrilix.common.bean.walk.BatteryChargingVoiceBean.Result.MyList
import com.garrilix.common.network.NetworkClient
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.music.MusicManager
import com.garrilix.mvvm.music.PlaybackListener

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MmkvStore
import unnamed.UidManager

class BatteryChargingVoiceFragment : BaseDbFragment<BaseViewModel, FragmentBatteryChargingVoiceBinding>() {
    private val api = NetworkClient()
    /**
     * The row whose clip was last started with play(); onFinish clears isPlay on this row. Pausing
     * or resuming the same row leaves it unchanged.
     */
    private var playingPosition = 0
    private var currentPosition = -1 // no row tapped yet: the first tap on row 0 plays it

    private val batteryAdapter by lazy {
        BatteryChargingVoiceAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws when the same subscriber registers twice, so the check keeps a
        // re-created view from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // The voices play through the music service's binder, which exists once the service is bound.
        MusicManager.startAndBind(mActivity)
        val uid = UidManager.getInstance().getUid()
        loadVoices(uid)
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rvBatteryChargingVoice.setupRecyclerView(layoutManager, batteryAdapter, false)

        batteryAdapter.setOnItemClickListener { adapter, view, position -> }
        batteryAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivPlay -> {
                    // Tapping the current row again toggles between pause and resume instead of
                    // restarting the clip.
                    if (currentPosition == position) {
                        val binder = MusicManager.getBinder()
                        if (binder != null && binder.isPlaying()) {
                            binder.pause()
                            (batteryAdapter.data[position] as MyList).isPlay = false
                            batteryAdapter.notifyDataSetChanged()
                        } else {
                            // This branch runs when the clip is paused or no binder exists yet,
                            // and it marks the row as playing.
                            binder?.resume()
                            (batteryAdapter.data[position] as MyList).isPlay = true
                            batteryAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // For a new row, every flag is cleared first. Example: if row 1 was
                        // playing and row 3 is tapped, row 1 becomes false, row 3 becomes true,
                        // the binder plays row 3's mp3Url, and playingPosition becomes 3.
                        for (i in batteryAdapter.data.indices) {
                            (batteryAdapter.data[i] as MyList).isPlay = false
                        }
                        (batteryAdapter.data[position] as MyList).isPlay = true
                        batteryAdapter.notifyDataSetChanged()
                        MusicManager.getBinder()
                            ?.play((batteryAdapter.data[position] as MyList).mp3Url)
                        playingPosition = position
                    }
                    currentPosition = position
                    // The listener is installed again after every play tap. Its onFinish reads
                    // playingPosition when the clip ends, not the position captured here.
                    MusicManager.getBinder()?.setListener(object : PlaybackListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onFinish() {
                            (batteryAdapter.data[playingPosition] as MyList).isPlay = false
                            batteryAdapter.notifyDataSetChanged()
                        }
                    })
                }

                R.id.tvUse -> {
                    // The tvUse control toggles the choice. Tapping the row already in use stores
                    // an empty string, which the event handler treats as no voice chosen.
                    if ((batteryAdapter.data[position] as MyList).isUse) {
                        MmkvStore.putString("KEY_BATTERY_CHARGING_VOICE", "")
                        (batteryAdapter.data[position] as MyList).isUse = false
                        batteryAdapter.notifyDataSetChanged()
                    } else {
                        MmkvStore.putString(
                            "KEY_BATTERY_CHARGING_VOICE",
                            (batteryAdapter.data[position] as MyList).mp3Url
                        )
                        // All other rows are cleared so only the newly chosen row shows as in use.
                        for (i in batteryAdapter.data.indices) {
                            (batteryAdapter.data[i] as MyList).isUse = false
                        }
                        (batteryAdapter.data[position] as MyList).isUse = true
                        batteryAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun loadVoices(uid: String) {
        api.getChargingVoiceList(uid, object : NetworkClient.ResponseCallback<BatteryChargingVoiceBean.Result> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(result: BatteryChargingVoiceBean.Result?, status: Int, message: String?) {
                if (result != null) {
                    batteryAdapter.setList(result.list)
                    // Restores the in-use mark by matching the saved URL. The loop stops at the
                    // first match, so only that row is marked even if several rows share the URL.
                    if (MmkvStore.getString("KEY_BATTERY_CHARGING_VOICE") != null) {
                        for (i in batteryAdapter.data.indices) {
                            if ((batteryAdapter.data[i] as MyList).mp3Url == MmkvStore.getString("KEY_BATTERY_CHARGING_VOICE")) {
                                (batteryAdapter.data[i] as MyList).isUse = true
                                batteryAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
            }

            // Failures are ignored and the list stays empty.
            override fun onFailed(isNetworkError: Boolean, status: Int, message: String?) {
            }
        })
    }

    /**
     * MAIN_ORDERED delivers on the main thread and always queues the event, even when it is posted
     * from the main thread, so the adapter and binder are touched only on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBatteryChangeEvent(event: BatteryChangeEvent?) {
        if (event != null) {
            when (event.status) {
                // Only status 4 triggers playback; every other status does nothing.
                4 -> {
                    val path = MmkvStore.getString("KEY_BATTERY_CHARGING_VOICE")
                    // isEmpty is true for both null and an empty string, so nothing plays after
                    // the choice is cleared. A missing binder also skips playback.
                    if (!TextUtils.isEmpty(path)) MusicManager.getBinder()
                        ?.play(path)
                }
            }
        }
    }
}
