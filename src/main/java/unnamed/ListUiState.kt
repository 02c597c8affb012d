package unnamed

/** One page of a paged list as the list screens show it. */
class ListUiState<T>(
    val isSuccess: Boolean,
    val isRefresh: Boolean,
    val isEmpty: Boolean,
    val page: Int,
    val listData: List<T>?
)
