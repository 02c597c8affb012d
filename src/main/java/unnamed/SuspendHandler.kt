/*
 * Base type for a handler that processes one value from within a coroutine.
 */
package unnamed

abstract class SuspendHandler<T> {
    abstract suspend fun handle(data: T)
}
