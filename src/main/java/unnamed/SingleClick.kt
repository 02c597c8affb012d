package unnamed

import android.view.View
import com.garrilix.common.utils.ClickGuard

/** Marks a click handler that must not run twice within the click interval. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class SingleClick

/** Sets a click listener that drops repeat clicks within ClickGuard's click interval. */
fun View.setOnSingleClick(action: (View) -> Unit) {
    setOnClickListener { if (ClickGuard.allowClick()) action(it) }
}
