package unnamed

import android.view.View

/** Keeps views clear of the status bar once the content is laid out beneath it. */
object ImmersiveHelper {

    /** Sets the view's top padding, e.g. to the status bar height. */
    @JvmStatic
    fun setTopPadding(view: View?, top: Int) {
        view ?: return
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /** Sets the view's height, e.g. to the status bar height for a spacer. */
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) {
        view ?: return
        view.layoutParams = view.layoutParams?.apply { this.height = height }
    }
}
