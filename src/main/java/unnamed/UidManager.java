/*
 * Holds the user id in a lazily created singleton. saveUid caches the id in a static field and in
 * MmkvStore, then derives a display id. getUid falls back from the cache to MmkvStore and then to
 * a file named "an", copying a value read from the file back into MmkvStore. That file's folder is
 * system/zh_CN on mounted external storage, else the app's external cache, else its internal
 * cache. The user name and picture fall back to the userData of AppConfigLoader.appConfig when not
 * set locally.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.utils.FileUtils;

import java.io.File;

/**
 * 单例模式，负责更新、存储、获取本地用户标识
 */
public class UidManager {

    private static UidManager instance = null;
    private static String cachedUid;
    private static String showUid;

    private String systemDirPath;
    private String uidPath;
    private String userName = "";
    private String userPic = "";
    private final String tag = UidManager.class.getSimpleName();

    private UidManager() {
    }

    /**
     * Returns null when external storage is not mounted, sending getSaveDir to the app cache
     * folders.
     */
    private File getSystemDir() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            String sdDir = Environment.getExternalStorageDirectory() + "/";
            systemDirPath = sdDir + "system" + File.separator + "zh_CN";
            if (!TextUtils.isEmpty(systemDirPath)) {
                File saveFilePath = new File(systemDirPath);
                if (!saveFilePath.exists()) {
                    saveFilePath.mkdir();
                    LogUtil.error(tag, "mkdir UidPath");
                }
                return saveFilePath;
            }
        }
        LogUtil.warn(tag, "UidPath = " + uidPath);
        return null;
    }

    private File getSaveDir(@NonNull Context context) {
        File sdSaveDir = getSystemDir();
        if (sdSaveDir != null) {
            LogUtil.error(tag, "sdSaveDir = " + sdSaveDir.getAbsolutePath());
            return sdSaveDir;
        }
        File externalSaveDir = context.getExternalCacheDir();
        if (externalSaveDir == null) {
            LogUtil.error(tag, "CacheDir = " + context.getCacheDir().getAbsolutePath());
            return context.getCacheDir();
        }
        LogUtil.error(tag, "externalSaveDir = " + externalSaveDir.getAbsolutePath());
        return externalSaveDir;
    }

    /**
     * The path is computed once and kept in uidPath. Returns "" when no folder is available or the
     * file does not exist.
     */
    private String readUidFromSdCard() {
        String sdUid = "";
        if (TextUtils.isEmpty(uidPath)) {
            File saveDir = getSaveDir(AppConfig.instance.getApplicationContext());
            if (saveDir == null) {
                return sdUid;
            }
            uidPath = saveDir.getAbsolutePath() + File.separator + "an";
        }

        if (!FileUtils.isFileExists(uidPath)) {
            return sdUid;
        }

        sdUid = FileUtils.readText(uidPath);
        LogUtil.error(tag, "readUidFromSdCard uid = " + sdUid);
        return sdUid;
    }

    /**
     * A display id already stored under KEY_SHOW_UID is kept even when the uid changes. Only when
     * none exists is a new one built from RandomUtil.randomString(5), then "k", then the uid; for
     * uid "123" it ends in "k123".
     */
    private void initShowUid(String uid) {
        String preUid = MmkvStore.getString("KEY_SHOW_UID", "");
        LogUtil.error(tag, "preUid = " + preUid);
        if (!TextUtils.isEmpty(preUid)) {
            showUid = preUid;
            return;
        }

        String tempUid = RandomUtil.randomString(5) + "k" + uid;
        showUid = tempUid;
        MmkvStore.putString("KEY_SHOW_UID", tempUid);
    }

    public static synchronized UidManager getInstance() {
        if (instance == null) {
            synchronized (UidManager.class) {
                if (instance == null) {
                    instance = new UidManager();
                }
            }
        }
        return instance;
    }

    /**
     * Empty ids are ignored, so a blank value cannot overwrite the cache or the stored id.
     */
    public void saveUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        cachedUid = uid;
        MmkvStore.putString("KEY_UID", uid);
        Log.e(tag, "saveUid user id = " + uid);
        initShowUid(uid);
    }

    /**
     * The lookup result is not put into cachedUid, so each call before saveUid repeats the
     * MmkvStore and file lookups; the result is empty when nothing is found.
     */
    public String getUid() {
        if (!TextUtils.isEmpty(cachedUid)) {
            return cachedUid;
        }
        String uid = MmkvStore.getString("KEY_UID", "");
        if (TextUtils.isEmpty(uid)) {
            uid = readUidFromSdCard();
            if (!TextUtils.isEmpty(uid)) {
                MmkvStore.putString("KEY_UID", uid);
            }
        }
        Log.e(tag, "readUid uid = " + uid);
        return uid;
    }

    /**
     * Clears the cache and the MmkvStore copy but not the file or KEY_SHOW_UID, so a later getUid
     * can still recover an id from the file if one exists.
     */
    public void clearUid() {
        cachedUid = "";
        MmkvStore.putString("KEY_UID", "");
        LogUtil.error(tag,"cleanUid ......");
    }


    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    /**
     * A name set locally wins; only an empty one falls back to the config's user data.
     */
    public String getUserName() {
        if (TextUtils.isEmpty(userName) && AppConfigLoader.appConfig.getUserData() != null) {
            return AppConfigLoader.appConfig.getUserData().getUname();
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Same fallback as getUserName: the config's picture is used only while no picture is set
     * locally.
     */
    public String getUserPic() {
        if (TextUtils.isEmpty(userPic) && AppConfigLoader.appConfig.getUserData() != null) {
            return AppConfigLoader.appConfig.getUserData().getPic();
        }
        return userPic;
    }

}
