package com.garrilix.answer.mvvm.ui.dialog

/**
 * The receiver-info dialog (dialog_fill_receiver_info) as far as the first commit has it: the listener type
 * DialogFillReceiverInfoBinding forwards its close and submit clicks to. Nothing in the first commit shows the dialog.
 */
class FillReceiverInfoDialog private constructor() {

    interface FillReceiverListener {
        fun onCloseClick()
        fun onSubmitClick()
    }
}
