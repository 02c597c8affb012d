package unnamed;

import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * Names a downloaded file: the filename of the Content-Disposition header, else the last segment
 * of the url path, else the url's hash.
 */
public class CacheKeyGenerator {

    public static String generateKey(Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + 9).replace("\"", "").trim();
                int end = name.indexOf(';');
                if (end >= 0) name = name.substring(0, end).trim();
                if (!TextUtils.isEmpty(name)) return name;
            }
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            String last = httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
            if (!TextUtils.isEmpty(last)) return last;
        }
        return Integer.toHexString(url.hashCode());
    }
}
