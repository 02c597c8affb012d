/*
 * Converts dp to whole pixels with the app's display density, rounding half up.
 */
@file:JvmName("DensityUtils")

package unnamed

import me.hgj.jetpackmvvm.base.Ktx

fun dpToPx(dpValue: Float): Int {
    // 获取当前设备的屏幕密度
    val scale: Float = (Ktx.app.resources.displayMetrics.density)
    // 根据屏幕密度计算转换值
    return (dpValue * scale + 0.5f).toInt()
}
