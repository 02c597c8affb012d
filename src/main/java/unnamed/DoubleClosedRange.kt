/*
 * Holds a closed range of Doubles whose equality and hash treat every empty range as one value, so
 * empty ranges with different bounds still compare equal.
 */
package unnamed

private class DoubleClosedRange(
    override val start: Double,
    override val endInclusive: Double
) : ClosedRange<Double> {

    override fun equals(other: Any?): Boolean =
        other is DoubleClosedRange &&
                (isEmptyRange() && other.isEmptyRange() ||
                        start == other.start &&
                        endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmptyRange())
            -1
        else
            start.hashCode() * 31 + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"

    /**
     * Written as a negation so that NaN bounds also count as empty.
     */
    fun isEmptyRange(): Boolean = !(start <= endInclusive)
}
