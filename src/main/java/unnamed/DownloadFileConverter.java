/*
 * Saves an HTTP response body to a file and returns that file, copying the stream in 8 KB chunks.
 * The directory and name come from the constructor. When either is empty it is filled in on the
 * first convert and kept in the field, so later conversions reuse it. Progress goes to the
 * callback on the main thread through postProgress, and only if setCallback was called beforehand.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import com.garrilix.common.utils.FileUtils;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadFileConverter implements ResponseConverter<File> {

    public static final String DOWNLOAD_DIR = "" + File.separator + "download" + File.separator;
    private String directory;
    private String fileName;
    private CacheCallback<File> callback;

    public DownloadFileConverter(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }


    private void postProgress(final Progress progress) {
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgress(progress);
            }
        });
    }

    @Override
    public File convert(Response response) throws Throwable {

        String url = response.request().url().toString();

        // The default directory is the external storage root plus /download/.
        if (TextUtils.isEmpty(directory)) directory = Environment.getExternalStorageDirectory() + DOWNLOAD_DIR;
        // Without a given name, the cache key derived from the response and its URL becomes the
        // file name.
        if (TextUtils.isEmpty(fileName)) fileName = CacheKeyGenerator.generateKey(response, url);

        File dir = new File(directory);
        FileUtils.mkdirs(dir);

        File file = new File(dir, fileName);
        FileUtils.createFile(file);

        InputStream is = null;
        byte[] buf = new byte[8192];
        int len = 0;
        FileOutputStream fos = null;

        ResponseBody body = response.body();
        // A response without a body yields null instead of a file.
        if (body == null) return null;
        is = body.byteStream();

        try {
            Progress progress = new Progress();
            // OkHttp reports -1 when the length is unknown, so totalSize may be -1.
            progress.totalSize = body.contentLength();
            progress.fileName = fileName;
            progress.filePath = file.getAbsolutePath();
            progress.status = Progress.LOADING;
            progress.url = url;
            progress.tag = url;

            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                if (callback != null) {
                    Progress.changeProgress(progress, len, new Progress.Action() {
                        @Override
                        public void call(Progress progress) {
                            postProgress(progress);
                        }
                    });
                }
            }
            fos.flush();
        } finally {
            FileUtils.closeQuietly(is);
            FileUtils.closeQuietly(fos);
        }
        return file;
    }

    public void setCallback(CacheCallback<File> callback) {
        this.callback = callback;
    }
}
