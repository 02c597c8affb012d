package unnamed

/** Extra listener for a native feed ad; onAdClose(true) when the user closes the ad. */
open class FeedAdParam {
    open fun onAdClose(b: Boolean) {}
}
