/*
 * Callbacks for an ad's show, click and close events.
 */
package unnamed

interface AdListener2 {

    fun onAdClose()

    fun onAdShow()

    fun onAdClick()

}
