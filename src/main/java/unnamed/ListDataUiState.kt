package unnamed

/**
 * 分页默认UiState
 * @param isSuccess Boolean 请求是否成功（外层请求错误）
 * @param isRefresh Boolean 是否为刷新请求
 * @param isFirstEmpty Boolean 如果为刷新请求 则判断是结果是否为空 为true 则页面显示空布局
 * @param currentPage Int 用户判断是否有更多，以及请求分页数据
 * @param listData List<T>? 数据
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val isRefresh: Boolean,
    val isFirstEmpty: Boolean,
    val currentPage: Int,
    val listData: List<T>?,
)
