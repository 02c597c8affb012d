package com.weldeza.home.health.fragment

/**
 * The tool guide page (tool_fragment_guide) as far as the first commit has it: the click-handler type
 * ToolFragmentGuideBinding declares (it binds none of its members). Nothing in the first commit opens the page.
 */
class ToolGuideFragment private constructor() {

    interface GuideHandler
}
