/*
 * Adapts an OkGo file download to the HttpManager download contract. OkGo's FileCallback saves the
 * body under path and fileName, and each event is passed to the caller's callback: start to
 * onBefore, progress to onProgress, success to onResponse with the saved File, and failure to
 * onError with the exception as text.
 */
package com.garrilix.blcd.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.vector.update_app.HttpManager;

import java.io.File;

/**
 * The update/download HTTP helper: downloads through OkGo and reports on the main thread through
 * HttpManager.FileCallback.
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // Tagging the request with its url lets OkGo cancel it by that tag.
        OkGo.<File>get(url).tag(url).execute(new com.lzy.okgo.callback.FileCallback(path, fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                callback.onBefore();
            }

            @Override
            public void downloadProgress(Progress progress) {
                callback.onProgress(progress.fraction, progress.totalSize);
            }

            @Override
            public void onSuccess(Response<File> response) {
                callback.onResponse(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // If there is no exception, String.valueOf yields the text "null".
                callback.onError(String.valueOf(response.getException()));
            }
        });
    }
}
