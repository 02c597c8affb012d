/*
 * A type with no fields or methods; an instance carries no data of its own.
 */
package com.garrilix.common.event;


public class WithdrawSuccessEvent {
}
