/*
 * Shows the home task list as a full-height dimmed dialog with a feed ad under it, and turns a tap
 * on a task row into either a withdrawal or a jump to another screen. The list comes from the view
 * model's floatItems and is fetched again when the dialog resumes or a reward video finishes. A
 * withdrawal result closes the dialog and opens a success popup. Showing goes through the
 * companion: getFragment stores a new instance, and showDialog shows whatever instance is stored.
 */
package com.garrilix.walk.dialog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.withdraw.dialog.BaseWithdrawDialogFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.adapter.HomeFloatItemAdapter
import com.garrilix.walk.databinding.DialogHomeFloatBinding
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.garrilix.walk.plays.activity.RedEnvelopesActivity
import com.garrilix.walk.viewmodel.HomeFloatViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityDecor
import unnamed.AppConfigLoader
import unnamed.DimenUtils
import unnamed.JsonUtils
import unnamed.SingleClick
import unnamed.UmengUtil

class HomeFloatDialogFragment : BaseWithdrawDialogFragment<HomeFloatViewModel, DialogHomeFloatBinding>() {
    private lateinit var layoutManager: LinearLayoutManager

    val adapter: HomeFloatItemAdapter by lazy { HomeFloatItemAdapter() }

    /**
     * The first resume is skipped because initData has already requested the task data.
     */
    private var isFirstResume = true

