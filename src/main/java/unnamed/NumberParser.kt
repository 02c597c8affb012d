package unnamed

/** Reads a whole number (gold) from its text; empty or bad text gives 0. */
object NumberParser {
    @JvmStatic
    fun parse(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}
