/*
 * A type with no fields or methods, so an instance carries no data.
 */
package com.garrilix.common.event;


public class ExitAppEvent {
}
