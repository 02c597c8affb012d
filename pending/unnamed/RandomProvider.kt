/*
 * Supplies a new DefaultRandom instance as the default random source.
 */
package unnamed

import kotlin.random.Random

internal open class RandomProvider : RandomProviderBase() {
    override fun defaultRandom(): Random {
       return DefaultRandom()
    }
}
