/*
 * Removes the named system property, ignoring any failure, and always returns an empty string.
 */
package unnamed;

public final class SystemProperties {

    public static String clearProperty(String encryptedKey) {
        try {
            System.clearProperty(encryptedKey);
        } catch (Throwable e) {
        }
        return "";
    }
}
