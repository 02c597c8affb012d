package com.garrilix.common.bean.walk;


public class MoneyWithDrawEvent implements java.io.Serializable {
}
