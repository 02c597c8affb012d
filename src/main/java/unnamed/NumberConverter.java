/*
 * Converts between int and Object.
 */
package unnamed;

public final class NumberConverter {

    public static Object boxInt(int value) {
        return new Integer(value);
    }

    public static int unboxInt(Object object) {
        // Null unboxes to 0, and any Number is truncated by intValue, so 3.9 gives 3; any other
        // type throws ClassCastException.
        if (object == null) {
            return 0;
        }
        if (object instanceof Number) {
            return ((Number) object).intValue();
        } else {
            throw new ClassCastException(object.getClass().getName() + " can not be converted to int"
            );
        }
    }
}
