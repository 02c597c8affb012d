/*
 * Delivers OkGo request results to a CacheCallback on the UI thread, following each onSuccess or
 * onError with onFinish. loadFromCache sets the callback field that onSuccess and onError later
 * read.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

public class MainThreadCallback<T> extends AbstractCachedRequest<T> {
    public MainThreadCallback(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void onSuccess(final com.lzy.okgo.model.Response<T> response) {
        // Success is handed over before onFinish, so the callback sees the data first.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
                callback.onFinish();
            }
        });
    }

    @Override
    public void loadFromCache(final CacheEntity<T> cacheEntity, final CacheCallback<T> callback) {
        this.callback = callback;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
                try {
                    prepareRawCall();
                } catch (Throwable throwable) {
                    final com.lzy.okgo.model.Response<T> error = com.lzy.okgo.model.Response.error(false, call, null, throwable);
                    callback.onError(error);
                    callback.onFinish();
                    return;
                }

                if (cacheEntity != null) {
                    final com.lzy.okgo.model.Response<T> success = com.lzy.okgo.model.Response.success(true, cacheEntity.getData(), call, null);
                    callback.onCacheSuccess(success);
                }
                enqueueCall();
            }
        });
    }

    @Override
    public void onError(final com.lzy.okgo.model.Response<T> response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
