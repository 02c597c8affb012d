/*
 * Drives one shared MediaPlayer through a hand-kept state machine that streams one track at a
 * time. Each state change is reported to onStateListener and playback progress to
 * progressListener. initPlayer must run first. playMusic then resets the player and prepares it
 * asynchronously, and playback begins only when resume is called after onPrepared has set
 * STATE_PREPARED. resume also starts a single-thread scheduler whose poller reads position and
 * duration off the main thread and posts a percentage back to the main looper.
 */
package com.garrilix.common.music

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.garrilix.common.bean.MusicData
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object GlobalMusicPlayer : MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener {

    private const val STATE_IDLE = 1
    private const val STATE_INIT = 2
    private const val STATE_PREPARING = 3
    private const val STATE_PREPARED = 4
    private const val STATE_PLAYING = 5
    private const val STATE_PAUSE = 6
    private const val STATE_COMPLETE = 7
    private const val STATE_ERROR = 9
    private const val STATE_RELEASED = 10

    /**
     * Volatile because the poller reads it from the scheduler thread while calls and callbacks
     * write it on other threads.
     */
    @Volatile
    private var state = STATE_IDLE
    private var mediaPlayer: MediaPlayer? = null
    private var initialized = false
    private var progressExecutor: ScheduledExecutorService? = null
    /**
     * Defaults to an empty lambda, so state reports go nowhere until a caller assigns one; each
     * report carries the value just stored in state.
     */
    var onStateListener: ((Int) -> Unit)? = {}
    var progressListener: ((progress: Int) -> Unit)? = null

    var currentMusic: MusicData? = null
        private set

    /**
     * True in INIT, PREPARED, PLAYING, PAUSE, COMPLETE and ERROR; the poller uses it to skip ticks
     * before preparation finishes.
     */
    private val isPlayerActive get() = state != STATE_IDLE && state != STATE_RELEASED && state != STATE_PREPARING
    private val duration: Int
        @Synchronized get() = mediaPlayer?.duration ?: 0
    private val currentPosition: Int
        @Synchronized get() = mediaPlayer?.currentPosition ?: 0

    /**
     * Guarded by initialized so repeat calls keep the first player; until it runs, mediaPlayer is
     * null and playMusic, pause, resume and changeLooping do nothing.
     */
    fun initPlayer() {
        if (!initialized) {
            initialized = true
            mediaPlayer = MediaPlayer().apply {
                setOnPreparedListener(this@GlobalMusicPlayer)
                setOnErrorListener(this@GlobalMusicPlayer)
                setOnCompletionListener(this@GlobalMusicPlayer)
                setOnInfoListener(this@GlobalMusicPlayer)
                setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            onStateListener?.invoke(STATE_IDLE.also { state = it })
        }
    }

    fun playMusic(data: MusicData) {
        mediaPlayer?.let {
            currentMusic = data
            try {
                // setDataSource is accepted only in the Idle state, so the player is reset first.
                // A null URL becomes an empty string. If a call here throws, the exception is
                // printed and state becomes STATE_IDLE.
                it.reset()
                it.setDataSource(currentMusic?.musicUrl ?: "")
                onStateListener?.invoke(STATE_INIT.also { state = it })
                it.prepareAsync()
                onStateListener?.invoke(STATE_PREPARING.also { state = it })
            } catch (e: Exception) {
                e.printStackTrace()
                onStateListener?.invoke(STATE_IDLE.also { state = it })
            }
        }
    }

    fun pause() {
        mediaPlayer?.let {
            if (state == STATE_PLAYING) {
                it.pause()
                onStateListener?.invoke(STATE_PAUSE.also { state = it })
            }
        }
    }

    fun resume() {
        mediaPlayer?.let {
            // PREPARED or PAUSE start playback and the poller; COMPLETE rewinds to 0 and restarts;
            // any other state, such as PREPARING, is ignored.
            if (state == STATE_PREPARED || state == STATE_PAUSE) {
                it.start()
                onStateListener?.invoke(STATE_PLAYING.also { state = it })
                scheduleProgressUpdates()
            } else if (state == STATE_COMPLETE) {
                it.seekTo(0)
                it.start()
                onStateListener?.invoke(STATE_PLAYING.also { state = it })
            }
        }
    }

    val mediaPlayerIsPlaying: Boolean
        @Synchronized
        get() = if (state == STATE_RELEASED) false else try {
            mediaPlayer!!.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    fun changeLooping(isLooping: Boolean) {
        mediaPlayer?.let { it.isLooping = isLooping }
    }

    private fun scheduleProgressUpdates() {
        if (progressListener == null) return
        // An executor that exists and is not shut down is reused and nothing new is scheduled;
        // otherwise a new one polls every millisecond. With no progressListener set beforehand, no
        // polling starts.
        progressExecutor?.takeUnless { it.isShutdown } ?: Executors
            .newSingleThreadScheduledExecutor()
            .also {
                it.scheduleAtFixedRate(progressPoller, 0, 1, TimeUnit.MILLISECONDS)
                progressExecutor = it
            }
    }

    override fun onPrepared(mp: MediaPlayer) {
        onStateListener?.invoke(STATE_PREPARED.also { state = it })
    }

    /**
     * Returning false makes MediaPlayer call onCompletion afterwards. Listeners therefore get
     * ERROR, then COMPLETE, and state stays at STATE_IDLE. The IDLE set here is never reported.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        onStateListener?.invoke(STATE_ERROR.also { state = it })
        try {
            mediaPlayer?.reset()
            state = STATE_IDLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onCompletion(mp: MediaPlayer) {
        // After onError the player has been reset, so state keeps STATE_IDLE there.
        onStateListener?.invoke(STATE_COMPLETE.also { if (state != STATE_IDLE) state = it })
    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean = false

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
    }

    private class ProgressPoller : Runnable {
        override fun run() {
            val self = GlobalMusicPlayer
            if (!self.isPlayerActive || self.mediaPlayer == null || !self.mediaPlayerIsPlaying) {
                return
            }
            // Example: position 30000 of 60000 gives 50 + 0.9 = 50.9, reported as 50; position
            // 59500 gives 99.17 + 0.9 = 100.07, so the end of a track reaches 100.
            progressRunnable.progress =
                self.currentPosition * 1.0f / self.duration * 1.0f * 100 + 0.9f
            handler.post(progressRunnable)
        }
    }

    /**
     * The one ProgressRunnable is reused each tick: its progress field is overwritten and then it
     * is posted here, so progressListener runs on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val progressRunnable: ProgressRunnable = ProgressRunnable()
    private val progressPoller: ProgressPoller = ProgressPoller()

    class ProgressRunnable : Runnable {
        var progress: Float = 0f

        override fun run() {
            progressListener?.invoke(progress.toInt())
        }
    }
}
