/*
 * Helpers for signing and encrypting request parameters, MD5 hashing and hex encoding.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.TreeMap;

public class SignUtils {
    /**
     * Steps: signs params with the sign key and adds the signature to the caller's map. That map
     * is serialised to JSON, whose bytes are encrypted by AesUtils with a new random password plus
     * the configured AES key, IV and mode. The password itself is then encrypted with the RSA
     * public key. The result holds only data, token, app_id and version, sorted by key.
     */
    public static TreeMap<String, String> buildSignedParams(TreeMap<String, String> params,
                                                            String version,
                                                            String appId,
                                                            SignParams signParams) throws Exception {
        TreeMap<String, String> retParams = new TreeMap<>();
        // The signature is computed before it is added, so it never covers its own sign entry.
        String signing = ParamSigner.sign(params, signParams.getSignKey());
        // This mutates the caller's map, which now carries sign.
        params.put("sign", signing);
        String paramJson = com.alibaba.fastjson.JSON.toJSONString(params);
        String randomPassword = RandomUtil.randomString(signParams.getRandomLength());
        byte[] payload = CodecUtils.toBytes(paramJson);
        String encryptedData = AesUtils.encryptPayload(payload,
                randomPassword,
                signParams.getAesKey(),
                signParams.getAesIv(),
                signParams.getAesMode());
        String encryptedPassword = RsaUtils.encryptWithPublicKey(randomPassword, signParams.getRsaPublicKey());
        retParams.put("data", encryptedData);
        retParams.put("token", encryptedPassword);
        retParams.put("app_id", appId);
        retParams.put("version", version);
        return retParams;
    }

    public static String bytesToHex(byte[] hash) {
        StringBuilder hexString = new StringBuilder();
        for (byte aHash : hash) {
            // %02x gives two lowercase hex digits per byte; a negative byte such as -1 prints as
            // ff because a byte is formatted in its unsigned form.
            String hex = String.format("%02x", aHash);
            hexString.append(hex);
        }
        return hexString.toString();
    }

    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            digest.update(str.getBytes());
            byte[] messageDigest = digest.digest();
            str = bytesToHex(messageDigest);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns an empty string instead of throwing.
            return "";
        }
        return str;
    }

    public static String encryptData(String data, String encryptedKey, String rsaPrivateKey) throws Exception {
        // The bytes of the RSA-decrypted key string become the AES key, and the encrypted bytes
        // are returned Base64 encoded.
        byte[] keyBytes = RsaUtils.decryptWithPrivateKey(encryptedKey, rsaPrivateKey).getBytes();
        byte[] encryptedBytes = AesUtils.encrypt(data, keyBytes);
        return CodecUtils.toBase64(encryptedBytes);
    }
}
