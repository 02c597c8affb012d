// Stands in for JetpackMvvm's (me.hgj.jetpackmvvm, not served) network state value: whether the network is connected.
package me.hgj.jetpackmvvm.network.manager

class NetState(var isSuccess: Boolean = true)
