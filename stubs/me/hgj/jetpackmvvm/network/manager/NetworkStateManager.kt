// Stands in for JetpackMvvm's (me.hgj.jetpackmvvm, not served) network state holder: Ktx posts each connectivity
// change to mNetworkStateCallback, and fragments observe it with observeInFragment.
package me.hgj.jetpackmvvm.network.manager

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = NetStateLiveData()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}

class NetStateLiveData : MutableLiveData<NetState>() {
    fun observeInFragment(fragment: Fragment, observer: Observer<NetState>) {
        observe(fragment, observer)
    }
}
