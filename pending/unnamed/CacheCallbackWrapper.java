/*
 * Delivers request results to a CacheCallback on the UI thread, either from a cached entry or by
 * enqueuing the network call. loadFromCache must run first: it stores the callback in the shared
 * field that onSuccess later reads, then prepares the request and chooses between cache and
 * network.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

public class CacheCallbackWrapper<T> extends AbstractCachedRequest<T> {
    public CacheCallbackWrapper(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void onSuccess(final com.lzy.okgo.model.Response<T> response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
                callback.onFinish();
            }
        });
    }

    @Override
    public void loadFromCache(final CacheEntity<T> cache, final CacheCallback<T> callback) {
        // Stored before posting because onSuccess reads this field, not the parameter, when it
        // delivers a result.
        this.callback = callback;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
                // If preparing the request throws, the error goes to onError and the runnable
                // returns without onFinish and without a network call.
                try {
                    prepareRequest();
                } catch (Throwable throwable) {
                    com.lzy.okgo.model.Response<T> error = com.lzy.okgo.model.Response.error(false, call, null, throwable);
                    callback.onError(error);
                    return;
                }

                // A cached entry is delivered without going to the network.
                if (cache != null) {
                    com.lzy.okgo.model.Response<T> success = com.lzy.okgo.model.Response.success(true, cache.getData(), call, null);
                    callback.onCacheSuccess(success);
                    callback.onFinish();

                } else {
                    // No cache entry, so the call is enqueued instead of finishing here.
                    enqueueCall();
                }

            }
        });

    }

    @Override
    public void onCacheSuccess(final com.lzy.okgo.model.Response<T> response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
