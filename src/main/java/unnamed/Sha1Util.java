/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns lowercase hex, or null for empty input or
 * any exception.
 */
package unnamed;

import com.blankj.utilcode.util.StringUtils;

import java.security.MessageDigest;

public final class Sha1Util {

    public static String sha1(String source) {
        try {
            if (StringUtils.isEmpty(source)) {
                return null;
            }
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] result = sha1.digest(source.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();

            for (int i = 0; i < result.length; i++) {
                // Each byte gives two hex digits, so the 20-byte digest becomes 40 characters;
                // e.g. byte 0x0a gives "0a".
                hexString.append(String.format("%02x", result[i]));
            }

            return hexString.toString();

        } catch (Exception ex) {
        }
        return null;
    }
}
