/*
 * Reports an ad-triggered gold reward for the current user. report reads the uid at call time and
 * skips the request when the uid is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.garrilix.walk.home.model.HomeRewardModel;

public class ReportManager {
    private HomeRewardModel reporter;

    public ReportManager(Context context, GoldRewardCallback callback) {
        reporter = new HomeRewardModel(callback);
    }

    public void report(String adId) {
        String uid = UidManager.getInstance().getUid();
        if (reporter != null && !TextUtils.isEmpty(uid)) {
            reporter.loadGold(uid, adId);
        }
    }

}
