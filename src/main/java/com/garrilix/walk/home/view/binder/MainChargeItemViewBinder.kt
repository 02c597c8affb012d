/*
 * Binds the home page's header item. A NewHomeMainUserInfo fills the ViewHolder with gold, user
 * id, the waiting charge reward and up to four task tiles, and the holder records where the cash
 * red-packet animation sits on screen. Each click goes through AspectManager into the static
 * handleClick, which maps the tapped view to a presenter request, the sign-in dialog or the
 * WalkTaskCallback. The companion keeps the last clicked tile index and the cash bounds as shared
 * static state.
 */
package com.garrilix.walk.home.view.binder

import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.ad.msdk.presenter.RewardSingleNewPresenter
import com.garrilix.common.event.AdPositionIds
import com.garrilix.walk.dialog.NewRedPackSignInDialogFragment
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.utils.ClickGuard
import com.garrilix.walk.databinding.MainChargeItemLayoutBinding
import com.garrilix.walk.home.presenter.NewHomeStepPresenter
import me.drakeet.multitype.ItemViewBinder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import unnamed.AspectManager
import unnamed.UidManager
import unnamed.WalkTaskCallback

/**
 * Header row of the new home page (main_charge_item_layout): the user's gold and cash, the battery card with the
 * charge reward button, the sign-in entry, the withdraw button and up to four header task tiles.
 */
