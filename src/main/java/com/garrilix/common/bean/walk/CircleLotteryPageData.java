package com.garrilix.common.bean.walk;


public class CircleLotteryPageData implements java.io.Serializable {
}
