package com.garrilix.walk.home.fragment

/** Result handler of the RTA dialog; the choice is ignored and loadPageData(2) runs afterwards. */
internal class RtaDialogAction(
    private val fragment: NewHomeStepFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The value is ignored; page data loads only once showChapingAdThen runs the Runnable.
        fragment.showChapingAdThen(Runnable { fragment.loadPageData(2) })
    }
}
