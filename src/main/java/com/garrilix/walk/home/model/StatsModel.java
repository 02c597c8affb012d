package com.garrilix.walk.home.model;

/**
 * Statistics of the old home page; it is only created.
 */
public class StatsModel {
}
