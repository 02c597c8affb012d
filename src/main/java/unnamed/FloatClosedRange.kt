/*
 * Float range whose isEmpty is !(start <= endInclusive), so a NaN bound makes it empty; equals
 * counts all empty ranges as equal, and hashCode returns -1 for every empty one to match.
 */
package unnamed

private class FloatClosedRange(override val start: Float, override val endInclusive: Float) : ClosedRange<Float> {
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun equals(other: Any?): Boolean {
        return other is FloatClosedRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * java.lang.Float.hashCode(start) + java.lang.Float.hashCode(endInclusive)
    }

    override fun toString(): String = "$start..$endInclusive"
}
