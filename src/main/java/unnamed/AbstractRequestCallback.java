/*
 * Base CacheCallback whose hooks do nothing except onError, which logs the result's exception, so
 * subclasses override only what they need.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbstractRequestCallback<T> implements CacheCallback<T> {
   @Override
   public void onStart(Request<T, ? extends Request> request) {

   }

   @Override
   public void onSuccess(Response<T> result) {

   }

   /**
    * Errors are logged even when a subclass ignores them, unless it overrides this method.
    */
   @Override
   public void onError(Response<T> result) {
      Logger2.logThrowable(result.getException());
   }

   @Override
   public void onFinish() {

   }

   @Override
   public void uploadProgress(Progress progress) {

   }

   @Override
   public void downloadProgress(Progress progress) {

   }

}
