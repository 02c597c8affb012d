/*
 * Data-binding adapters that scale sizes and margins given in design units to the screen.
 * Width-based values are multiplied by wScale, which is screen width / 360, and height-based
 * values by hScale, which is (screen height minus status bar) / 800. Both scales are recomputed on
 * every access, rounded to two decimals, and fall back to 2.0 if the computation throws.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter

import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.AppContext
import com.garrilix.common.utils.DeviceUtil

import java.util.Locale

object ViewAdapters {
    @JvmStatic
    val wScale: Float
        get() {
            return try {
                // Formatting with Locale.US guarantees a dot decimal that toFloat can parse, and
                // it rounds to two places. For example, a width of 1079 gives 2.997, which becomes
                // 3.00.
                val scale2: String = String.format(
                    Locale.US, "%.2f", DeviceUtil.getScreenWidthPx(AppConfig.instance)
                        .toFloat() * 1.0f / 360
                )
                scale2.toFloat()
            } catch (e: Exception) {
                2.0f
            }
        }

    @JvmStatic
    val hScale: Float
        get() {
            // The height below the status bar is divided by 800. For example, 2340 - 60 = 2280
            // gives 2.85.
            val statusBarHeight: Int = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(AppContext.getInstance().getContext())
            return try {
                val scale2: String = String.format(
                    Locale.US,
                    "%.2f",
                    (DeviceUtil.getScreenHeightPx(AppConfig.instance) - statusBarHeight)
                            * 1.0f / 800
                )
                scale2.toFloat()
            } catch (e: Exception) {
                2.0f
            }
        }

    @JvmStatic
    @BindingAdapter(value = ["w_width", "w_height", "h_height"], requireAll = false)
    fun setSizes(
        view: View,
        wWidth: Int,
        wHeight: Int,
        hHeight: Int
    ) {
        val params = view.getLayoutParams()
        val wScale = wScale
        val hScale = hScale
        // Each attribute applies only when it is positive, so an unset attribute, which arrives as
        // 0, leaves the current size unchanged.
        if (wWidth > 0) {
            params.width = (wWidth * wScale).toInt()
        }
        if (wHeight > 0) {
            params.height = (wHeight * wScale).toInt()
        }
        // h_height is applied after w_height, so it wins when both are set. For example, w_height
        // 100 with wScale 3 gives 300, and h_height 100 with hScale 2.85 then overrides it with
        // 285.
        if (hHeight > 0) {
            params.height = (hHeight * hScale).toInt()
        }
        view.setLayoutParams(params)
    }

    @JvmStatic
    @BindingAdapter(value = ["w_top_margin", "h_top_margin", "h_bottom_margin", "h_margin"], requireAll = false)
    fun setMargins(
        view: View,
        wTopMargin: Int,
        hTopMargin: Int,
        hBottomMargin: Int,
        hMargin: Int
    ) {
        val params = view.getLayoutParams()
        val wScale = wScale
        val hScale = hScale
        // Margins change only for MarginLayoutParams; any other params are left untouched and are
        // not reassigned.
        if (params is ViewGroup.MarginLayoutParams) {
            // h_margin sets all four margins to the same height-scaled value and ignores every
            // other margin attribute.
            if (hMargin > 0) {
                val margin = (hScale * hMargin).toInt()
                params.setMargins(margin, margin, margin, margin)
                view.setLayoutParams(params)
                return
            } else {
                params.leftMargin = params.leftMargin as Int
                params.rightMargin = params.rightMargin as Int
                // w_top_margin takes precedence over h_top_margin; when neither is set, the top
                // margin keeps its current value.
                if (wTopMargin > 0) {
                    params.topMargin = (wScale * wTopMargin).toInt()
                } else if (hTopMargin > 0) {
                    params.topMargin = (hScale * hTopMargin).toInt()
                } else {
                    params.topMargin = params.topMargin as Int
                }
                if (hBottomMargin > 0) {
                    params.bottomMargin = (hScale * hBottomMargin).toInt()
                } else {
                    params.bottomMargin = params.bottomMargin as Int
                }
            }
            // Reassigning the params makes the view lay itself out again with the changed margins.
            view.setLayoutParams(params)
        }
    }
}
