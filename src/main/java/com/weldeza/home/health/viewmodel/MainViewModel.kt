package com.weldeza.home.health.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** View model of the tool face's main screen in its activity_tool_hw_main form (its binding binds nothing from it). */
class MainViewModel : BaseViewModel()
