/*
 * Shows the full music list in a two-column grid and opens the play screen for a tapped entry.
 * initView sets the binding's click handler and view model, makes the status bar transparent,
 * styles the title bar and prepares the list. initData then asks the view model for music, and
 * createObserver pushes each result into the adapter. A tap builds a MusicData from the tapped
 * item and passes it through ProxyClick.playMusic.
 */
package com.garrilix.blcd.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.blcd.R
import com.garrilix.blcd.databinding.ToolFragmentMusicListBinding
import com.garrilix.blcd.ui.adapter.ToolMainTopMusicAdapter
import com.garrilix.blcd.viewmodel.ToolMainMusicViewModel
import com.garrilix.common.bean.MusicData
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import unnamed.ActivityDecor
import unnamed.ImmersiveHelper

/**
 * 公共音乐数据列表
 */
class ToolMusicListFragment : BaseDbFragment<ToolMainMusicViewModel, ToolFragmentMusicListBinding>() {

    /**
     * 音乐列表adapter
     */
    private val topMusicAdapter by lazy { ToolMainTopMusicAdapter(R.layout.tool_item_music_list) }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be set before any list tap, because the item click listener casts proxyClick back
        // to ProxyClick.
        mDatabind.proxyClick = ProxyClick()
        mDatabind.setViewModel(mViewModel)

        setupTranslucentBar()

        initTitleBar()

        initMusicList()
    }

    override fun initData() {
        super.initData()

        // 获取音乐列表
        mViewModel.requestMainMusic()
    }

    /**
     * 观察者
     */
    override fun createObserver() {

        // The whole ylist goes into the adapter with no cap on its size; observation ends with the
        // view lifecycle.
        mViewModel.result.observe(viewLifecycleOwner) { result ->
            topMusicAdapter.setList(result.ylist)
        }
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_music_list
    }

    inner class ProxyClick {

        /**
         * 播放音乐
         */
        fun playMusic(data: MusicData) {
            BaseReplaceFragmentActivity.start(
                ToolMusicPlayFragment(), mActivity,
                Bundle().apply {
                    // This is the same "MusicData" key the battery screen uses when it opens
                    // ToolMusicPlayFragment.
                    putSerializable("MusicData", data)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 初始化列表
     */
    private fun initMusicList() {
        // 列表初始化
        mDatabind.musicListRv.setupRecyclerView(
            GridLayoutManager(context, 2),
            topMusicAdapter, false
        )

        // 列表点击监听
        topMusicAdapter.setOnItemClickListener { _, view, position ->
            (mDatabind.proxyClick as ProxyClick).playMusic(MusicData(topMusicAdapter.data[position].mb3Txt1, topMusicAdapter.data[position].mb3, topMusicAdapter.data[position].mb3Img1))
        }
    }

    /**
     * 设置全透明状态栏并内容上移
     */
    private fun setupTranslucentBar() {
        // Skipped when the fragment has no activity, which leaves the top padding unchanged.
        activity?.let {
            ActivityDecor.setStatusBarTransparent(it)
            ImmersiveHelper.setTopPadding(mDatabind.flTranslucent, ActivityDecor.getStatusBarHeight(it))
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        // 标题栏
        mDatabind.componentBarView.tvTitle.setTextColor(Color.parseColor("#0C0F1E"))
        mDatabind.componentBarView.ivBack.setImageResource(R.mipmap.ic_left_back)
        mDatabind.componentBarView.ivBack.setOnClickListener {
            // The back icon finishes the whole host activity rather than popping a single
            // fragment.
            activity?.finish()
        }
    }
}
