package com.garrilix.common.utils

import com.blankj.utilcode.util.RomUtils

/**
 * Which maker's ROM the phone runs, read by utilcode's RomUtils from the build's brand, manufacturer and
 * system properties.
 */
object RomDetector {
    fun isXiaomi() = RomUtils.isXiaomi()
    fun isHuawei() = RomUtils.isHuawei()
    fun isOppo() = RomUtils.isOppo()
    fun isVivo() = RomUtils.isVivo()
    fun isZte() = RomUtils.isZte()

    /** Coolpad phones (the Coolapk store is opened for them). */
    fun isCoolapk() = RomUtils.isCoolpad()

    /** 360 (Qihoo) phones. */
    fun isQihoo() = RomUtils.is360()
}
