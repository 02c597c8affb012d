/*
 * Declares no fields, so an instance carries no data.
 */
package com.garrilix.common.bean.walk;


public class EnvelopeAwardResultBean implements java.io.Serializable {
}
