/*
 * Double-checked locking: the volatile value is read without the lock, and the creator runs under
 * the instance lock only while value is still null. The creator is then dropped.
 */
package unnamed

/**
 * 线程安全的延迟初始化
 * @param creator 初始化的lambda
 */
open class SafeLazy<T>(creator: () -> T) {
    @Volatile
    private var value: T? = null
    private var valInit: (() -> T)? = creator
    val Value get() = value ?: synchronized(this) {
            val localVar = value
            if (localVar != null) localVar else {
                val created = valInit!!()
                value = created
                valInit = null//help gc
                created
            }
    }
}
