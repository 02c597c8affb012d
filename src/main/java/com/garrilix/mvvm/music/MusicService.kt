/*
 * A background service that plays one audio URL at a time on a single MediaPlayer and is
 * controlled through MusicBinder. onCreate builds the player and the binder that onBind hands out.
 * play resets the player and prepares the new source asynchronously, starting it once it is
 * prepared. Errors and completion go to whichever PlaybackListener was set last.
 */
package com.garrilix.mvvm.music

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder

/**
 * 功能：后台播放音乐服务
 */
class MusicService : Service() {
    private var binder: MusicBinder? = null
    private var mediaPlayer: MediaPlayer? = null
    private var listener: PlaybackListener? = null


    override fun onBind(intent: Intent): IBinder? = binder

    override fun onCreate() {
        super.onCreate()
        mediaPlayer = MediaPlayer()
        binder = MusicBinder()

    }


    inner class MusicBinder : Binder() {
        fun play(songUrl: String, loop: Boolean = false) = startPlayback(songUrl, loop)

        fun pause() {
            mediaPlayer?.pause()
        }

        fun resume() {
            mediaPlayer?.start()
        }

        fun isPlaying() = mediaPlayer?.isPlaying ?: false

        fun setListener(listener: PlaybackListener?) {
            this@MusicService.listener = listener
        }
    }

    private fun startPlayback(songUrl: String, loop: Boolean) {
        try {
            mediaPlayer?.apply {
                // reset returns the player to idle, so setDataSource is allowed even when a song
                // is already loaded or playing.
                reset()
                setDataSource(songUrl)
                isLooping = loop
                prepareAsync()
                setOnPreparedListener { start() }
                // Returning false marks the error as unhandled, so MediaPlayer also calls the
                // completion listener and onFinish follows onError.
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    listener?.onError()
                    false
                }
                setOnCompletionListener { listener?.onFinish() }
            }
        } catch (e: Exception) {
            // setDataSource can throw for a bad URL; the failure is logged and reported to the
            // listener.
            e.printStackTrace()
            listener?.onError()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only if a player exists: it is stopped, released and dropped, and the shared binder
        // in MusicManager is cleared.
        mediaPlayer?.apply {
            stop()
            release()
            mediaPlayer = null
            MusicManager.setBinder(null)
        }
    }

    /**
     * 绑定者
     */
    inner class MusicServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes the bound service is this in-process MusicService.
            MusicManager.setBinder(service as MusicBinder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            //播放服务被杀
        }

    }


}
