/*
 * Holds a process-wide handle to MusicService. startAndBind starts and binds the service, and the
 * binder arrives later through MusicServiceConnection.onServiceConnected calling setBinder. Until
 * then getBinder returns null, and MusicService.onDestroy resets it to null.
 */
package com.garrilix.mvvm.music

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection

/**
 * 功能：音乐管理类
 */
object MusicManager {

    private var binder: MusicService.MusicBinder? = null

    private var connection: ServiceConnection? = null

    fun setBinder(binder: MusicService.MusicBinder?) {
        this.binder = binder
    }

    fun getBinder(): MusicService.MusicBinder? = binder

    fun startAndBind(context: Context?) {
        context?.apply {
            val intent = Intent(this, MusicService::class.java).apply {
                startService(this)
                // The connection is created and bound only on the first call; later calls just
                // start the service again.
                if (connection == null) {
                    val serviceConnection = MusicService().MusicServiceConnection()
                    connection = serviceConnection
                    applicationContext.bindService(
                        this,
                        serviceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
        }
    }


}
