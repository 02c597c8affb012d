package com.garrilix.common.bean.walk;


public class MarqueeViewBean implements java.io.Serializable {
}
