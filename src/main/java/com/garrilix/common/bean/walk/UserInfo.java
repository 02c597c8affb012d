package com.garrilix.common.bean.walk;


public class UserInfo implements java.io.Serializable {
}
