package com.garrilix.common.webview

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** View model of the app's web pages (they keep no state of their own). */
class WebViewViewModel : BaseViewModel()
