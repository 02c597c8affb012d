package com.garrilix.common.app

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** App-wide state shared between screens. */
class AppViewModel {
    /** Whether the red-envelope rain shows ads, from the rain page's server info. */
    val redRainAdSwitch = MutableLiveData<Boolean>()
    val loginState = LoginStateLiveData()
    /** Set when the idiom challenge has been finished. */
    val answerCgFinished = MutableLiveData<Boolean>()
}

class LoginStateLiveData : MutableLiveData<Boolean>() {
    fun observeInFragment(fragment: Fragment, observer: Observer<Boolean>) {
        observe(fragment, observer)
    }
}

val appViewModel: AppViewModel by lazy { AppViewModel() }
