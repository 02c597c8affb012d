/*
 * Builds an initialization vector sized to the cipher's block size, first filled with random bytes
 * and then overwritten from a salt-derived buffer.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class SaltGenerator {
    public static byte[] deriveIv(Cipher cipher, String salt) {
        SecureRandom random = new SecureRandom();
        int ivSizeBytes = cipher.getBlockSize();
        // The buffer is twice the block size; with a 16-byte block it holds 32 bytes, and bytes 16
        // to 31 are copied over the vector.
        int saltSizeBytes = ivSizeBytes * 2;
        byte[] saltBytes = new byte[saltSizeBytes];
        byte[] ivBytes = new byte[ivSizeBytes];
        random.nextBytes(ivBytes);
        int saltIndex = 1;
        // A null or empty salt becomes the text of a random double, so the modulo below never
        // divides by zero.
        if (TextUtils.isEmpty(salt)) salt = String.valueOf(random.nextDouble());
        for (int i = saltIndex; i < saltSizeBytes; i++) {
            int saltCharToUse = salt.codePointAt(i % salt.length());
            saltBytes[i] = (byte) (saltCharToUse & 0x007f);
            if (i >= ivSizeBytes) {
                saltBytes[i] = (byte) (saltBytes[i] & saltBytes[0]);
            }
        }
        System.arraycopy(saltBytes, ivSizeBytes, ivBytes, 0, ivSizeBytes);
        return ivBytes;
    }
}
