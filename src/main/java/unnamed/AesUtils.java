package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * Encrypts payload with the one-time password as the AES key (the configured key when the password is empty),
     * in the configured mode (e.g. "AES/CBC/PKCS5Padding") with the configured iv; returns Base64.
     */
    public static String encryptPayload(byte[] payload, String password, String aesKey, String aesIv, String aesMode) throws Exception {
        String key = password == null || password.isEmpty() ? aesKey : password;
        Cipher cipher = Cipher.getInstance(aesMode);
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        if (aesMode.contains("/ECB/")) {
            cipher.init(Cipher.ENCRYPT_MODE, spec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(aesIv.getBytes(StandardCharsets.UTF_8)));
        }
        return CodecUtils.toBase64(cipher.doFinal(payload));
    }

    /** AES/ECB/PKCS5Padding over the UTF-8 text with the given key. */
    public static byte[] encrypt(String data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }
}
