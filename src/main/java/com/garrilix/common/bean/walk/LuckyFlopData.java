package com.garrilix.common.bean.walk;


public class LuckyFlopData implements java.io.Serializable {
}
