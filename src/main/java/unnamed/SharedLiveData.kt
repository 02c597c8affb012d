package unnamed

import androidx.lifecycle.MutableLiveData

/** Live data shared across screens for the whole process. */
object SharedLiveData {
    /** Set to true when a page asks that the next ad be skipped (the red-envelope home does on destroy). */
    @JvmStatic
    val adSkipLiveData = MutableLiveData<Boolean>()
}
