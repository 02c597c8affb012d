package com.weldeza.home.health.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** View model of the tool guide page (tool_fragment_guide; its binding binds nothing from it). */
class ToolGuideViewModel : BaseViewModel()
