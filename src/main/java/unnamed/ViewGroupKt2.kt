/*
 * Inflates a layout using this group's layout params without attaching the new view to the group.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.inflate47(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(
        layoutResId,
        this,
        false
    )
}
