package com.garrilix.common.network

/** A request's state for a page: its [status], the data it holds and the failure message. */
data class GameTaskViewModel<T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> loading(data: T? = null) = GameTaskViewModel(Status.LOADING, data, null)

        @JvmStatic
        fun <T> success(data: T?) = GameTaskViewModel(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> emptyState(data: T?) = GameTaskViewModel(Status.EMPTY, data, null)

        @JvmStatic
        fun <T> error(message: String?, data: T? = null) = GameTaskViewModel(Status.ERROR, data, message)
    }
}
