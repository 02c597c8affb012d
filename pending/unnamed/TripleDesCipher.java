/*
 * Runs Triple DES in CBC mode with PKCS5 padding. The text methods handle Base64 around the byte
 * methods. Each method catches and drops every exception, so it returns null when any step fails.
 * The IV for each cipher comes from SaltGenerator.deriveIv, which takes the cipher and the IV
 * string.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {

	/**
	 * Both byte methods share this one transformation, so changing it changes the algorithm, mode
	 * and padding for both directions at once.
	 */
	public static String transformation = "DESede/CBC/PKCS5Padding";

	public static String encryptText(String plainTextString, String secretKeyString, String ivString) {
		String encodedString = null;
		try {
			encodedString = Base64Codec.encode(encryptBytes(plainTextString, secretKeyString.getBytes(), ivString));
		}
		catch (Exception e) {
		}
		return encodedString;
	}

	public static String decryptText(String codedString, String secretKeyString, String ivString) {
		String plainTextString = null;
		try {
			plainTextString = new String(decryptBytes(codedString, Base64Codec.decode(secretKeyString), ivString));
		}
		catch (Exception e) {
		}
		return plainTextString;
	}

	public static byte[] encryptBytes(String plainTextString, byte[] secretKeyBytes, String ivString) {
		byte[] cipherText = null;
		Cipher cipher = null;
		try {
			// generate key
			SecretKeySpec key = new SecretKeySpec(plainTextString.getBytes(),"DESede");
			cipher = Cipher.getInstance(transformation);
			// The IV is built only after getInstance, because deriveIv takes the cipher instance.
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(SaltGenerator.deriveIv(cipher, ivString)));
			cipherText = cipher.doFinal(secretKeyBytes);
		}
		catch (Exception e) {
		}
		// Stays null if any earlier step threw.
		return cipherText;
	}

	public static byte[] decryptBytes(String codedString, byte[] secretKeyBytes, String ivString) {
		byte[] plainText = null;
		Cipher cipher = null;
		try {
			// generate key
			SecretKeySpec key = new SecretKeySpec(codedString.getBytes(), "DESede");
			cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(SaltGenerator.deriveIv(cipher, ivString)));
			plainText = cipher.doFinal(secretKeyBytes);
		}
		catch (Exception e) {
		}
		// Stays null if any earlier step threw, including a failed decryption.
		return plainText;
	}
}
