/*
 * Lets an implementer report an integer item type through one getter.
 */
package unnamed

interface ItemTyped {
    fun getItemType(): Int
}
