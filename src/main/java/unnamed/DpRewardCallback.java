/*
 * Callback that receives either reward data with an error string, or only an error.
 */
package unnamed;

import com.garrilix.common.bean.walk.DpRewardData;

public interface DpRewardCallback {

    /**
     * 奖励信息
     */
    void onReward(DpRewardData rewardData, String err);

    /**
     * 其它结果
     */
    void onError(String err);
}
