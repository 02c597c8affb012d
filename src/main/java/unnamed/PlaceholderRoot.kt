package unnamed

/** Base of PlaceholderBase. */
open class PlaceholderRoot
