/*
 * Empty Serializable class, so an instance carries no data.
 */
package com.garrilix.common.bean.yd;


public class CashRedVideoSignBean implements java.io.Serializable {
}
