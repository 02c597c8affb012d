/*
 * Shows a music track passed in the fragment arguments, plays it on the shared GlobalMusicPlayer,
 * and lets the user pick a play mode (once, loop, or a 30/60/90-minute timer). The companion
 * object holds state that outlives each fragment: the current mode, the single countdown timer,
 * the current music and three listener slots. The fragment fills those slots in initView and
 * clears them in onDestroy. Player state changes go first through the companion's handler, which
 * may resume or replay, and then to playStateListener, which updates the view model. Timer ticks
 * go from CountDownTimer through timerDataListener to the elapsed-time text.
 */
package com.garrilix.blcd.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.blcd.R
import com.garrilix.blcd.databinding.ToolFragmentMusicPlayBinding
import com.garrilix.blcd.ui.dialog.SelectMusicKeepTimeDialog
import com.garrilix.blcd.ui.fragment.ToolMusicPlayFragment.Companion.MusicPlayMode
import com.garrilix.blcd.viewmodel.ToolMusicPlayViewModel
import com.garrilix.common.bean.MusicData
import com.garrilix.common.music.GlobalMusicPlayer
import com.garrilix.common.utils.CountDownTimer
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import unnamed.ActivityDecor
import unnamed.ImageLoader
import unnamed.ImmersiveHelper

