/*
 * Stores and reads single string values, encrypted with CryptoUtil's key, in the EncryptedPrefs
 * store given by name. Both methods lock on the class, so they never run concurrently, and both
 * swallow every Throwable.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SecurePrefs {

    public static String getEncryptedString(Context context, String name, String encryptedKey) {
        synchronized (SecurePrefs.class) {
            try {
                if (context == null || StringUtils.isEmpty(name) || StringUtils.isEmpty(encryptedKey)) {
                    return null;
                }

                String encryptedValue = EncryptedPrefs.getString(context, name, encryptedKey, "");

                // A missing entry comes back as the default "" and is reported as null without
                // decrypting.
                if (!StringUtils.isEmpty(encryptedValue))
                    return CryptoUtil.decrypt(CryptoUtil.getKey(), encryptedValue);
                return null;

            } catch (Throwable e) {
                return null;
            }
        }
    }

    public static void putEncryptedString(Context context, String name, String encryptedKey, String encryptedValue) {
        synchronized (SecurePrefs.class) {
            try {
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(encryptedKey) || context == null) {
                    return;
                }
                // The value passed as encryptedValue is encrypted here and written as a one-entry
                // map; failures are swallowed without notice to the caller.
                String value = CryptoUtil.encrypt(CryptoUtil.getKey(), encryptedValue);
                Map<String, String> values = new HashMap<>();
                values.put(encryptedKey, value);
                EncryptedPrefs.putAll(context, name, values);
            } catch (Throwable e) {

            }
        }
    }
}
