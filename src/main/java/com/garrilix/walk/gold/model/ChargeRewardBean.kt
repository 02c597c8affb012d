package com.garrilix.walk.gold.model

/**
 * Answer of the charge status request: action_type 1 reports the charge reward waiting to be taken
 * (reward_gold, remain_reward_gold), action_type 2 the gold just taken (reward_gold, can_reward_gold,
 * is_reward_all).
 */
class ChargeRewardBean {
    var action_type: Int = 0
    var reward_gold: Int = 0
    var remain_reward_gold: Int = 0
    var can_reward_gold: Int = 0
    @JvmField
    var is_reward_all: Int = 0

    fun is_reward_all(): Int = is_reward_all
}
