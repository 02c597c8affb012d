/*
 * Declares no fields, so an instance holds no data.
 */
package com.garrilix.common.bean.walk;


public class HomeListCornersEvent {
}
