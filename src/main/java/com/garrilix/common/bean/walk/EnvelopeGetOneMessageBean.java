/*
 * Has no fields, so every instance is empty of data.
 */
package com.garrilix.common.bean.walk;


public class EnvelopeGetOneMessageBean implements java.io.Serializable {
}
