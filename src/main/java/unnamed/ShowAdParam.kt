package unnamed

/** How ADHelper.showFeedAdSmall shows a small feed ad: template type, position tag, closeable. */
data class ShowAdParam(
    val type: Int = 1,
    val adPosition: String? = null,
    val closeAble: Boolean = false,
)
