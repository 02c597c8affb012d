/*
 * Dialog fragment that takes its layout id and its setup from layoutCallback. onCreateView
 * inflates the callback's layout, and onViewCreated hands the dialog and the view to onInit. The
 * callback must be set before the view is created.
 */
package com.garrilix.walk.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Dialog whose layout and setup come from its [DialogLayoutCallback]; closable unless setEnableClose(false). */
class QueueDialogFragment : DialogFragment() {

    interface DialogLayoutCallback {
        fun getLayout(): Int
        fun onInit(dialog: Dialog, view: View)
    }

    var layoutCallback: DialogLayoutCallback? = null

    /**
     * isCancelable covers both the back key and touches outside the dialog.
     */
    fun setEnableClose(enable: Boolean) {
        isCancelable = enable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no callback no view is made, and the fragment then skips onViewCreated, so onInit
        // never runs.
        val callback = layoutCallback ?: return null
        return inflater.inflate(callback.getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog ?: return
        layoutCallback?.onInit(dialog, view)
    }
}
