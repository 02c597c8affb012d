/*
 * Has no fields, so an instance signals by its type alone.
 */
package com.garrilix.common.bean.walk;


public class MoneyWithDrawEvent {
}
