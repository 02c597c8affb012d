/*
 * Has no fields, so an instance is identified by its type alone.
 */
package com.garrilix.common.bean.walk;


public class HomeSignTask implements java.io.Serializable {
}
