package com.garrilix.walk.consdef;

/**
 * The request kinds of the home models; each model tags its presenter callbacks with the ordinal of its kind,
 * so the presenters tell the answers apart by it.
 */
public enum ModelRequestType {
    NEW_HOME_STEP_MODEL_DATA,
    NEW_HOME_STEP_MODEL_TIME,
    NEW_HEADER_TASK_MODEL_DATA,
    NEW_NET_FLOW_MODEL_CAN_EXCHANGE_FLOW,
    NEW_NET_FLOW_MODEL_EXCHANGE_GOLD,
    NEW_NET_FLOW_MODEL_SIGN,
    NEW_NET_FLOW_MODEL_FLOW_REWARD,
    NEW_RANDOM_TX_MODEL,
    NEW_WITHDRAW_MONEY_MODEL,
    NEW_TI_XIAN_MODEL,
    NEW_YI_DUN_VERIFY_MODEL,
    NEW_YI_DUN_VERIFY_ERROR_MODEL,
    NEW_USER_AUTH_MODEL,
    SIGN_REMIND_SUBSIDY_MODEL,
    BAI_YUAN_HUO_DONG_MODEL
}
