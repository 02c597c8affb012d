/*
 * Shows a vertically scrolling, page-snapping list of wallpapers passed in through the fragment
 * arguments, opened at a chosen index, and lets the user download an image, switch every item
 * between full-screen and normal display, or open a report page. initView reads the arguments,
 * calls getDataBase on the view model, builds the list and registers the permission launcher. The
 * wallpaperIds observer marks matching items as downloaded before filling the adapter, while
 * noData fills it unchanged. A download goes through checkPermissionsThenDownload, and the fields
 * currentWallpaperId, currentImageUrl and clickedPosition carry the tapped item into
 * startDownload, with downloading allowing only one download at a time.
 */
package com.garrilix.walk.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.helper.ToastHelper
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentWallpaperDetailBinding
import com.garrilix.walk.home.activity.WebReportActivity
import com.garrilix.walk.home.adapter.WallpaperDetailAdapter
import com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel
import unnamed.ActivityDecor
import unnamed.ImageDownloader
import unnamed.ImmersiveHelper
import unnamed.LoadCallback

class WallpaperDetailFragment : BaseDbFragment<WallpaperDetailViewModel, FragmentWallpaperDetailBinding>() {
    /**
     * Index that updateList scrolls to after every refresh, taken from the "POSITION" argument and
     * 0 when absent.
     */
    private var position = 0
    /**
     * Adapter index that onSuccess marks as downloaded; it cannot change mid-download because the
     * click handler refuses new downloads while downloading is true.
     */
    private var clickedPosition = 0
    private var reportUrl = ""
    private var wallpaperList = arrayListOf<WallpaperListModel.Result.MyList>()

    /**
     * Assigned in initView, so checkPermissionsThenDownload must not run before initView has
     * finished.
     */
    private lateinit var diyPermissionLauncher: ActivityResultLauncher<Array<String>>

    private val wallpaperDetailAdapter by lazy {
        WallpaperDetailAdapter()
    }

    /**
     * Built in code and kept across view recreation by lazy, which is why onDestroyView detaches
     * it from its parent.
     */
    private val rvWallpaper by lazy {
        RecyclerView(mActivity)
    }

    private val snapHelper by lazy {
        PagerSnapHelper()
    }

    private var currentWallpaperId: String = ""

    private var currentImageUrl: String = ""

    private var downloading: Boolean = false

