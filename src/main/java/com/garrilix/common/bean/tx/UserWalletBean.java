package com.garrilix.common.bean.tx;


public class UserWalletBean implements java.io.Serializable {
}
