package unnamed;

import java.util.Map;
import java.util.TreeMap;

public class ParamSigner {
    /** MD5 (hex) of "k1=v1&k2=v2&...&key=signKey" over the parameters in key order, empty values left out. */
    public static String sign(TreeMap<String, String> params, String signKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty() && !"sign".equals(e.getKey())) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(signKey);
        return SignUtils.md5(sb.toString());
    }
}
