/*
 * Builds a string of the requested length from the 62 letters and digits, each character drawn
 * uniformly by SecureRandom. A length of zero or less gives an empty string.
 */
package unnamed;

import java.security.SecureRandom;

/** Random strings of letters and digits. */
public class RandomUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomString(int length) {
        // The max guards the capacity, because a negative capacity would throw before the loop is
        // even skipped.
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
