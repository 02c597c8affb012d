package unnamed

import kotlin.collections.LongIterator

/**
 * An iterator over a progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
class LongRangeIterator(start: Long, end: Long, private val step: Long) : LongIterator() {
    /**
     * Iteration stops only after the last value of the progression that does not pass end is returned.
     * Example: start 1, end 7, step 3 gives 1, 4, 7.
     */
    private val finalElement = lastElement(start, end, step)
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

    private fun lastElement(start: Long, end: Long, step: Long): Long = when {
        step > 0 -> if (start >= end) end else end - (end.mod(step) - start.mod(step)).mod(step)
        step < 0 -> if (start <= end) end else end + (start.mod(-step) - end.mod(-step)).mod(-step)
        else -> end
    }
}
