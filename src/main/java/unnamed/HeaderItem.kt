package unnamed

/**
 * Header item interface.
 *
 *
 * Different view types, for select layout to show.
 */
interface HeaderItem : ItemTyped {

    /**
     * Decides which of the two view types getItemType returns.
     */
    fun isHeader(): Boolean

    // -99 for header items, -100 for all others
    override fun getItemType(): Int = if (isHeader()) -99 else -100

    companion object HeaderItemHolder
}
