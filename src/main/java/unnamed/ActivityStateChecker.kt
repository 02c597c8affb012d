package unnamed

import android.app.Activity

/** Whether a screen is gone. */
object ActivityStateChecker {
    /** True when the activity is null, finishing or destroyed. */
    @JvmStatic
    fun check(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed
}
