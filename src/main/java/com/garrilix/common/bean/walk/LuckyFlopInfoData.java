package com.garrilix.common.bean.walk;


public class LuckyFlopInfoData implements java.io.Serializable {
}
