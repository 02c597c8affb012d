package unnamed

import androidx.lifecycle.MutableLiveData

/** Ad requests pages post for the ad host: true asks for an interstitial now. */
object AdLiveEvents {
    val showAd = MutableLiveData<Boolean>()
}
