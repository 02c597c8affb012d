/*
 * Shows a two-column staggered grid of wallpapers that loads page by page, with pull-to-refresh
 * and load-more. initView wires the binding, status bar, title bar, grid and refresh listeners,
 * then initData asks the view model for its cached list and the first page. Each load schedules
 * the refresh layout's finish call before requesting a page. Pages come back through pageResult
 * and are handed to bindListState with the adapter and refresh layout. Tapping an item opens a
 * detail fragment inside a BaseReplaceFragmentActivity, and initView throws if this list is itself
 * hosted by one.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindListState
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.databinding.FragmentWallpaperListBinding
import com.garrilix.walk.home.activity.WallpaperListActivity
import com.garrilix.walk.home.adapter.WallpaperListAdapter
import com.garrilix.walk.home.viewmodel.WallpaperListViewModel
import unnamed.ActivityDecor
import unnamed.ImmersiveHelper
import unnamed.ListUiState
import unnamed.clickNoRepeat

class WallpaperListFragment : BaseDbFragment<WallpaperListViewModel, FragmentWallpaperListBinding>() {

    /**
     * Has no members; an instance is assigned to the binding's click variable in initView.
     */
    inner class ClickProxy

    private var wallpaperList: List<String> = ArrayList()

    private val wallpaperListAdapter: WallpaperListAdapter by lazy { WallpaperListAdapter() }

    override fun createObserver() {
        super.createObserver()
        // Both observers use viewLifecycleOwner, so they stop delivering once the fragment's view
        // is destroyed, even if the fragment instance lives on.
        mViewModel.cacheList.observe(viewLifecycleOwner) {
            updateWallpaperList(it)
        }
        mViewModel.pageResult.observe(viewLifecycleOwner) { state ->
            handleListState(state)
        }
    }

    private fun handleListState(state: ListUiState<WallpaperListModel.Result.MyList>) {
        val data = state.listData
        // Only a page with no list returns before binding; an empty one still ends the refresh or
        // marks the end of the list.
        if (data == null) return

        bindListState(state, wallpaperListAdapter, mDatabind.refreshLayout)
    }

    private fun updateWallpaperList(list: List<String>) {
        this.wallpaperList = list
    }

    override fun initData() {
        mViewModel.getDataBase()
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (activity is BaseReplaceFragmentActivity) {
            // Runs before any binding setup, so a host of that type fails immediately instead of
            // showing a half-initialised page.
            throw UnsupportedOperationException("can not use BaseReplaceFragmentActivity,please use WallpaperListFragment to jump page")
        }

        mDatabind.vm = mViewModel
        mDatabind.click = ClickProxy()

        // The back arrow is shown only under WallpaperListActivity; under any other host it is
        // GONE, so the click handler set in initTitleBar can never fire there.
        mDatabind.titleBar.leftView.visibility = if (mActivity is WallpaperListActivity) View.VISIBLE else View.GONE

        initStatusBar(true)
        initTitleBar()
        initRecyclerView()

        mDatabind.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    private fun initTitleBar() {
        mDatabind.titleBar.leftView.clickNoRepeat {
            mActivity.finish()
        }
    }

    private fun onRefresh() {
        loadData(true)
    }

    private fun onLoadMore() {
        loadData(false)
    }

    /**
     * refresh is true for the initial load and a pull-down, and false for load-more; it is passed
     * unchanged to getWallpaperList.
     */
    private fun loadData(refresh: Boolean) {
        if (refresh) {
            // The finish call is scheduled with an 8000 ms delay before the request goes out, so
            // the indicator is bounded in time even if no page arrives.
            mDatabind.refreshLayout.finishRefresh(8000)
        } else {
            mDatabind.refreshLayout.finishLoadMore(8000)
        }
        mViewModel.getWallpaperList(refresh)
    }

    private fun initRecyclerView() {
        mDatabind.rvWallpaper.setupRecyclerView(
            StaggeredGridLayoutManager(
                2, RecyclerView.VERTICAL
            ), wallpaperListAdapter, false
        )
        wallpaperListAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    private fun onItemClick(position: Int) {
        // Copies the adapter's current items in order into a new list, so position still indexes
        // the tapped item within what the detail fragment receives.
        val wallpaperList = ArrayList<WallpaperListModel.Result.MyList>()
        wallpaperList.addAll(wallpaperListAdapter.data)
        val wallpaperDetailFragment = WallpaperDetailFragment.newInstance(
            position, "${mViewModel.reportUrl.value}", wallpaperList
        )
        BaseReplaceFragmentActivity.start(wallpaperDetailFragment, activity)
    }

    private fun initStatusBar(isTranslucentBar: Boolean) {
        if (isTranslucentBar) {
            // Pads the translucent container by the status bar height so its content starts below
            // the status bar.
            ImmersiveHelper.setTopPadding(
                mDatabind.flTranslucent,
                ActivityDecor.getStatusBarHeight(activity)
            )
        }

        // reset clears earlier bar settings for this fragment, the calls after it set white bars
        // and light navigation icons, and nothing takes effect until init.
        val mBar = ImmersionBar.with(this)
        mBar.reset()
        mBar.autoDarkModeEnable(true)
        mBar.navigationBarDarkIcon(false)
        mBar.fitsSystemWindows(true)
        mBar.statusBarColor("#ffffff")
        mBar.navigationBarColor("#ffffff")
        mBar.init()
    }
}
