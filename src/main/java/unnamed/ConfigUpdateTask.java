package unnamed;

import com.garrilix.common.bean.AdIdConfigBean;
import com.garrilix.common.network.NetworkClient;

/**
 * Updates the ad slot config once the app config (and with it the uid) is in: fetches the ad slot ids and keeps
 * them through AdIdUtils.saveConfig, which the ad id getters read. The callback, when given, hears the result.
 */
public class ConfigUpdateTask implements NetworkClient.ResponseCallback<AdIdConfigBean> {
    private NetworkClient client;

    private DataCallback<AdIdConfigBean> callback;

    public ConfigUpdateTask(DataCallback<AdIdConfigBean> callback) {
        this.callback = callback;
        client = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isHttpError, int statusCode, String errorMsg) {
        if (callback != null) {
            callback.onFailed(errorMsg, statusCode);
        }
    }

    @Override
    public void onSuccess(AdIdConfigBean result, int statusCode, String errorMsg) {
        if (result != null) {
            AdIdUtils.saveConfig(result);
        }
        if (callback != null) {
            callback.onSuccess(result, statusCode);
        }
    }

    public void execute() {
        if (client != null) {
            client.getAdIdConfig(this);
        }
    }
}