    inner class ClickProxy {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startDownload() {
        ToastHelper.showToast("开始下载")
        downloading = true
        val downloader = ImageDownloader(mActivity)
        downloader.setUrl(currentImageUrl)
        downloader.setCallback(object : LoadCallback {
            override fun onSuccess() {
                mViewModel.saveDataBase(currentWallpaperId)
                wallpaperDetailAdapter.data[clickedPosition].isDownload = true
                wallpaperDetailAdapter.notifyDataSetChanged()
                downloading = false
                ToastHelper.showToast("下载成功，请到相册内查看")
            }

            override fun onError() {
                downloading = false
                ToastHelper.showToast("下载失败")
            }
        })
        downloader.start()
    }

    /**
     * Both storage permissions must be granted to start at once; if either is missing, both are
     * requested and the download resumes only from the launcher callback in initView.
     */
    private fun checkPermissionsThenDownload() {
        val hasRead =
            ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        val hasWrite =
            ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        if (!hasRead || !hasWrite) {
            diyPermissionLauncher.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
            return
        }
        startDownload()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        rvWallpaper.setupRecyclerView(
            LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false),
            wallpaperDetailAdapter,false
        )
        mDatabind.frameLayoutTwo.addView(rvWallpaper)
        // Makes each fling settle on exactly one item, giving page-by-page paging.
        snapHelper.attachToRecyclerView(rvWallpaper)
        wallpaperDetailAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.llDownload -> {
                    if (wallpaperDetailAdapter.data[i].isDownload) {
                        ToastHelper.showToast("该图片已下载，请到相册内查看")
                    } else {
                        // Checked before the current* fields are overwritten, so a running
                        // download keeps its id, URL and index.
                        if (downloading) {
                            ToastHelper.showToast("下载中，请稍后")
                            return@setOnItemChildClickListener
                        }
                        currentWallpaperId = wallpaperDetailAdapter.data[i].id
                        currentImageUrl =  wallpaperDetailAdapter.data[i].img
                        clickedPosition = i
                        checkPermissionsThenDownload()

                    }
                }

                R.id.ivWallpaperDetail -> {
                    // The new value is the opposite of the tapped item's flag and is applied to
                    // every item, so all items share one state; for example, tapping an item whose
                    // flag is false sets all items to true and loading to true.
                    val showAllScreen = !wallpaperDetailAdapter.data[i].isShowAllScreen
                    mViewModel.loading.value = showAllScreen
                    wallpaperDetailAdapter.data.forEach {
                        it.isShowAllScreen = showAllScreen
                    }
                    wallpaperDetailAdapter.notifyDataSetChanged()
                }

                R.id.ivReport -> {
                    currentWallpaperId = wallpaperDetailAdapter.data[i].id
                    val intentRecord = Intent(activity, WebReportActivity::class.java)
                    // WebReportActivity receives the report URL and the tapped item's id under the
                    // keys "url" and "id".
                    intentRecord.putExtras(bundleOf("url" to reportUrl, "id" to currentWallpaperId))
                    startActivity(intentRecord)
                }
            }
        }
    }

    /**
     * Replaces the adapter data with wallpaperList, then scrolls back to position, so each refresh
     * returns to the starting item.
     */
    private fun updateList(){
        wallpaperDetailAdapter.setList(wallpaperList)
        rvWallpaper.scrollToPosition(position)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.wallpaperIds.observe(viewLifecycleOwner){
            // Every item whose id equals a received id is marked downloaded; for example, ids
            // ["7"] against items "3" and "7" marks only the second, and no flag is cleared.
            it.forEachIndexed { _, s ->
                run {
                    wallpaperList.forEachIndexed { index, myList ->
                        if (myList.id == s){
                            myList.isDownload = true
                        }
                    }
                }
            }
            updateList()
        }
        mViewModel.noData.observe(viewLifecycleOwner) {
            updateList()
        }
    }

    companion object {
        /**
         * The keys match those read in initView; the list is stored with putSerializable and cast
         * back to ArrayList there.
         */
        fun newInstance(
            position:Int,reportUrl:String,list:ArrayList<WallpaperListModel.Result.MyList>
        ): WallpaperDetailFragment {
            return WallpaperDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("POSITION",position)
                    putString("REPORT_URL",reportUrl)
                    putSerializable("WALLPAPER_LIST", list)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setFragmentCallback(ClickProxy())
        ActivityDecor.setStatusBarTransparent(mActivity)
        ImmersiveHelper.setTopPadding(mDatabind.frameLayoutOne, ActivityDecor.getStatusBarHeight(mActivity))
        // Without arguments, position stays 0, reportUrl stays empty and wallpaperList stays the
        // empty list.
        arguments?.let {
            position = it.getInt("POSITION",0)
            reportUrl = it.getString("REPORT_URL","")
            wallpaperList = it.getSerializable("WALLPAPER_LIST") as ArrayList<WallpaperListModel.Result.MyList>
        }
        mViewModel.getDataBase()
        initRecyclerView()
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
        diyPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionMap ->
            // 此处判断权限是否全部同意
            val applyResult: MutableMap<String, Boolean> = mutableMapOf()
            // Only granted entries are kept, and the download starts when their count equals the
            // size of the result map; for example, read granted and write denied gives 1 against 2
            // and shows the message, while an empty result gives 0 against 0 and starts the
            // download.
            permissionMap.forEach { (permission, isGrant) ->
                if (isGrant) {
                    applyResult[permission] = isGrant
                }
            }
            val resultList = mutableListOf<String>()
            applyResult.forEach {
                resultList.add(it.key)
            }
            if (resultList.size == permissionMap.size) {
                startDownload()
            } else {
                ToastHelper.showToast("下载图片需要读取多媒体文件才能正常使用！")
            }
        }
    }

    override fun onDestroyView() {
        (rvWallpaper.parent as? ViewGroup)?.removeView(rvWallpaper)
        super.onDestroyView()
    }
}
