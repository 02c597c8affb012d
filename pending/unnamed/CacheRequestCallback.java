/*
 * Delivers a request's callback events on the UI thread. loadFromCache stores the callback and
 * posts one task that reports the start, parses the cached data, and then either enqueues the
 * network call or reports the parse failure. onSuccess and onCacheSuccess each forward their
 * response and then onFinish inside a single posted task, so onFinish always follows the result.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class CacheRequestCallback<T> extends AbstractCachedRequest<T> {
    public CacheRequestCallback(Request<T ,? extends Request> request) {
        super(request);
    }

    @Override
    public void onSuccess(final Response<T> response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
                callback.onFinish();
            }
        });
    }

    /**
     * 在主线程通知开始，准备请求后加入队列；准备失败时回调错误结果
     */
    @Override
    public void loadFromCache(CacheEntity<T> cacheEntity, CacheCallback<T> cacheCallback) {
        // The callback must be stored before the task is posted, because every later UI-thread
        // dispatch reads this field.
        this.callback = cacheCallback;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
                Response<T> errorResponse;
                try {
                    parseCacheData();
                } catch (Throwable e) {
                    // A parse failure is reported through onCacheSuccess with an error response,
                    // not onError. The return skips enqueueCall, so no network call is made.
                    errorResponse=Response.error(false, call, null, e);
                    callback.onCacheSuccess(errorResponse);
                    return;
                }
                enqueueCall();
            }
        });
    }

    @Override
    public void onCacheSuccess(final Response<T> response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onCacheSuccess(response);
                callback.onFinish();
            }
        });
    }
}
