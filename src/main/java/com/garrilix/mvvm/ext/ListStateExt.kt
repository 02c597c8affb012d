package com.garrilix.mvvm.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ListUiState

/**
 * Puts one loaded page into a paged list: a refresh replaces the rows, a later page adds to them, and the
 * refresh layout's pull or load-more ends (with no more data once a page comes back empty).
 */
fun <T> bindListState(state: ListUiState<T>, adapter: BaseQuickAdapter<T, *>, refreshLayout: SmartRefreshLayout) {
    val data = state.listData ?: emptyList()
    if (state.isRefresh) {
        adapter.setList(data)
        refreshLayout.finishRefresh()
    } else {
        adapter.addData(data)
        if (data.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }
}
