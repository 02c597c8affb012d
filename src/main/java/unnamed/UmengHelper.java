/*
 * Sets up Umeng analytics in two steps. preInit registers the app key and channel. init does the
 * full setup only in the main process and switches page tracking to manual.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.garrilix.common.app.AppConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

public class UmengHelper {

    private static final String TAG = "\u12e0";

    /**
     * 预初始化
     */
    public static void preInit(Context context) {
        // SDK logging follows the app's debug flag.
        UMConfigure.setLogEnabled(AppConfig.isDebug());
        UMConfigure.preInit(
                context,
                "YOUR_UMENG_APPKEY",
                AppConfig.getChannel()
        );
        Log.e(TAG, "Umeng preInit");
    }

    /**
     * 正式初始化
     */
    public static void init(Context context) {
        if (UmengHelper.isMainProcess(context)) {
            //子进程无需初始化
            UMConfigure.init(
                    context,
                    "YOUR_UMENG_APPKEY",
                    AppConfig.getChannel(),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
            );
            Log.e(TAG, "Umeng init ");

            // 页面采集改为手动模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        }
    }

    /**
     * 根据用户首次使用是否同意隐私政策，来设置友盟SDK内部的初始化行为
     *
     * @param isGranted true表示已经获得用户同意
     */
    public static void setPolicyGranted(boolean isGranted) {
        // The result is submitted with the application instance from AppConfig rather than a
        // passed-in context.
        UMConfigure.submitPolicyGrantResult(AppConfig.instance, isGranted);
    }

    /**
     * 判断是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        // Delegates to UMUtils; init uses it to skip secondary processes.
        return UMUtils.isMainProgress(context);
    }

}
