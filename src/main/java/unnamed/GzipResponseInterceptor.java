/*
 * OkHttp interceptor that asks the server for gzip. When the response comes back gzip-encoded, it
 * replaces the body with the decompressed text and removes the Content-Encoding header, so later
 * readers get plain content.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GzipResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Because Accept-Encoding is set explicitly, OkHttp does not decompress transparently, and
        // the raw gzip bytes reach the code below.
        Response response = chain.proceed(chain.request().newBuilder()
                .header("Accept-Encoding", "gzip")
                .build());
        if (com.zzxy.httplibrary.ResponseUtils.hasBody(response)) {
            if (response.body() != null && "gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                // bytes() reads the whole body into memory and consumes it. That is why both
                // branches must attach a new body instead of keeping the old one.
                byte[] bytes = response.body().bytes();
                // The bytes are always decoded as UTF-8, whatever charset the content type
                // declares.
                String responseString = IoUtils.gunzip(bytes, "UTF-8");
                // An empty result keeps the original bytes and its Content-Encoding header.
                if (!TextUtils.isEmpty(responseString)) {
                    // ResponseBody.create with a String encodes the text using the content type's
                    // charset, or UTF-8 when none is given.
                    ResponseBody body = ResponseBody.create(response.body().contentType(), responseString);
                    response = response.newBuilder()
                            .body(body)
                            .removeHeader("Content-Encoding")
                            .build();
                } else {
                    response = response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), bytes))
                            .build();
                }
            }
        }
        return response;
    }
}
