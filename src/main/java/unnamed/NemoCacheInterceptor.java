package unnamed;

import com.zzxy.httplibrary.HttpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NemoCacheInterceptor implements Interceptor {
   @Override
   public Response intercept(Chain chain) throws IOException {
      Request originalRequest = chain.request();
      boolean lazyCachedUseRequest="NemoCacheResponse".equals(originalRequest.header("HEADER"));
      Request cacheedRequest = originalRequest.newBuilder()
            .removeHeader("HEADER").build();
      Response originalResponse = chain.proceed(cacheedRequest);

      if (HttpUtils.isCacheable(originalResponse)&&lazyCachedUseRequest) {
         // A GET is attached because OkHttp's cache stores only responses to GET requests.
         Request nonRequest = cacheedRequest.newBuilder().method("GET", null).build();
         originalResponse=originalResponse.newBuilder()
               .removeHeader("Pragma")
               .header("Cache-Control", "public, max-age=" + Integer.MAX_VALUE).request(nonRequest).build();
      }
      return originalResponse ;
   }
}
