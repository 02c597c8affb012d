/*
 * Converts text to bytes as UTF-8 and turns bytes into Base64 text without line breaks through
 * Base64Util.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class CodecUtils {
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String toBase64(byte[] bytes) {
        return new String(Base64Util.encode(bytes), StandardCharsets.UTF_8);
    }
}
