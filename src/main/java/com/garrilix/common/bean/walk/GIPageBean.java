package com.garrilix.common.bean.walk;


public class GIPageBean implements java.io.Serializable {
}
