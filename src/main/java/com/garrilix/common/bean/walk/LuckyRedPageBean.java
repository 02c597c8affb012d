package com.garrilix.common.bean.walk;


public class LuckyRedPageBean implements java.io.Serializable {
}