    override fun initData() {
        super.initData()
        mViewModel.requestTaskData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "taskpop_view")
        mViewModel.init(requireActivity())
        ActivityDecor.setStatusBarTransparent(activity)
        // The window is dimmed to 0.7 behind the dialog and stretched to the full screen height.
        if (dialog != null) {
            val attributes = dialog?.window?.attributes
            attributes!!.dimAmount = 0.7f
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = attributes
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        initAdapter()

        with(mDatabind) {
            loadAd(contentLay, BottomADParam(true, "首页悬浮任务弹窗", ""))

            closeIv.setOnClickListener @SingleClick {
                dismissWithResult()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_home_float
    }

    override fun dismissWithResult(result: Any?) {
        super.dismissWithResult(result)
    }

    override fun onDetach() {
        super.onDetach()
        mViewModel.clear()
    }

    override fun onResume() {
        super.onResume()
        // The list is refetched when the user returns from a screen the dialog stays open over,
        // such as the one opened for ruleId 6. It is not refetched while a withdrawal is in
        // progress.
        if (mViewModel != null && !mViewModel.withdrawing && !isFirstResume) {
            mViewModel.requestTaskData()
        }
        if (isFirstResume) isFirstResume = false
    }

    private fun initAdapter() {
        layoutManager = LinearLayoutManager(context)
        with(mDatabind) {
            listRv.layoutManager = layoutManager
            listRv.adapter = adapter
            adapter.addChildClickViewIds(R.id.item_action_tv)
            adapter.setOnItemChildClickListener @SingleClick { _, _, position ->
                onItemSelected(position)

                // The row is read from the view model's list, not from the adapter. A null list
                // gives a null item, which falls into the else branch and matches no case.
                val item = mViewModel.floatItems.value?.get(position)
                if (item != null && item.status == 1) {
                    item.tixian?.let {
                        // The tixian object is serialised to JSON and parsed back as a
                        // WithdrawInfoBean. If parsing yields null, no withdrawal starts.
                        val withdrawInfoBean = JsonUtils.fromJson(JsonUtils.toJson(it), WithdrawInfoBean::class.java)
                        withdrawInfoBean?.let { bean ->
                            bean.task_id = item.ruleId.toString()
                            startWithdraw(bean)
                        }
                    }
                } else {
                    // Any ruleId other than 1, 3, 4, 5 or 6 does nothing. Cases 5 and 6 leave the
                    // dialog open, while the other cases close it.
                    when (item?.ruleId) {
                        1 -> {
                            EventBus.getDefault().post(HomeViewPageEvent(HomeViewPageEvent.HOME_KTC_PAGE))
                            dismissWithResult()
                        }

                        3 -> {
                            EventBus.getDefault()
                            dismissWithResult()
                            BaseReplaceFragmentActivity.start(RedEnvelopRainFragment(), activity)
                        }

                        4 -> {
                            // The index is -1 when there is no config, no tab list, or no tab with
                            // id 21. In that case a separate activity opens; otherwise the home
                            // pager is asked to switch pages.
                            val index = AppConfigLoader.appConfig?.tab_list?.indexOfFirst { it.id == 21 } ?: -1
                            if (index == -1) {
                                activity?.startActivity(Intent(adapter.context, RedEnvelopesActivity::class.java))
                            } else {
                                EventBus.getDefault().post(HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE))
                            }
                            dismissWithResult()
                        }

                        5 -> {
                            // Completion is reported through rewardReady, which triggers a refetch
                            // of the task data.
                            mViewModel.showRewardAd(requireActivity())
                        }

                        6 -> {
                            val intent = Intent(adapter.context, InnerSplashActivityNew::class.java)
                            intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2)
                            startActivity(intent)
                        }
                    }
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // An empty list is ignored, so the rows already shown stay on screen.
        mViewModel.floatItems.observe(this) {
            if (it.isNotEmpty()) {
                adapter.data.clear()
                adapter.setList(it)
            }
        }
        // a task video was watched (the server counted it): the list shows the new progress
        mViewModel.rewardReady.observe(this) {
            mViewModel.requestTaskData()
        }
        // The dialog is closed before the success popup is built. The popup is created from the
        // activity, not from this fragment.
        mViewModel.withdrawResultLiveData.observe(this) {
            dismissWithResult()
            showWithdrawSuccessDialog(it)
        }
    }

    fun loadAd(adLayout: FrameLayout?, param: BottomADParam) {
        // No ad is shown in this mode, so the container is hidden
        if (AppConfig.isAdDisabled()) {
            adLayout?.gone()
            return
        }
        val presenter = ExpressAdPresenter.get(requireActivity())
        presenter.setFeedInfo(param.isDialog, param.module_type, param.did)
        presenter.showFeedAd(requireActivity(), adLayout)
    }

    override fun isSuppressDismiss(): Boolean {
        return true
    }

    /**
     * The dialog shown is the instance the companion holds, which may not be this object. The
     * method does nothing if the manager is null or no instance has been stored.
     */
    fun showDialog(fragmentManager: FragmentManager?) {

        Log.e("666666", "show-manager:${fragmentManager}")
        if (fragmentManager == null) {
            return
        }
        instance?.show(fragmentManager, fragmentTag)
    }

    private fun startWithdraw(bean: WithdrawInfoBean) {
        // The task-withdraw flag is set before the request, so the view model already knows this
        // is a task withdrawal when the request runs.
        mViewModel.setTaskWithdraw(true)
        mViewModel.requestWithdraw(requireActivity(), bean, 0)
    }

    private fun showWithdrawSuccessDialog(bean: WithdrawResult) {
        val builder = createPopupBuilder(requireActivity())
        // The popup is capped at the screen width minus 40dp. For example, a 1080px-wide screen at
        // 3x density gives 1080 − 120 = 960px.
        builder.maxWidth(DeviceUtil.getScreenWidthPx(activity) - DimenUtils.dp2px(40))
        val popupView = TaskWithdrawSuccessDialog(requireActivity(), bean) {
            // Closing the popup clears withdrawing, which lets onResume refetch the task list
            // again.
            mViewModel.withdrawing = false
        }
        builder.asCustom(popupView)
        popupView.show()
    }

    fun onItemSelected(position: Int) {
    }


    companion object {

        /**
         * Each call replaces the stored instance, so showDialog afterwards shows the newest
         * fragment.
         */
        fun getFragment(): HomeFloatDialogFragment {
            instance = HomeFloatDialogFragment()
            return instance!!
        }

        private var instance: HomeFloatDialogFragment? = null
        private var fragmentTag = "WithdrawFragment"
    }
}
