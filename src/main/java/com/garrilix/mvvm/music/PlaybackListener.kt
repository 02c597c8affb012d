package com.garrilix.mvvm.music

/**
 * Callbacks from MusicService; onAttached and onError have empty defaults, so implementers may omit them.
 */
interface PlaybackListener {
    fun onAttached() {}
    fun onError() {}
    fun onFinish()
}
