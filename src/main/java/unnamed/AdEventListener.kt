/*
 * Listener an ad flow notifies when shown, closed, and finished.
 */
package unnamed

interface AdEventListener {
    fun onAdShow()
    fun onAdClose()
    fun onAdResult(success: Boolean)
}
