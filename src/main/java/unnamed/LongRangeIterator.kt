package unnamed

import kotlin.collections.LongIterator

/**
 * An iterator over a progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
class LongRangeIterator(start: Long, end: Long, private val step: Long) : LongIterator() {
    /**
     * Iteration stops only after a value equal to end is returned. Example: start 1, end 7, step 3
     * gives 1, 4, 7.
     */
    private val finalElement = end
    /**
     * Empty when step points away from end.
     */
    private var hasNext = if (step > 0) start <= end else start >= end
    private var next = if (hasNext) start else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
