/*
 * Has no fields, so an instance conveys meaning only through its type.
 */
package com.garrilix.common.bean.walk;


public class HomeWifi implements java.io.Serializable {
}
