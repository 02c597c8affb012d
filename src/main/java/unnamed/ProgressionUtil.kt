package unnamed

/**
 * Result is always in 0 until b for positive b; e.g. mod(-7, 3) = 2.
 */
private fun mod(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}

private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}

internal fun progressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // Pulls end back to the last value reached from start; e.g. start 1, end 10, step 4 gives 9.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

/**
 * Reducing each operand first keeps the subtraction from overflowing.
 */
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c)- mod(b, c), c)
}

/**
 * Calculates the final element of a bounded arithmetic progression.
 *
 * @param start first element of the progression
 * @param end ending bound for the progression
 * @param step increment of the progression
 * @return the final element of the progression
 */
internal fun progressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

/**
 * Calculates `(a - b) mod c`, reducing each operand modulo `c` first.
 * Requires `c > 0`.
 */
private fun differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
}
