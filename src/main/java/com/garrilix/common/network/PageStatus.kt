package com.garrilix.common.network

/** A page that can load its data again (the default page's retry button). */
interface PageStatus {
    fun onRetry()
}
