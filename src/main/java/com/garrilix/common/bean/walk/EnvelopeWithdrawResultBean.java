/*
 * Has no fields, so an instance carries no data at all.
 */
package com.garrilix.common.bean.walk;


public class EnvelopeWithdrawResultBean implements java.io.Serializable {
}
