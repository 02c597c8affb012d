package unnamed

import androidx.lifecycle.MutableLiveData

/** Signals between pages about dialogs. */
object DialogEvents {
    /** Set to true when a closing page asks for the dialog the config names (the nine-grid lottery does). */
    @JvmStatic
    val dialogLiveData = MutableLiveData<Boolean>()
}
