/*
 * Builds a fresh String map for each backend request. Each public map builder starts from base(),
 * which reads the uid from UidManager, and then with() lays key/value pairs over it in order, so a
 * later pair with the same key replaces an earlier one, the uid included. commonParams,
 * buildEmptyParams, buildNoArgParams and buildBaseParams each return only the uid map.
 * buildHeaders and buildParams do not touch the maps and encode two booleans as 1/0 flags.
 */
package com.garrilix.common.network;

import java.util.HashMap;
import java.util.Map;

import unnamed.UidManager;

/**
 * Parameter maps and header flags for the backend requests. Every map carries the stored uid (the server keeps
 * its state per uid); a builder given a uid of its own sends that one. Keys are the names the callers give the
 * values. A null value goes out as "".
 */
public class RequestParams {

    /**
     * Reads UidManager on every call instead of keeping a copy, and each call returns a new
     * HashMap that the caller may change without affecting later requests.
     */
    private static Map<String, String> base() {
        Map<String, String> map = new HashMap<>();
        // A null uid becomes "" through s, so the uid key is present in every map.
        map.put("uid", s(UidManager.getInstance().getUid()));
        return map;
    }

    /**
     * Every value goes through this, so no map holds a null value even though a HashMap would
     * accept one; keys are not normalised.
     */
    private static String s(String v) {
        return v == null ? "" : v;
    }

