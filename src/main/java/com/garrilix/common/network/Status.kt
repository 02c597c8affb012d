package com.garrilix.common.network

/** State of a page's request: loading, data, no data, or failed. */
enum class Status { LOADING, SUCCESS, EMPTY, ERROR }
