package com.garrilix.walk.home.fragment

/** Result handler of the random withdrawal dialog. value==1 => homePresenter.requestByType("3", RandomTxDataCallback); otherwise a delayed follow-up after 500 ms. */
internal class RandomTxDialogAction(
    private val fragment: NewHomeStepFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value == 1) {
            // If homePresenter is null, no request is made and startAtmWithdraw is never reached.
            fragment.homePresenter?.requestByType("3", RandomTxDataCallback(fragment))
        } else {
            // If the fragment has no view, the delayed guide step is skipped.
            fragment.view?.postDelayed({ runDelayedRefresh(fragment) }, 500L)
        }
    }

    private fun runDelayedRefresh(fragment: NewHomeStepFragment) {
        fragment.callShowHomeGuide()
    }
}
