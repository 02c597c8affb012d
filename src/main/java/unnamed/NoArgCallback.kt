package unnamed

/** A callback with no arguments (the red-rain result dialogs' "close and go on"). */
typealias NoArgCallback<T> = () -> T
