package com.garrilix.cddn.ui.dialog

/**
 * The exit-app red packet (dialog_exit_app_red) as far as the first commit has it: the listener type
 * DialogExitAppRedBinding forwards its close, confirm and secondary clicks to. Nothing in the first commit shows it.
 */
class ExitAppRedDialog private constructor() {

    interface ActionListener {
        fun onClose()
        fun onConfirm()
        fun onSecondary()
    }
}
