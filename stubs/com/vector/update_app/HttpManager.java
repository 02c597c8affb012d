// Stands in for update_app's (com.vector.update_app, not served) network interface: the app supplies an
// implementation that downloads url into path/fileName and reports through FileCallback.
package com.vector.update_app;

import java.io.File;

public interface HttpManager {
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);

        void onBefore();
    }
}
