/*
 * Sends user action codes to the server through a shared NetworkClient and turns EventBus
 * ReportEvents into those codes. getInstance creates the static client and the single instance,
 * whose constructor subscribes it to the default EventBus. reportEvent sends nothing until
 * getInstance has created the client, and it also sends nothing when the test ad setting is on or
 * the uid is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.event.ReportEvent;
import com.garrilix.common.network.NetworkClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户行为事件上报工具类
 */
public class ActionReporter {

    private static ActionReporter instance;
    /**
     * Shared by every reportEvent call; it is only created in getInstance.
     */
    private static NetworkClient client;

    public ActionReporter() {
        // The check stops a second registration of the same object, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static void reportEvent(String code) {

        if (AppConfigLoader.appConfig.isUseTestAd()) {
            LogUtil.error("ActionReportModel", "isUseTestAd ");
            return;
        }

        String uid = UidManager.getInstance().getUid();
        // A null client means getInstance has not been called yet, so the event is dropped without
        // notice.
        if (client != null && !TextUtils.isEmpty(uid)) {
            client.reportAction(uid, code, new NetworkClient.ResponseCallback() {
                @Override
                public void onFailed(boolean isServerError, int statusCode, String errorMessage) {
                    LogUtil.error("ActionReportModel", "errMsg = " + errorMessage);
                }

                @Override
                public void onSuccess(Object value, int returnCode, String message) {
                    LogUtil.error("ActionReportModel", "onSuccess status = " + returnCode);
                }
            });
            // Logged as soon as the request is issued, before its result arrives.
            LogUtil.error("ActionReportModel", "event_id = " + code);
        }

    }

    public static ActionReporter getInstance() {
        if (client == null) client = new NetworkClient();
        if (instance == null) instance = new ActionReporter();
        return instance;
    }

    @Subscribe
    public void onReportEvent(ReportEvent event) {

        Log.e("ActionReportModel", "收到事件:" + event.getEventId());
        int type = event.getType();
        // Type 1 picks the click code and any other type the show code, e.g. id 3 with type 1
        // sends "ali_xyfp_icon_click". Ids outside 1 to 12 send nothing, and the show codes for
        // ids 6 and 11 are the same as id 1's.
        switch (event.getEventId()) {
            case 1:
                reportEvent(type == 1 ? "ali_sy_icon_click" : "ali_sy_show");
                break;
            case 2:
                reportEvent(type == 1 ? "ali_dzp_icon_click" : "ali_dzp_icon_show");
                break;
            case 3:
                reportEvent(type == 1 ? "ali_xyfp_icon_click" : "ali_xyfp_icon_show");
                break;
            case 4:
                reportEvent(type == 1 ? "ali_tx_icon_click" : "ali_tx_icon_show");
                break;
            case 5:
                reportEvent(type == 1 ? "ali_cydt_icon_click" : "ali_cydt_icon_show");
                break;
            case 6:
                reportEvent(type == 1 ? "ali_syrwlb_icon_click" : "ali_sy_show");
                break;
            case 7:
                reportEvent(type == 1 ? "ali_ttchb_icon_click" : "ali_ttchb_icon_show");
                break;
            case 8:
                reportEvent(type == 1 ? "ali_grzxwzgg_icon_click" : "ali_grzxwzgg_icon_show");
                break;
            case 9:
                reportEvent(type == 1 ? "ali_grzxbanner_icon_click" : "ali_grzxbanner_icon_show");
                break;
            case 10:
                reportEvent(type == 1 ? "ali_grzxhdgg_icon_click" : "ali_grzxhdgg_icon_show");
                break;
            case 11:
                reportEvent(type == 1 ? "ali_hpfx_icon_click" : "ali_sy_show");
                break;
            case 12:
                reportEvent(type == 1 ? "ali_ccy_icon_click" : "ali_ccy_icon_show");
                break;

        }
    }
}