class ToolMusicPlayFragment :
    BaseDbFragment<ToolMusicPlayViewModel, ToolFragmentMusicPlayBinding>() {

    companion object {
        /**
         * Dialog labels in the order they are offered; Default is left out, so the user cannot
         * pick it directly.
         */
        val modeNames = arrayOf(
            MusicPlayMode.PlayOnce.value, MusicPlayMode.Loop.value, MusicPlayMode.Play30Min.value,
            MusicPlayMode.Play60Min.value, MusicPlayMode.Play90Min.value
        )

        var currentMode = MusicPlayMode.Default

        var countDownTimer: CountDownTimer? = null

        var playStateListener: ((Int) -> Unit)? = null

        var timerStateListener: ((Int) -> Unit)? = null

        var timerDataListener: ((Long, Long) -> Unit)? = null

        var currentMusic: MusicData? = null

        /**
         * Runs once when the companion is first initialized, so the player is set up and its state
         * handler is installed only once per process, however many fragments are created.
         */
        init {
            GlobalMusicPlayer.apply {
                initPlayer()
                onStateListener = {
                    when (it) {
                        4 -> {
                            GlobalMusicPlayer.resume()
                        }

                        // For state 7, PlayOnce, Loop and Default do not replay here, and PlayOnce
                        // falls back to Default. The timed modes replay currentMusic, so music
                        // keeps going until the countdown ends it.
                        7 -> {
                            if (currentMode == MusicPlayMode.PlayOnce
                                || currentMode == MusicPlayMode.Loop
                                || currentMode == MusicPlayMode.Default
                            ) {
                                if (currentMode == MusicPlayMode.PlayOnce)
                                    currentMode = MusicPlayMode.Default
                            } else {
                                currentMusic?.let {
                                    playMusic(it)
                                }
                            }
                        }
                    }
                    playStateListener?.invoke(it)
                }
            }
        }

        /**
         * Cancels any running timer first, so at most one countdown exists. A positive duration
         * turns looping off and counts down. A negative one (Loop passes -1) turns looping on with
         * no timer. Zero turns looping off with no timer. Every path ends by resuming playback.
         */
        private fun startCountDownTimer(duration: Long, interval: Long = 1000) {
            countDownTimer?.cancel()
            countDownTimer = null
            if (duration > 0) {
                GlobalMusicPlayer.changeLooping(false)
                countDownTimer = CountDownTimer(duration, interval).apply {
                    updateListener = { totalTime, remainingTime ->
                        timerDataListener?.invoke(totalTime, remainingTime)
                    }
                    stateListener = {
                        when (it) {
                            // Timer state 1 pauses the player and resets the mode. State 2 only
                            // resets the mode. Both are then forwarded to timerStateListener.
                            1 -> {
                                GlobalMusicPlayer.pause()
                                currentMode = MusicPlayMode.Default
                            }

                            2 -> {
                                currentMode = MusicPlayMode.Default
                            }
                        }
                        timerStateListener?.invoke(it)
                    }
                    start()
                }
            } else if (duration < 0) {
                GlobalMusicPlayer.changeLooping(true)
            } else {
                GlobalMusicPlayer.changeLooping(false)
            }
            GlobalMusicPlayer.resume()
        }

        /**
         * Each value is a display label and also the key that toSetTiming compares against the
         * dialog's result.
         */
        enum class MusicPlayMode(val value: String) {
            Default("默认"),
            PlayOnce("播放一次"),
            Loop("循环播放"),
            Play30Min("30分钟"),
            Play60Min("60分钟"),
            Play90Min("90分钟");
        }
    }

    private var musicData: MusicData? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.viewModel = mViewModel
        activity?.let {
            ActivityDecor.setStatusBarTransparent(it)
            ImmersiveHelper.setTopPadding(mDatabind.flTranslucent, ActivityDecor.getStatusBarHeight(it))
        }
        arguments?.let {
            // Reads the serializable argument stored under the key "MusicData".
            musicData = it.getSerializable("MusicData") as MusicData?
            mViewModel.musicData.value = musicData
            // Copied into the companion so the state-7 handler can replay it after this fragment
            // is gone.
            currentMusic = musicData
        }

        mDatabind.titleBar.titleBar.titleView.setTextColor(Color.parseColor("#0C0F1E"))
        mDatabind.titleBar.titleBar.setLeftIcon(
            ResourcesCompat.getDrawable(
                resources,
                R.mipmap.ic_left_back,
                null
            )
        )
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })

        // Once the fragment is invalid, the first progress callback unregisters itself instead of
        // touching the dead binding.
        GlobalMusicPlayer.progressListener = {
            if (!isFragmentInvalid())
                mDatabind.musicProgressView.setProgress(it)
            else {
                GlobalMusicPlayer.progressListener = null
            }
        }
        // On state 3 the artwork and track are refreshed from the player. On every state the
        // repeating flag, mode label and playing flag are synced.
        playStateListener = {
            if (it == 3) {
                GlobalMusicPlayer.currentMusic?.let { music ->
                    mDatabind.viewModel?.musicData?.value = music
                    ImageLoader.loadCircle(mActivity, music.imageUrl, mDatabind.musicIv)
                }
            }
            mDatabind.viewModel?.repeating?.value = (currentMode != MusicPlayMode.Default)
            if (currentMode != MusicPlayMode.Default) {
                mDatabind.viewModel?.currentTime?.value = currentMode.value
            }
            mDatabind.viewModel?.playing?.value = GlobalMusicPlayer.mediaPlayerIsPlaying
        }
        // If no arguments were given, currentMusic still holds the companion's earlier value, so
        // the last track is played again.
        currentMusic?.let {
            GlobalMusicPlayer.playMusic(it)
        }
        // Shows whatever the player reports as current, which also covers the case where nothing
        // was passed in.
        GlobalMusicPlayer.currentMusic?.let { music ->
            mDatabind.viewModel?.musicData?.value = music
            ImageLoader.loadCircle(mActivity, music.imageUrl, mDatabind.musicIv)
        }
        mDatabind.viewModel?.playing?.value = GlobalMusicPlayer.mediaPlayerIsPlaying
        // Reset, then set again below if a mode was left active by an earlier screen.
        mDatabind.viewModel?.repeating?.value = false
        if (currentMode != MusicPlayMode.Default) {
            mDatabind.viewModel?.repeating?.value = true
            mDatabind.viewModel?.currentTime?.value = currentMode.value
        }
        timerStateListener = ::onUpdateTimerState
        timerDataListener = ::onUpdateTimerData
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_music_play
    }

    /**
     * Clears the companion's slots so they stop holding lambdas that reach into this fragment's
     * binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        playStateListener = null
        timerDataListener = null
        timerStateListener = null
    }

    inner class ProxyClick {
        fun togglePlay() {
            if (GlobalMusicPlayer.mediaPlayerIsPlaying) GlobalMusicPlayer.pause() else GlobalMusicPlayer.resume()
        }

        /**
         * Maps the chosen label to a mode and a duration in milliseconds. An unmatched label
         * becomes Default with 0, meaning no timer and no looping.
         */
        fun toSetTiming() {
            mActivity.let {
                val popup = XPopup.Builder(it)
                    .asCustom(SelectMusicKeepTimeDialog(it, modeNames) { value ->
                        var timer = 0L
                        if (value == MusicPlayMode.PlayOnce.value) {
                            currentMode = MusicPlayMode.PlayOnce
                        } else if (value == MusicPlayMode.Loop.value) {
                            currentMode = MusicPlayMode.Loop
                            timer = -1
                        } else if (value == MusicPlayMode.Play30Min.value) {
                            currentMode = MusicPlayMode.Play30Min
                            // 30 × 60 × 1000 = 1,800,000 ms.
                            timer = 30 * 60 * 1000L
                        } else if (value == MusicPlayMode.Play60Min.value) {
                            currentMode = MusicPlayMode.Play60Min
                            timer = 60 * 60 * 1000L
                        } else if (value == MusicPlayMode.Play90Min.value) {
                            currentMode = MusicPlayMode.Play90Min
                            timer = 90 * 60 * 1000L
                        } else {
                            currentMode = MusicPlayMode.Default
                        }
                        mDatabind.viewModel?.repeating?.value = currentMode != MusicPlayMode.Default
                        if (currentMode != MusicPlayMode.Default) {
                            mDatabind.viewModel?.currentTime?.value = currentMode.value
                        }
                        startCountDownTimer(timer)
                    })
                popup.show()
            }
        }
    }

    // 更新定时器文本
    private fun onUpdateTimerData(totalTime: Long, remainingTime: Long) {
        // Shows elapsed time, not remaining time. With a total of 1,800,000 and 1,725,000
        // remaining, this gives 75 s, shown as "01:15". Minutes are not wrapped, so the 90-minute
        // timer can reach "90:00".
        val time: Long = (totalTime - remainingTime) / 1000
        var minutes: Long = time / 60
        var seconds: Long = time % 60
        val strMin = if (minutes < 10) "0$minutes" else minutes.toString()
        val strSec = if (seconds < 10) "0$seconds" else seconds.toString()
        mDatabind.viewModel?.currentTime?.value = "$strMin:$strSec"
    }

    // 刷新定时器状态
    private fun onUpdateTimerState(state: Int) {
        // The state value is ignored. While the mode is not Default, this overwrites the
        // elapsed-time text with the mode label. Once the timer resets the mode, repeating becomes
        // false and the text is left as it was.
        mDatabind.viewModel?.repeating?.value = (currentMode != MusicPlayMode.Default)
        if (currentMode != MusicPlayMode.Default) {
            mDatabind.viewModel?.currentTime?.value = currentMode.value
        }

    }
}
