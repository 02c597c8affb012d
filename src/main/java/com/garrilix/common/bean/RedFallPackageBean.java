/*
 * An empty Serializable type with no fields or methods.
 */
package com.garrilix.common.bean;


public class RedFallPackageBean implements java.io.Serializable {
}
