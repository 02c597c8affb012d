/*
 * Reports whether a load finished successfully or with an error.
 */
package unnamed

interface LoadCallback {
    fun onSuccess()

    fun onError()
}
