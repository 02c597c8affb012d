package com.garrilix.common.bean.walk;


public class ZfbAuthBean implements java.io.Serializable {
}
