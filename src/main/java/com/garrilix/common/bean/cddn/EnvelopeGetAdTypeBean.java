/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.garrilix.common.bean.cddn;


public class EnvelopeGetAdTypeBean implements java.io.Serializable {
}
