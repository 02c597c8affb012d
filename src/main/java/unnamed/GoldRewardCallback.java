/*
 * Callback reporting a gold reward with an error string, or only an error.
 */
package unnamed;

import com.garrilix.common.bean.GoldBean;

public interface GoldRewardCallback {

    void onGoldReward(GoldBean goldBean, String err);

    /**
     * 其它结果
     */
    void onError2(String err);
}
