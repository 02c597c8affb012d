/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 text, using PKCS#1 padding.
 * Input longer than one block is split, each chunk is encrypted separately, and the ciphertexts
 * are concatenated. Any failure leaves the result null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    public static byte[] encrypt(String source, String rsaKey) {
        byte[] encrypted = null;
        ByteArrayOutputStream out = null;
        try {

            PublicKey publicKey = generatePublicKey("RSA", rsaKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] sourceBytes = source.getBytes("UTF-8");

            int block = cipher.getBlockSize();

            out = new ByteArrayOutputStream();

            int offset = 0;

            // Chunks are getBlockSize bytes; e.g. with a block of 100 and 250 input bytes, doFinal
            // runs on bytes 0–99, 100–199 and 200–249, the last chunk shortened to the remaining
            // 50. An empty string skips the loop and yields an empty array.
            while (offset < sourceBytes.length) {
                int e = sourceBytes.length - offset;
                int len = e < block ? e : block;
                byte[] cache = cipher.doFinal(sourceBytes, offset, len);
                out.write(cache);
                offset += block;
            }
            encrypted = out.toByteArray();
        } catch (Exception ex) {
            com.alipay.sdk.m.u.u12b3.ᮼ(ex);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    com.alipay.sdk.m.u.u12b3.ᮼ(e);
                }
            }
        }

        return encrypted;
    }


    /**
     * Decodes the key text with Base64Codec and builds the key from that X.509
     * SubjectPublicKeyInfo encoding via a KeyFactory for the given algorithm name.
     */
    public static PublicKey generatePublicKey(String algorithm, String publicKey)
            throws NoSuchAlgorithmException, Exception {
        byte[] publicKeyBytes = Base64Codec.decode(publicKey);
        X509EncodedKeySpec x509EncodedKeySpecPubK = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory fact = KeyFactory.getInstance(algorithm);
        PublicKey key = fact.generatePublic(x509EncodedKeySpecPubK);
        return key;
    }
}
