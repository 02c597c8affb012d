package com.garrilix.common.bean.walk;


public class LuckyRedGoBean implements java.io.Serializable {
}
