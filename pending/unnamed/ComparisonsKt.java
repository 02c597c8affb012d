/*
 * Exposes a static compareValues that forwards both arguments unchanged to
 * ComparisonUtils.compareValues.
 */
package unnamed;

@kotlin.uc38
public final class ComparisonsKt extends ComparisonsKt___ComparisonsKt {
  public static <T extends Comparable<?>> int compareValues(T a, T b) {
    return ComparisonUtils.compareValues(a, b);
  }
}
