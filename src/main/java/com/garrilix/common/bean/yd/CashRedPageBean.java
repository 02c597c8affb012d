/*
 * Serializable class with no fields; an instance carries no data.
 */
package com.garrilix.common.bean.yd;


public class CashRedPageBean implements java.io.Serializable {
}
