package com.garrilix.common.bean.walk;


public class GoldUpdateEvent implements java.io.Serializable {
}
