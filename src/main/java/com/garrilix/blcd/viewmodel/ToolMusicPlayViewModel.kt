/*
 * Holds music playback screen state as LiveData: elapsed time text, playing and repeating flags,
 * and the current track.
 */
package com.garrilix.blcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.MusicData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolMusicPlayViewModel : BaseViewModel(){
    val currentTime = MutableLiveData<String>()
    val playing = MutableLiveData<Boolean>()
    val repeating = MutableLiveData<Boolean>()
    /**
     * Starts with no value, unlike the fields set in init.
     */
    val musicData = MutableLiveData<MusicData>()

    /**
     * Observers get defaults at once: "00:00", not playing, not repeating.
     */
    init {
        currentTime.value = "00:00"
        playing.value = false
        repeating.value = false
    }
}
