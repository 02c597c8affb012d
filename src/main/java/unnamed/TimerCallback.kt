package unnamed

/** Receives a timer value (e.g. remaining milliseconds) tagged with the request type it came from. */
interface TimerCallback<T> {
    fun tick(value: T, type: Int)
}
