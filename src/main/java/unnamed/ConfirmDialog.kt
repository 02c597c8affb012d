package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * Asks the user to confirm an action named by the title (e.g. closing a reward popup); confirming runs the
 * callback. It can't be cancelled, so the flow always goes on from the callback.
 */
object ConfirmDialog {
    @JvmStatic
    fun show(activity: Activity?, title: String, onConfirm: () -> Unit) {
        if (!isActivityValid(activity)) return
        AlertDialog.Builder(activity)
            .setMessage("确认$title？")
            .setCancelable(false)
            .setPositiveButton("确认") { d, _ ->
                d.dismiss()
                onConfirm()
            }
            .show()
    }
}
