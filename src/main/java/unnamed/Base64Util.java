/*
 * Wraps Android's Base64 with NO_WRAP, so encoded output carries no line breaks and decoding
 * expects none.
 */
package unnamed;

import android.util.Base64;

/** Base64 without line breaks. */
public class Base64Util {
    public static byte[] encode(byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] bytes) {
        return Base64.decode(bytes, Base64.NO_WRAP);
    }
}
