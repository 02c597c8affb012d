package com.garrilix.common.bean;


public class RedWithdrawInfoBean implements java.io.Serializable {
}
