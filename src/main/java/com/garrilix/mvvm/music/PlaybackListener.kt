package com.garrilix.mvvm.music

/**
 * Callbacks from MusicService; onAttached has an empty default, so implementers may omit it.
 */
interface PlaybackListener {
    fun onAttached() {}
    fun onError()
    fun onFinish()
}
