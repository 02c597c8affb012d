package com.garrilix.answer.mvvm.ui.dialog

/**
 * The setup dialog (dialog_setup) as far as the first commit has it: the listener type DialogSetupBinding forwards its
 * close, voice and confirm clicks to. Nothing in the first commit shows the dialog itself.
 */
class SetupDialog private constructor() {

    interface SetupDialogListener {
        fun onClose()
        fun onVoiceClick()
        fun onConfirm()
    }
}
