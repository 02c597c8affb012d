package unnamed;

/**
 * Told by the reward progress ring when its progress reaches the maximum.
 */
public interface RewardListener {
    void onRewardTaskFinished();
}
