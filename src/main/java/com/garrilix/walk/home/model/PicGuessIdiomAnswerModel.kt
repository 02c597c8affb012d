/*
 * Holds one candidate character in the picture idiom puzzle, with display, status and distractor
 * flags.
 */
package com.garrilix.walk.home.model

data class PicGuessIdiomAnswerModel(
    var title: String = "",               // 待选字
    var isShow: Boolean = true,           // 是否显示该字
    var status: Int = 0,
    var isDistractions: Boolean = false   // 是否是干扰字段

)
