package com.garrilix.common.bean.walk;


public class HomeUpdateFloatViewEvent implements java.io.Serializable {
}
