/*
 * Plain holder for request metadata as strings, with any further parameters kept as string pairs
 * in extras.
 */
package unnamed;

import java.util.Map;

public class RequestParams {
    public String timestamp;
    public String sign;
    public String appId;
    public String nonce;
    public String version;
    public String channel;
    public Map<String, String> extras;
}
