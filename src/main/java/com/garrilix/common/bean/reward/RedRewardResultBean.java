package com.garrilix.common.bean.reward;


public class RedRewardResultBean implements java.io.Serializable {
    /** The amount received, in yuan. */
    public String money;
    /** Who else got a share of the same red packet. */
    public java.util.List<UserRedBean> list;
}
