/*
 * Int range builders, plus clamping and min/max helpers for Int and Long.
 */
package unnamed

infix fun Int.until(to: Int): IntRange {
    // Without this guard, to - 1 would wrap from Int.MIN_VALUE to Int.MAX_VALUE and give a huge
    // range.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(this, to - 1)
}

/**
 * Steps by -1, so 5 downTo 3 yields 5, 4, 3.
 */
infix fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // A minimum above the maximum, as in coerceIn(5, 3), throws instead of clamping.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun minOf(a: Int, b: Int): Int {
    return if (a > b) b else a
}
fun maxOf(a: Int, b: Int): Int {
    return if (a < b) b else a
}
fun minOf(a: Long, b: Long): Long {
    return if (a > b) b else a
}

fun maxOf(a: Long, b: Long): Long {
    return if (a < b) b else a
}
