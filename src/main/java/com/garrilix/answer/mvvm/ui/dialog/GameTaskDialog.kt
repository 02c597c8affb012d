/*
 * Shows a bottom sheet of game tasks split into two tabs, type 1 and type 2, with data held in
 * AnswerHomeViewModel. Loading always goes through mVm.requestGameTaskList with the current tab
 * type. The result comes back through gameTaskState, which the dialog observes to fill the adapter
 * and to cache each tab's list in mVm.taskItemsMap. Tapping a row's button either dismisses the
 * dialog and calls one of the caller's callbacks, or requests a reward that gameTaskRedResult
 * later confirms. onCreate binds the layout before initRv and initViewModel, because both read
 * binding.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogGameTaskBinding
import com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.GameTaskViewModel
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickGuard
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DimenUtils
import unnamed.ResourceUtils
import unnamed.UmengUtil

@SuppressLint("ViewConstructor")
class GameTaskDialog(
    mContext: Context,
    private val mVm: AnswerHomeViewModel,
    private val goAnswerListener: () -> Unit,
    private val goAnswerWithdraw: () -> Unit,
    private val takeSuccessListener: (Boolean) -> Unit,
    private val goSignInListener: () -> Unit
) : BottomPopupView(mContext), PageStatus {
    /**
     * Stays null until onCreate binds popupImplView, so every use goes through a safe call.
     */
    private var binding: DialogGameTaskBinding? = null
    /**
     * Together with clickPos, this records the row whose reward is being collected, so the
     * gameTaskRedResult observer updates that same row.
     */
    private var selectedTask: GameTaskBean.Result.TaskItemBean? = null
    private val gameTaskAdapter by lazy { GameTaskAdapter() }

    /**
     * Starts true; answerOrWithdraw sets it again before leaving for sign-in, so the next onShow
     * reloads.
     */
    private var needFetchData = true
    private var clickPos = -1
    /**
     * Set in onShow when the other tab's cache still holds status-0 tasks; changeType reads these
     * flags to reload that tab instead of showing its cache.
     */
    private var isNeedContinueTaskType1 = false
    private var isNeedContinueTaskType2 = false

    override fun getImplLayoutId(): Int = R.layout.dialog_game_task

    override fun onRetry() {
        getData()
    }

    private fun changeType(type: Int) {
        // Tapping the tab that is already selected does nothing.
        if (binding?.type == type) return
        binding?.type = type
        // Both flags are cleared even when only one matched. For example, switching to tab 2 with
        // isNeedContinueTaskType2 set clears both flags and fetches.
        if (type == 1 && isNeedContinueTaskType1 || type == 2 && isNeedContinueTaskType2) {
            isNeedContinueTaskType1 = false
            isNeedContinueTaskType2 = false
            getData()
        } else {
            val items = mVm.taskItemsMap[type]
            if (items.isNullOrEmpty()) {
                binding?.recyclerView?.gone()
                getData()
            } else {
                // The cached list is sent through gameTaskState as a success, so the same observer
                // fills the adapter and rewrites the cache.
                mVm.gameTaskState.value = GameTaskViewModel.success(GameTaskBean.Result(items))
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Any row still at status 0 forces a reload whenever the dialog is shown.
        val targetList = gameTaskAdapter.data.filter { it.status == 0 }
        if (targetList.isNotEmpty()) {
            needFetchData = true
        }
        if (needFetchData) {
            // The flag is cleared before fetching, so later shows only fetch again if something
            // sets it back to true.
            needFetchData = false
            getData()
        }
        // Mark the other tab for reloading when its cached list still has unfinished tasks
        val type = if (binding?.type == 1) 2 else 1
        if (mVm.taskItemsMap.isNotEmpty()) {
            val data = mVm.taskItemsMap[type]?.
            filter { it.status == 0 }
            if (!data.isNullOrEmpty()) {
                if(type == 1) {
                    isNeedContinueTaskType1 = true
                } else {
                    isNeedContinueTaskType2 = true
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            setListViewModel(this@GameTaskDialog)
            type = 1
            setAnswerViewModel(mVm)
            setEventHandler(TabClickHandler())
            refreshLayout.setOnRefreshListener {
                getData()
                // The spinner is hidden after 4000 ms even if no response arrives; the observer
                // also hides it on every state.
                this@apply.root.postDelayed({ hideRefresh(this@apply) }, 4000)
            }
        }
        initRv()
        initViewModel()
        getData()
    }

    private fun getData() {
        // The tab type is sent as a string, so tab 2 requests "2".
        mVm.requestGameTaskList(binding?.type.toString())
    }

    private fun initRv() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearSpacingItemDecoration(DimenUtils.dp2px(8), 0, false))
            adapter = gameTaskAdapter
        }
        gameTaskAdapter.addChildClickViewIds(R.id.strokeText)
        gameTaskAdapter.setOnItemChildClickListener { _, view, position ->
            if (!ClickGuard.allowDobberClick5()) {
                return@setOnItemChildClickListener
            }
            val item = gameTaskAdapter.getItem(position)
            when (view.id) {
                R.id.strokeText -> {
                    // 0: task not done yet, 1: reward ready to collect
                    when (item.status) {
                        // Status 0 means the task is not done, so the tap is routed by the task's
                        // type.
                        0 -> item.type?.let { answerOrWithdraw(it) }
                        1 -> {
                            clickPos = position
                            selectedTask = gameTaskAdapter.getItem(position)
                            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "cgtasklist_dlqbutton_click")
                            // Status 1 means a reward is ready; the request carries the task id,
                            // and the reply lands in gameTaskRedResult.
                            mVm.requestGameTaskRed(selectedTask?.id.toString())
                        }
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        mVm.apply {
            gameTaskState.observe(this@GameTaskDialog) { res ->
                binding?.apply {
                    refreshLayout.isRefreshing = false
                    setGameTaskViewModel(res)
                }
                when (res.status) {
                    Status.SUCCESS -> {
                        binding?.recyclerView?.visible()
                        val tasks = res.data?.taskList
                        // The list is cached under the current tab, falling back to 1 when binding
                        // is null; a null list is stored as empty.
                        mVm.taskItemsMap[binding?.type ?: 1] = tasks.orEmpty()
                        gameTaskAdapter.setList(res.data?.taskList)
                    }
                    Status.EMPTY -> {
                        // On EMPTY, the tab's cached list is shown if one exists; otherwise the
                        // list is left as it is.
                        val data = mVm.taskItemsMap[binding?.type]
                        if(!data.isNullOrEmpty()) {
                            gameTaskAdapter.setList(mVm.taskItemsMap[binding?.type])
                            binding?.recyclerView?.visible()
                        }
                    }
                    else -> {}
                }
            }
            gameTaskRedResult.observe(this@GameTaskDialog) { res ->
                if (res != null) {
                    // Status 2 marks the reward as collected, both on the selected row and in the
                    // tab's cache.
                    selectedTask?.status = 2
                    mVm.taskItemsMap[binding?.type]?.get(clickPos)?.status = 2
                    gameTaskAdapter.setData(clickPos, selectedTask!!)
                    // Resetting to null keeps the same result from being applied again, because
                    // the observer skips null.
                    mVm.gameTaskRedResult.value = null
                    ToastHelper.showToast("恭喜您领了${res.red}${ResourceUtils.getString(R.string.yuan)}")
                    // When no status-1 rows remain, the dialog closes and the callback gets true;
                    // otherwise it gets false and the dialog stays open.
                    val taskList = gameTaskAdapter.data.filter { it.status == 1 }
                    if (taskList.isEmpty()) {
                        dismiss()
                        takeSuccessListener.invoke(true)
                    } else {
                        takeSuccessListener.invoke(false)
                    }
                }
            }
        }
    }

    private fun answerOrWithdraw(type: Int) {
        when (type) {
            // Types 2, 4 and 7 lead to answering, 1 to sign-in and 8 to withdrawal; any other type
            // does nothing.
            2, 4, 7 -> {
                dismiss()
                goAnswerListener.invoke()
            }
            1 -> {
                dismiss()
                needFetchData = true
                goSignInListener.invoke()
            }
            8 -> {
                dismiss()
                goAnswerWithdraw.invoke()
            }
        }
    }

    private fun hideRefresh(binding: DialogGameTaskBinding) {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Set on the binding as its event handler, so each tab's click reaches changeType with that
     * tab's type.
     */
    inner class TabClickHandler {
        fun onTab2Click() {
            changeType(2)
        }

        fun onTab1Click() {
            changeType(1)
        }
    }
}