class MainChargeItemViewBinder(
    private val activity: Activity,
    private val presenter: NewHomeStepPresenter,
    private val callback: WalkTaskCallback
) : ItemViewBinder<NewHomeMainUserInfo, MainChargeItemViewBinder.ViewHolder>() {

    companion object {
        /** Index of the header task tile last clicked; -1 before any click (reset on each page load). */
        private var taskIndex = -1

        /** Bounds of the cash red-packet animation on screen, where the gold animation dialog leaves its hole. */
        @JvmField
        val cashRedBounds = RectF()

        @JvmStatic
        fun resetIndex(index: Int) {
            taskIndex = index
        }

        @JvmStatic
        fun getTaskIndex(): Int = taskIndex
    }

    /** The sign-in entry: the sign-in red packet popup; a normal sign (2) or, after a reward video, a high sign (1). */
    private fun showSignInDialog(userInfo: NewHomeMainUserInfo) {
        // Without a FragmentActivity there is no fragment manager to show the dialog, so the entry
        // does nothing.
        val host = activity as? FragmentActivity ?: return
        val dialog = NewRedPackSignInDialogFragment()
        // Only actions 1 and 2 lead anywhere, and any other value from the dialog is ignored. For
        // 1, the high sign is requested only inside the video callback's success().
        dialog.setData(userInfo) { action ->
            when (action) {
                2 -> presenter.requestSignReward(0)
                1 -> RewardSingleNewPresenter.get(host).showRewardVideo(host, AdPositionIds.REWARD_SINGLE,
                    object : RewardSingleNewPresenter.RewardCallback {
                        override fun success() {
                            presenter.requestSignReward(1)
                        }
                    })
            }
        }
        dialog.show(host.supportFragmentManager, "NewRedPackSignInDialogFragment")
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(MainChargeItemLayoutBinding.inflate(inflater, parent, false), this)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NewHomeMainUserInfo) {
        holder.bind(item)
    }

    class ViewHolder(val binding: MainChargeItemLayoutBinding, val binder: MainChargeItemViewBinder) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var tasks: List<MainHeaderTaskBean?> = emptyList()
        /**
         * The tile order is fixed: positions 0 to 3 match positions in tasks, which handleClick
         * relies on to map a tapped tile back to its task.
         */
        private val taskLays = listOf(binding.taskLayLeftTop, binding.taskLayRightTop, binding.taskLayLeftBottom, binding.taskLayRightBottom)

        init {
            (taskLays + listOf(binding.stepClickGetGoldBtn, binding.continueGetGoldBtn, binding.qdImg, binding.withdrawBtn))
                .forEach { it.setOnClickListener(this) }
        }

        /**
         * Set even when the bound info has no data, so a sign-in tap can still open the dialog for
         * it.
         */
        var item: NewHomeMainUserInfo? = null

        fun bind(info: NewHomeMainUserInfo) {
            item = info
            // With no data, the views keep what the previous bind wrote, and tasks is not
            // refreshed either.
            val data = info.data ?: return
            binding.userGoldTv.text = "${data.gold}"
            binding.uidTv.text = "ID:${UidManager.getInstance().uid}"
            binding.batteryView.updateBatteryState()
            tasks = info.taskBeanList ?: emptyList()
            for (i in taskLays.indices) {
                // A missing or null task hides its tile as INVISIBLE, which keeps its place in the
                // grid. With three tasks, the bottom right tile is hidden but still takes its
                // space.
                taskLays[i].visibility = if (tasks.getOrNull(i) != null) View.VISIBLE else View.INVISIBLE
            }
            // The charge reward waiting to be taken (0 hides the take button).
            val waiting = NewHomeStepPresenter.chargeRewardLiveData.value?.reward_gold ?: 0
            binding.getGoldTv.text = "$waiting"
            binding.stepClickGetGoldBtn.visibility = if (NewHomeStepPresenter.hasReward) View.VISIBLE else View.GONE
            binding.unClickGetGoldTv.visibility = if (NewHomeStepPresenter.hasReward) View.GONE else View.VISIBLE
            // Posted so it runs after layout. If the animation view is not on screen,
            // getGlobalVisibleRect returns false and the old bounds stay.
            binding.clickCashRedLav.post {
                val r = Rect()
                if (binding.clickCashRedLav.getGlobalVisibleRect(r)) cashRedBounds.set(r)
            }
        }

        /** Routed through AspectManager into handleClick, like the other home binders' clicks. */
        override fun onClick(v: View) {
            val jp = Factory.makeJP(clickJoinPoint, this, this, v)
            // The array passes holder, view and join point to the closure in the order handleClick
            // takes them; the click work itself happens in handleClick.
            AspectManager.aspectOf().aroundClick(ChargeViewHolderClickInvoker(arrayOf(this, v, jp)).linkClosureAndJoinPoint(69648))
        }

        companion object {
            private val clickJoinPoint: JoinPoint.StaticPart = Factory("MainChargeItemViewBinder.kt", ViewHolder::class.java).let {
                it.makeSJP("method-execution", it.makeMethodSig("1", "onClick",
                    "com.garrilix.walk.home.view.binder.MainChargeItemViewBinder\$ViewHolder", "android.view.View", "v", "", "void"), 0)
            }

            @JvmStatic
            fun handleClick(holder: ViewHolder, view: View, jp: JoinPoint) {
                // Clicks refused by ClickGuard are dropped before any request is made.
                if (!ClickGuard.allowClick()) return
                val binder = holder.binder
                when (view) {
                    holder.binding.stepClickGetGoldBtn -> binder.presenter.requestRewardAll("1")
                    holder.binding.continueGetGoldBtn -> binder.presenter.requestRewardAll("0")
                    holder.binding.qdImg -> holder.item?.let { binder.showSignInDialog(it) }
                    holder.binding.withdrawBtn -> binder.presenter.requestWithdrawInfo()
                    else -> {
                        // A view that is none of the tiles gives index -1 and getOrNull returns
                        // null, so the click ends there; so does a tile whose task is null.
                        val index = holder.taskLays.indexOf(view)
                        val task = holder.tasks.getOrNull(index) ?: return
                        // Stored before onHeaderTask, so the callback can already read the tapped
                        // tile through getTaskIndex; for example, the bottom left tile stores 2.
                        taskIndex = index
                        binder.callback.onHeaderTask(task)
                    }
                }
            }
        }
    }
}
