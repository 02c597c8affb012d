/*
 * Static int and long helpers that forward each call unchanged to the RangesKt method of the same
 * name, with minOf and maxOf overloaded for both int and long.
 */
package unnamed;

@kotlin.uc38
public final class MathsKt extends RangesKt {
  public static IntProgression downTo(int to, int step) {
    return RangesKt.downTo(to, step);
  }

  public static int minOf(int a, int b) {
    return RangesKt.minOf(a, b);
  }

  public static IntRange until(int to, int step) {
    return RangesKt.until(to, step);
  }

  public static int maxOf(int a, int b) {
    return RangesKt.maxOf(a, b);
  }

  /**
   * Arguments reach RangesKt.coerceIn in the same order they are received.
   */
  public static int coerceIn(int maximumValue, int minimumValue, int acc) {
    return RangesKt.coerceIn(maximumValue, minimumValue, acc);
  }

  public static long minOf(long a, long b) {
    return RangesKt.minOf(a, b);
  }

  public static long maxOf(long a, long b) {
    return RangesKt.maxOf(a, b);
  }
}
