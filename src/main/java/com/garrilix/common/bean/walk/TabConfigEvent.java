package com.garrilix.common.bean.walk;


public class TabConfigEvent implements java.io.Serializable {
}
