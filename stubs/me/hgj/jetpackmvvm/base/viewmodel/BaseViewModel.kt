// Stands in for JetpackMvvm's (me.hgj.jetpackmvvm, not served) base view model: the app's view models extend it.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
