/*
 * Callback receiving either the loaded banner ads or a failure code and message.
 */
package unnamed;

import com.garrilix.common.bean.walk.BannerAdInfo;

import java.util.List;

public interface BannerAdsCallback {
    void onBannerAdsLoaded(List<BannerAdInfo> ads);

    void onFail(int code, String message);
}