    /**
     * Reads keyValues as alternating key, value; with("a", "1", "b", null) gives {uid=<stored>,
     * a=1, b=""}.
     */
    private static Map<String, String> with(String... keyValues) {
        Map<String, String> map = base();
        // The i + 1 < length bound drops a trailing key that has no value, so with("a", "1", "b")
        // yields a=1 and no b entry.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], s(keyValues[i + 1]));
        }
        return map;
    }

    /** One flag header per switch: sign (the request wants a signed answer) and decrypt. */
    public static String[] buildHeaders(boolean needSign, boolean needDecrypt) {
        // Element 0 is always the sign flag and element 1 the decrypt flag; (true, false) gives
        // ["sign=1", "decrypt=0"].
        return new String[]{"sign=" + (needSign ? 1 : 0), "decrypt=" + (needDecrypt ? 1 : 0)};
    }

    /** The same two switches as one query-style string (ApiRequester2). */
    public static String buildParams(boolean needSign, boolean needDecrypt) {
        // (false, true) gives "sign=0&decrypt=1", with no leading ? or &.
        return "sign=" + (needSign ? 1 : 0) + "&decrypt=" + (needDecrypt ? 1 : 0);
    }

    public static Map<String, String> commonParams() {
        return base();
    }

    public static Map<String, String> pairParams(String versionCode, String type) {
        return with("versionCode", versionCode, "type", type);
    }

    public static Map<String, String> buildEmptyParams() {
        return base();
    }

    public static Map<String, String> buildNoArgParams() {
        return base();
    }

    public static Map<String, String> buildBaseParams() {
        return base();
    }

    /**
     * The uid argument is put after the stored uid and replaces it, so passing null here sends ""
     * rather than the stored uid.
     */
    public static Map<String, String> buildCodeParams(String code, int position, String uid) {
        // position is added as its decimal text, e.g. 3 becomes "3" and -1 becomes "-1".
        return with("code", code, "position", String.valueOf(position), "uid", uid);
    }

    public static Map<String, String> buildFiveParams(String withdraw_id, String money, String prepay, String type, String pay_type) {
        return with("withdraw_id", withdraw_id, "money", money, "prepay", prepay, "type", type, "pay_type", pay_type);
    }

    public static Map<String, String> buildFiveFields(String title, String content, String contact, String type, String extra) {
        return with("title", title, "content", content, "contact", contact, "type", type, "extra", extra);
    }

    /**
     * As in buildCodeParams, the given uid overrides the stored one, and a null becomes "".
     */
    public static Map<String, String> buildThreeParams(String code, String type, String uid) {
        return with("code", code, "type", type, "uid", uid);
    }

    public static Map<String, String> buildFourParams(String token, String code, String provider, String timestamp) {
        return with("token", token, "code", code, "provider", provider, "timestamp", timestamp);
    }

    public static Map<String, String> buildPairParams(String token, String timestamp) {
        return with("token", token, "timestamp", timestamp);
    }

    /**
     * Puts the given uid over the stored one; buildUidParams(null) therefore sends uid="".
     */
    public static Map<String, String> buildUidParams(String uid) {
        return with("uid", uid);
    }

    public static Map<String, String> buildSevenParams(String nickName, String openid, String province, String avatarUrl, String city, String gender, String unionid) {
        return with("nickName", nickName, "openid", openid, "province", province, "avatarUrl", avatarUrl, "city", city, "gender", gender, "unionid", unionid);
    }

    public static Map<String, String> buildFourParamsAlt(String timestamp, String token, String cipher, String kind) {
        return with("timestamp", timestamp, "token", token, "cipher", cipher, "kind", kind);
    }

    public static Map<String, String> buildNameParams(String account) {
        return with("account", account);
    }

    public static Map<String, String> buildPhoneParams(String token) {
        return with("token", token);
    }

    public static Map<String, String> buildThreeAltParams(String user_id, String alipay_open_id, String auth_code) {
        return with("user_id", user_id, "alipay_open_id", alipay_open_id, "auth_code", auth_code);
    }

    /**
     * The uid argument replaces the stored uid here as well, so the caller's value is the one
     * sent.
     */
    public static Map<String, String> buildTripleParams(String uid, String validate, String captcha_id) {
        return with("uid", uid, "validate", validate, "captcha_id", captcha_id);
    }

    public static Map<String, String> buildDetailParams(String phone) {
        return with("phone", phone);
    }

    public static Map<String, String> buildParamsWithUid(String value, String uid) {
        return with("value", value, "uid", uid);
    }

    /**
     * City lookups send the caller's uid, not the stored one, whenever the two differ.
     */
    public static Map<String, String> buildCityParams(String uid, String city) {
        return with("uid", uid, "city", city);
    }

    public static Map<String, String> buildSubmitThreeParams(String uid, String token, String accessToken) {
        return with("uid", uid, "token", token, "accessToken", accessToken);
    }

    public static Map<String, String> buildPairAltParams(String type, String day) {
        return with("type", type, "day", day);
    }

    public static Map<String, String> buildSidParams(String sid) {
        return with("sid", sid);
    }

    public static Map<String, String> buildFiveOrderedParams(String start, String kind, String code, String key, String sign) {
        return with("start", start, "kind", kind, "code", code, "key", key, "sign", sign);
    }

    /**
     * The uid, token and timestamp come from the caller, and the uid overrides the stored one.
     */
    public static Map<String, String> buildFiveReportParams(String uid, String token, String timestamp, String total, String w) {
        return with("uid", uid, "token", token, "timestamp", timestamp, "total", total, "w", w);
    }

    /**
     * Yields the same p0/p1 map as buildPairFiveParams and buildPairEightParams; only the method
     * name differs.
     */
    public static Map<String, String> buildPairFourParams(String p0, String p1) {
        return with("p0", p0, "p1", p1);
    }

    public static Map<String, String> buildPairFiveParams(String p0, String p1) {
        return with("p0", p0, "p1", p1);
    }

    public static Map<String, String> buildPairEightParams(String p0, String p1) {
        return with("p0", p0, "p1", p1);
    }

    /**
     * count is added as decimal text, so 20 becomes "20".
     */
    public static Map<String, String> buildCountParams(String start, int count) {
        return with("start", start, "count", String.valueOf(count));
    }

    public static Map<String, String> buildKeyParams(String key) {
        return with("key", key);
    }

    public static Map<String, String> buildPairSixParams(String phone, String yzm) {
        return with("phone", phone, "yzm", yzm);
    }

    public static Map<String, String> buildTagParams(String type) {
        return with("type", type);
    }

    public static Map<String, String> buildPairThreeParams(String phone, String pay_type) {
        return with("phone", phone, "pay_type", pay_type);
    }

    public static Map<String, String> buildSingleParams(String task_id) {
        return with("task_id", task_id);
    }

    public static Map<String, String> buildPromoParams(String is_new) {
        return with("is_new", is_new);
    }

    public static Map<String, String> buildPairReportParams(String timestamp, String total) {
        return with("timestamp", timestamp, "total", total);
    }

    /** Any key/value pairs over the common ones (ApiClient and NetworkClient requests). */
    public static Map<String, String> buildPairs(String... keyValues) {
        // keyValues goes straight to with, so the alternating-pair and odd-length rules apply;
        // calling it with no arguments gives just the uid map.
        return with(keyValues);
    }
}
