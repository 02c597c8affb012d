/*
 * Shows the red envelope rain home screen: it asks the view model for the home info, then shows
 * the remaining count, the start button and the task line from each result. It opens the
 * falling-rain screen through an activity-result launcher, either from the start button or from a
 * dialog that pops up once. When that screen returns, it requests the home info again. It also
 * shows a bottom ad and the status bar styling. On destroy it may raise the shared ad-skip signal,
 * depending on a config switch.
 */
package com.garrilix.walk.redenveloprain.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.utils.ClickGuard
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentRedHomeBinding
import com.garrilix.walk.dialog.RedHomeDialog
import com.garrilix.walk.redenveloprain.activity.RedHomeActivity
import com.garrilix.walk.redenveloprain.viewmodel.RedHomeViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.AppConfigLoader
import unnamed.MainThreadPoster
import unnamed.DismissTask
import unnamed.ResourceUtils
import unnamed.SharedLiveData
import unnamed.ActivityDecor
import unnamed.ImmersiveHelper

class RedHomeFragment : BaseVmDbFragment<RedHomeViewModel, FragmentRedHomeBinding>() {
    /**
     * Holds the last dialog shown by showRedHomeDialog, kept after show().
     */
    private var popupView: BasePopupView? = null
    /**
     * Set in initView. The start button and dialog handlers dereference it with !!, so they rely
     * on initView having run first.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set when the dialog was due while the fragment was hidden, and replayed by
     * setUserVisibleHint(true).
     */
    private var pendingDialog = false
    /**
     * Makes the dialog pop up only for the first result with a positive count. Results that come
     * later, such as the re-request after returning from the rain screen, do not show it again.
     */
    private var shouldShowDialog = true
    override fun layoutId(): Int = R.layout.fragment_red_home

    override fun createObserver() {
        mViewModel.redHomeInfo.observe(this) {
            mDatabind.leftTimesTv.text = "剩余${it.shengYuNum}次机会"
            mDatabind.redStartIv.setImageResource(
                if (it?.shengYuNum!! > 0) R.mipmap.icon_red_start else R.mipmap.icon_red_start_gray
            )
            // The start button is enabled only while the count is above zero, matching the gray
            // icon chosen just above.
            mDatabind.redStartIv.isEnabled = it?.shengYuNum!! > 0
            // INVISIBLE rather than GONE, so the task area keeps its space when there is no task.
            mDatabind.taskLayout.visibility = if (it.taskList == null) View.INVISIBLE else View.VISIBLE
            if (it.taskList != null) {
                mDatabind.itemTaskNameTv.text = Html.fromHtml(it.taskList?.textOne)
                mDatabind.tipTv.text = it.taskList?.textTwo
            }
            if (it?.shengYuNum!! > 0 && shouldShowDialog) {
                shouldShowDialog = false
                showRedHomeDialog()
            }
        }
        mDatabind.backIv.setOnClickListener {
            activity?.finish()
        }

        mDatabind.playTv.setOnClickListener {
            if (!ClickGuard.allowClick()) return@setOnClickListener
            mViewModel.showAd(
                requireActivity(),
                AdPositionIds.RED_HOME_TASK
            )
        }

        mDatabind.redStartIv.setOnClickListener {
            if (!ClickGuard.allowClick()) return@setOnClickListener
            // Uses the same launcher as the dialog, so either path refreshes the home info when
            // the rain screen returns.
            activityLauncher!!.launch(BaseReplaceFragmentActivity.createIntent(RedEnvelopRainFallingFragment(), activity))
        }
    }

    private fun showRedHomeDialog() {
        // While hidden, the dialog is not dropped; it waits for the fragment to become visible.
        if (!userVisibleHint) {
            pendingDialog = true
            return
        }
        // Runs after a 200 ms delay. The fragment may be gone by then, which is why
        // isFragmentInvalid is checked inside run().
        MainThreadPoster.postDelayed(object : DismissTask() {
            override fun run() {
                activity?.let {
                    if (isFragmentInvalid()) return
                    val popupView = XPopup.Builder(it).asCustom(
                        RedHomeDialog(it) {
                            activityLauncher!!.launch(BaseReplaceFragmentActivity.createIntent(
                                RedEnvelopRainFallingFragment(),
                                activity
                            ))
                        }
                    )
                    popupView.show()
                    this@RedHomeFragment.popupView = popupView
                }
            }
        }, 200)
    }

    override fun initData() {
        super.initData()
        mViewModel.requestRedHome()
        showBottomAd()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar(true)
        // The back button is shown only when the host activity is RedHomeActivity.
        mDatabind.backIv.visibility =
            if (activity is RedHomeActivity) View.VISIBLE else View.GONE
        // Every result from the launched screen triggers a fresh home request, whatever its result
        // code, so the count and button state update.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.requestRedHome()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Styling is reapplied on each visibility change, but the top padding is added only
            // from initView.
            setupStatusBar(false)
            if(pendingDialog){
                pendingDialog = false
                showRedHomeDialog()
            }
        }
    }

    private fun setupStatusBar(isInit: Boolean) {
        // Pads the status bar placeholder by the real status bar height, only on the first call.
        if (isInit) ImmersiveHelper.setTopPadding(mDatabind.flStatusBar, ActivityDecor.getStatusBarHeight(activity))
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .statusBarColor("#ffffff")
            .navigationBarColor("#ffffff")
            .init()
    }

    private fun showBottomAd() {
        // No ad view is created when ads are disabled in the app config.
        if (AppConfig.isAdDisabled()) return
        AdPresenter(requireActivity()).apply {
            setAdType(1, "${ResourceUtils.getString(R.string.hongbao)}雨首页底部")
        }.showAd(mDatabind.smallAdLayout,requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        // A missing config value counts as 0, which triggers nothing. Value 1 fires the signal
        // only on the first destroy, since the flag lives in the companion and is shared by all
        // instances. Value 2 fires it on every destroy.
        when (AppConfigLoader.appConfig.ad_cddn_list?.cddn_ad_cxshbyymfhsy ?: 0) {
            //只触发一次
            1 -> if (!adPlayedOnce) {
                adPlayedOnce = true
                SharedLiveData.adSkipLiveData.value = true
            }
            //每次都触发
            2 -> SharedLiveData.adSkipLiveData.value = true
        }
    }


    companion object {
        //广告只播放一次
        private var adPlayedOnce = false
    }
}
