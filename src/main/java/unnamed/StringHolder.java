/*
 * Holds one process-wide mutable string, which is null until some code assigns it.
 */
package unnamed;

public final class StringHolder {
  public static String value;
}
