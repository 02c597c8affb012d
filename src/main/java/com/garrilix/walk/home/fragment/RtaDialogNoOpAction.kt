package com.garrilix.walk.home.fragment

/** No-op action of the RTA dialog. */
internal object RtaDialogNoOpAction : () -> Unit {
    /**
     * Does nothing, so this dialog event has no effect.
     */
    override fun invoke() {}
}
