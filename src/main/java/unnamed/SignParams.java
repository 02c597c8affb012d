package unnamed;

import com.zzxy.httplibrary.PlatformKeyManager;

/**
 * One key set from PlatformKeyManager (under tag "1", "2" or "3"), read when used, so keys the config hands out
 * later apply at once. The six values are taken in setPlatformKeys' order: sign key, private key, AES key, AES iv,
 * AES mode, RSA public key. Empty when no set is held.
 */
public class SignParams {
    private static final int RANDOM_LENGTH = 16;
    private final String tag;

    public SignParams(String tag) {
        this.tag = tag;
    }

    private String part(int i) {
        String[] keys = PlatformKeyManager.getInstance().getPlatformKeys(tag);
        return keys == null || keys[i] == null ? "" : keys[i];
    }

    public String getSignKey() {
        return part(0);
    }

    public String getKey() {
        return part(1);
    }

    public String getAesKey() {
        return part(2);
    }

    public String getAesIv() {
        return part(3);
    }

    public String getAesMode() {
        return part(4);
    }

    public String getRsaPublicKey() {
        return part(5);
    }

    public int getRandomLength() {
        return RANDOM_LENGTH;
    }
}
