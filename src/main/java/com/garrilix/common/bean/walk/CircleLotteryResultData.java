package com.garrilix.common.bean.walk;


public class CircleLotteryResultData implements java.io.Serializable {
}
