/*
 * Mutable static ints, each holding the error code that its name carries.
 */
package unnamed;

public class ErrorCodes {
    public static int ERROR_CODE_40003 = 40003;
    public static int ERROR_CODE_40000 = 40000;

    public static int ERROR_CODE_40002 = 40002;
}
