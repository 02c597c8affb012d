package com.garrilix.common.bean.reward;


public class RedRewardResultBean implements java.io.Serializable {
}
