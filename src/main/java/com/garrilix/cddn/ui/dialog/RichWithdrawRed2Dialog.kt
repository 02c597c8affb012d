package com.garrilix.cddn.ui.dialog

import com.lxj.xpopup.core.BasePopupView

/** The H5 page's second withdraw red packet (dialog_rich_withdraw_red2); the page closes the one showing. */
object RichWithdrawRed2Dialog {
    /** Click handler the red2 layout binds. */
    interface Callback2 {
        fun onClick()
    }

    var showing: BasePopupView? = null

    fun close() {
        showing?.dismiss()
        showing = null
    }
}
