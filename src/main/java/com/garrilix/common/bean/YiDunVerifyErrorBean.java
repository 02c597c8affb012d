package com.garrilix.common.bean;


public class YiDunVerifyErrorBean implements java.io.Serializable {
}
