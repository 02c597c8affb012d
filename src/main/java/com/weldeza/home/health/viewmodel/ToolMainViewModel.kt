package com.weldeza.home.health.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** View model of the tool face's main screen (tool_activity_main). */
class ToolMainViewModel : BaseViewModel()
