/*
 * Inclusive range whose default contains and isEmpty compare through Comparable, so start equal to
 * end holds one value.
 */
package unnamed

internal interface ClosedRange<T : Comparable<T>> {
    val start: T

    val endInclusive: T

    fun contains(value: T): Boolean =
        value >= start && value <= endInclusive

    fun isEmpty(): Boolean =
        start > endInclusive
}
