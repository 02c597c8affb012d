/*
 * Runs an OkGo request over OkHttp with cache support: execute creates the single raw call and
 * enqueueCall then sends it asynchronously, so execute must run first or the call field is still
 * null. Replies that pass the status checks are converted, written to the shared CacheStore and
 * handed to onSuccess. Failures, 404 and 5xx replies and conversion errors are wrapped as error
 * responses and delivered through onCacheSuccess. Socket timeouts are retried with a fresh raw
 * call up to the request's retry count. getCacheEntity reads the stored entry before the network
 * and returns it only when it is usable.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

public abstract class AbstractCachedRequest<T> implements CacheLoadCallback<T> {
   /**
    * Read on the OkHttp callback thread during retries, so it is volatile to make writes from
    * other threads visible there.
    */
   protected volatile boolean canceled;
   protected Call call;
   protected boolean executed;
   protected Request<T, ? extends Request> request;
   protected CacheEntity<T> cacheEntity;
   /**
    * Counts timeout retries made so far; with a retry count of 2, checks at 0 and 1 retry and 2
    * stops, so three attempts in total.
    */
   protected volatile int retries = 0;
   protected CacheCallback<T> callback;

   public AbstractCachedRequest(Request<T, ? extends Request> request) {
      this.request = request;
   }

   /**
    * A null entity from CacheUtils deletes any old entry under the same key rather than leaving it
    * in place.
    */
   private void saveCache(Headers headers, T data) {
      if (request.getCacheMode() == CacheMode.NO_CACHE) {
         return;
      }
      if(data instanceof Bitmap){
         return;
      }
      CacheEntity<T> cache = CacheUtils.createEntity(headers, data, request.getCacheMode(), request.getCacheKey());
      if (cache == null) {
         CacheStore.getInstance().deleteByKey(request.getCacheKey());
      } else {
         CacheStore.getInstance().put(request.getCacheKey(), cache);
      }
   }


   protected void enqueueCall() {

      call.enqueue(new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            // An OkHttp Call can be enqueued only once, so each retry takes a new raw call and
            // re-enqueues this same callback; the canceled check keeps a cancel made between
            // attempts from being lost.
            if (e instanceof SocketTimeoutException && retries < request.getRetryCount()) {
               retries++;
               AbstractCachedRequest.this.call = request.getRawCall();
               if (canceled) {
                  AbstractCachedRequest.this.call.cancel();
               } else {
                  AbstractCachedRequest.this.call.enqueue(this);
               }
            } else {
               // A canceled call reports nothing.
               if (!call.isCanceled()) {
                  com.lzy.okgo.model.Response<T> result = com.lzy.okgo.model.Response.error(false, call, null, e);
                  onCacheSuccess(result);
               }
            }
         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
            int responseCode = response.code();

            if (responseCode == 404 || responseCode >= 500) {
               com.lzy.okgo.model.Response<T> result = com.lzy.okgo.model.Response.error(false, call, response, HttpException.NET_ERROR());
               onCacheSuccess(result);
            } else {
               // Returning true here means the subclass has consumed the reply, so no conversion,
               // caching or callback follows.
               if (interceptResponse(call,response)){
                  return;
               }
               try {
                  T data = request.getConverter().convertResponse(response);
                  saveCache(response.headers(), data);
                  com.lzy.okgo.model.Response<T> result = com.lzy.okgo.model.Response.success(false, data, call, response);
                  onSuccess(result);
               } catch (Throwable t) {
                  com.lzy.okgo.model.Response<T> result = com.lzy.okgo.model.Response.error(false, call, response, t);
                  onCacheSuccess(result);
               }
            }
         }
      });
   }


   /**
    * Synchronized so only one caller passes the executed check and any later call throws; a cancel
    * flagged earlier cancels the new call at once.
    */
   public synchronized Call execute() throws Throwable {
      if (executed) {
         throw HttpException.COMMON("Already executed!");
      } else {
         executed = true;
      }
      call = request.getRawCall();
      if (canceled) {
         call.cancel();
      }
      return call;
   }


   protected void runOnUiThread(Runnable runnable) {
      OkGo.getInstance().getDelivery().post(runnable);
   }


   @Override
   public CacheEntity<T> getCacheEntity() {
      // A missing key defaults to one built from the base URL and URL parameters, and a missing
      // mode to NO_CACHE, so later steps never see null.
      if (request.getCacheKey() == null) {
         request.cacheKey(CacheKeyGenerator.generate(request.getBaseUrl(), request.getParams().urlParamsMap));
      }
      if (request.getCacheMode() == null) {
         request.cacheMode(CacheMode.NO_CACHE);
      }
      CacheMode cacheMode = request.getCacheMode();
      if (cacheMode != CacheMode.NO_CACHE) {
         //noinspection unchecked
         cacheEntity = (CacheEntity<T>) CacheStore.getInstance().get(request.getCacheKey());
         CacheUtils.prepareCache(request, cacheEntity, cacheMode);
         if (cacheEntity != null) {
            boolean isExpire = cacheEntity.checkExpire(cacheMode, request.getCacheTime(), System.currentTimeMillis());
            if (isExpire) {
               cacheEntity.setExpire(true);
            }
         }
      }
      // Expired entries, or ones lacking data or headers, become null so callers never get a
      // partial entry.
      if (cacheEntity == null || cacheEntity.isExpire() || cacheEntity.getData() == null || cacheEntity.getResponseHeaders() == null) {
         cacheEntity = null;
      }
      return cacheEntity;
   }


   public boolean interceptResponse(Call call, Response response) {
      return false;
   }

}
