package com.garrilix.common.bean;


public class UpdateInfoBean implements java.io.Serializable {
}
