/*
 * Static RSA helpers for keys given as Base64 text. They load PKCS#8 private keys and X.509 public
 * keys, encrypt with a public key, decrypt with a private key, and sign with SHA-256. Encryption
 * and signing return Base64 text. decryptWithPrivateKey returns the plain string.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    public static PrivateKey loadPrivateKey(String privateKey) throws Exception {
        // The string must be Base64 of the DER-encoded PKCS#8 key. Malformed input throws to the
        // caller.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Util.decode(privateKey.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    public static String decryptWithPrivateKey(String encryptedText, String privateKey) throws Exception {
        PrivateKey key = loadPrivateKey(privateKey);
        // Single-block RSA with PKCS#1 v1.5 padding. A 2048-bit key takes at most 256 - 11 = 245
        // bytes of plaintext, and doFinal throws beyond that.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] encryptedBytes = Base64Util.decode(encryptedText.getBytes());
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        // Decoded with the platform default charset, matching getBytes in encryptWithPublicKey.
        return new String(decryptedBytes);
    }

    /**
     * Unlike the other methods, any failure here, such as a bad key or a bad encoding, returns
     * null instead of throwing.
     */
    public static String sign(String originalValue, String key) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Util.decode(key.getBytes()));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initSign(privateKey);
            // The text is signed as UTF-8 bytes, so a verifier must hash the same encoding.
            signature.update(originalValue.getBytes("UTF-8"));
            byte[] bytes = signature.sign();
            return new String(Base64Util.encode(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    public static PublicKey loadPublicKey(String publicKey) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Util.decode(publicKey.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    public static String encryptWithPublicKey(String plainText, String publicKey) throws Exception {
        PublicKey key = loadPublicKey(publicKey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Uses the platform default charset, not the UTF-8 used in sign.
        byte[] bytes = plainText.getBytes();
        byte[] encodeed = cipher.doFinal(bytes);
        // Base64 output is ASCII, so reading it as UTF-8 gives the same text.
        return new String(Base64Util.encode(encodeed), "UTF-8");
    }
}
