package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/** Status and navigation bar looks of a screen. */
object ActivityDecor {

    /** Height of the status bar in pixels, 0 when unknown. */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = (context ?: return 0).resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Transparent status bar with the content laid out beneath it. */
    @JvmStatic
    fun setStatusBarTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        setFullScreen(activity)
    }

    /** Lays the content out under the status bar, which stays visible. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setFullScreen(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons for light backgrounds. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLightStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** White navigation bar with dark buttons. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setNavigationBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.navigationBarColor = Color.WHITE
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}
