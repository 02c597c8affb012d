/*
 * Keeps one shared OkHttpClient and one Retrofit, and caches one service proxy per interface
 * class. On each call, create() compares the current base URL with the one used for the last
 * build, rebuilds Retrofit and empties the cache when they differ, then hands out a cached proxy
 * or makes a new one. Both public methods lock on the instance, so the lazy client, the Retrofit
 * and the cache stay in step across threads.
 */
package com.zzxy.httplibrary;

import android.os.Handler;
import android.os.Looper;

import com.garrilix.common.CommonConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.GzipResponseInterceptor;
import unnamed.NemoCacheInterceptor;
import unnamed.ResponseDecryptInterceptor;
import unnamed.SignParams;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services for the app's backend. The base URL is read from CommonConfig.baseUrl; when it
 * changes, the next create() builds against the new one. Answers are delivered on the main thread.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();

    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    private final Map<Class<?>, Object> services = new HashMap<>();
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private String baseUrl;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // Interceptors run in the order added on the way out, and the response passes back
            // through them in reverse, so the gzip one sees the answer first, then decryption,
            // then caching.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new NemoCacheInterceptor())
                    .addInterceptor(new ResponseDecryptInterceptor(new SignParams[]{new SignParams("1"), new SignParams("2"), new SignParams("3")}))
                    .addInterceptor(new GzipResponseInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T create(Class<T> service) {
        String url = CommonConfig.baseUrl;
        // The first call finds retrofit null; after that only a changed URL rebuilds it, and the
        // OkHttpClient is reused across rebuilds.
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getOkHttpClient())
                    .callbackExecutor(mainThread)
                    .addConverterFactory(new QdConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            baseUrl = url;
            // Proxies made by the old Retrofit still point at the old URL, so all of them are
            // dropped.
            services.clear();
        }
        Object s = services.get(service);
        if (s == null) {
            s = retrofit.create(service);
            services.put(service, s);
        }
        return (T) s;
    }
}
