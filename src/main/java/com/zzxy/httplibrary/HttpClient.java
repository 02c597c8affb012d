package com.zzxy.httplibrary;

/** The second entry to the same backend client (ApiRequester2 goes through it); shares HttpManager's services. */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return HttpManager.getInstance().create(service);
    }
}
