/*
 * Callback contract for OkGo cache loading: it supplies the cache entity, loads from it into a
 * CacheCallback, and reports success or error responses.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.model.Response;

public interface CacheLoadCallback<T> {

    CacheEntity<T> getCacheEntity();

    void loadFromCache(CacheEntity<T> cacheEntity, CacheCallback<T> callback);

    void onCacheSuccess(Response<T> response);

    void onCacheError(Response<T> kResponse);

}
