/*
 * An enum with one constant, NEWER_DOUBLE_RED, which GoldRewardEvent holds as its source.
 */
package com.garrilix.common.event;


public enum GoldSource {
    NEWER_DOUBLE_RED
}
