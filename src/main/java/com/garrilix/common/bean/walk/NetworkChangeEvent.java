package com.garrilix.common.bean.walk;


public class NetworkChangeEvent implements java.io.Serializable {
}
