/*
 * Binds the home screen's step item and sends each call to the holder's onClick through an AspectJ
 * around advice before any action runs. ViewHolder.onClick builds a join point and passes a
 * ViewHolderClickInvoker to AspectManager. When that closure runs, handleClick switches on the
 * view id to start InnerSplashActivityNew or WebViewActivity, call the WalkTaskCallback presenter,
 * post EventBus events or show toasts. The holder's task, type, cooldown and readiness fields
 * decide which branch each tile or button takes. Attaching the item view registers the holder with
 * EventBus, resumes a saved countdown, restarts the layout animation and adds the guide observer;
 * detaching unregisters it, saves the countdown's remaining time and removes the observer.
 */
package com.garrilix.walk.home.view.binder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.GetTaskListEvent
import com.garrilix.common.bean.walk.GuideTouchEvent
import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.MoneyWithDrawEvent
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import me.drakeet.multitype.ItemViewBinder
import org.aspectj.lang.JoinPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfigLoader
import unnamed.AspectManager
import unnamed.DismissTask
import unnamed.GoldRewardCallback
import org.aspectj.runtime.reflect.Factory
import unnamed.LogUtil
import unnamed.MainThreadPoster
import unnamed.ResourceUtils
import unnamed.UmengUtil
import unnamed.WalkTaskCallback

/**
 * Home step item. The holder handles clicks, guide replay events, the countdown and the guide
 * observer.
 */
class NewMainStepItemViewBinder : ItemViewBinder<NewHomeMainUserInfo, NewMainStepItemViewBinder.ViewHolder>() {

    /**
     * The holder is an EventBus subscriber only while its view is attached.
     */
    class ViewHolder protected constructor() : RecyclerView.ViewHolder(null),
        View.OnClickListener, GoldRewardCallback, View.OnAttachStateChangeListener {
        /**
         * Guide events replay a click. 1 is the top item, 2 the bottom item, 3 the layout picked
         * by getLastPosition, and 4 help. Other positions are ignored. Runs on main because
         * performClick touches views.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onGuideTouchEvent(guideTouchEvent: GuideTouchEvent) {
            // getPosition selects which view gets a programmatic click. performClick runs whatever
            // click listener that view carries, so a guide replay takes the same route as a tap on
            // that view.
            when (guideTouchEvent.getPosition()) {
                1 -> topItemView.performClick()
                2 -> bottomItemView.performClick()
                // getLastPosition reads one companion value shared by all holders, so every
                // attached holder that gets this event resolves the same layout.
                3 -> {
                    // With lastPosition at -1 or any value outside 0..2, nothing is clicked.
                    val layout = when (getLastPosition()) {

                        0 -> {
                            layoutTop
                        }

                        1 -> {
                            layoutMiddle
                        }

                        2 -> {
                            layoutBottom
                        }

                        else -> {
                            null
                        }
                    }
                    // The ?. skips the click when the when-expression above produced null.
                    layout?.performClick()
                }

                //帮助
                4 -> helpView.performClick()
            }
        }


        /**
         * These three layouts are the targets for guide position 3, and each one gets the shared
         * layoutAnimation on attach while visible. Being lateinit, they throw
         * UninitializedPropertyAccessException if read before they are assigned.
         */
        private lateinit var layoutTop: RelativeLayout
        private lateinit var layoutMiddle: RelativeLayout
        private lateinit var layoutBottom: RelativeLayout

        //第一展示类型
        private var leftTopType: String? = null
        /**
         * Each type field pairs with the task of the same corner. handleClick compares it with
         * "lmkhb" to pick POSITION_MONEY_RED and the hb analytics key; any other value, including
         * null, takes the POSITION_RED path.
         */
        private var rightTopType: String? = null
        private var leftBottomType: String? = null

        //用于红包点击
        private var leftTopTask: MainHeaderTaskBean? = null
        /**
         * A null task makes its tile click return at once. Otherwise its type selects the "zfblxj"
         * branch, its remain_num gates presenter.onTaskClick, and its task_id becomes the
         * YunDongEvent id.
         */
        private var rightTopTask: MainHeaderTaskBean? = null
        private var leftBottomTask: MainHeaderTaskBean? = null

        //冷却
        private var leftTopCoolingDown = false
        /**
         * A true cooling flag takes priority over every other check on that tile, so the click
         * only shows the cooldown toast and nothing is posted or passed to the presenter.
         */
        private var rightTopCoolingDown = false
        private var leftBottomCoolingDown = false

        /**
         * handleClick reads userInfo's data.kf_url as the feedback page URL. presenter receives
         * the sign, task and help clicks, and each presenter call is skipped while presenter is
         * null.
         */
        private var userInfo: NewHomeMainUserInfo? = null
        private var presenter: WalkTaskCallback? = null

        /**
         * Decides whether a count_down_lay_1 click posts the limitSqhb AdPositionIds event, but
         * only while countDownFinished is false.
         */
        private var limitRedPacketReady = false//手气红包

        /**
         * While false, the step button only shows a toast. While true, it posts a POSITION_STEP
         * YunDongEvent and logs homepg_walkingreward_click.
         */
        private var stepRewardReady = false//行走赚钱

        /**
         * Remaining countdown, saved on detach and resumed on attach. 0 means nothing to resume.
         */
        private var countDownTime: Long = 0

        /**
         * Checked before limitRedPacketReady, so once it is true, the count_down_lay_1 click
         * always shows the finished toast.
         */
        private var countDownFinished = false


        /**
         * topItemView and bottomItemView are clicked by guide positions 1 and 2, and helpView by
         * position 4.
         */
        private lateinit var topItemView: View
        private lateinit var bottomItemView: TextView
        private lateinit var helpView: TextView

        /**
         * One Animation instance is started on up to three layouts. While it is null, the attach
         * step skips the restart.
         */
        private var layoutAnimation: Animation? = null

        //计时
        private var countDownView: CountdownView? = null

        /**
         * Registered with observeForever on attach, which is not lifecycle-bound, so it must be
         * removed on detach.
         */
        private lateinit var goldObserver: Observer<Boolean>

        //签到
        private var qdSignTask: HomeSignTask? = null

        /**
         * Holds the click body and the join point static part. Both are shared by all holders, so
         * handleClick reads per-item state only from its holder argument.
         */
        companion object {


            /**
             * Real click body, reached from onClick through AspectManager and
             * ViewHolderClickInvoker.
             */
            @JvmStatic
            internal fun handleClick(holder: ViewHolder, view: View, jp: JoinPoint) {
                // A click the guard rejects is dropped entirely.
                if (!ClickGuard.allowAutoClick()) return
                // Every branch below that starts an activity uses this context.
                val context = holder.itemView.context ?: return
                // Ids not listed below fall through with no effect.
                when (view.id) {
                    R.id.charge_img -> {
                        val intent = Intent(
                            context,
                            InnerSplashActivityNew::class.java
                        )
                        // Each entry icon opens InnerSplashActivityNew with its own EXTRA_POSITION
                        // value.
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 4)
                        // Example: tapping charge_img starts InnerSplashActivityNew with
                        // EXTRA_POSITION 4, chb_img with 3, and withdrawTv with 10.
                        context.startActivity(intent)
                    }
                    R.id.chb_img -> {
                        val intent = Intent(context, InnerSplashActivityNew::class.java)
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3)
                        context.startActivity(intent)
                    }
                    // The sign-in icon does no local checks, so any eligibility decision rests
                    // with presenter.onSignTask.
                    R.id.qd_img -> {
                        // qdSignTask is passed as is, even when null.
                        holder.presenter?.onSignTask(holder.qdSignTask)
                    }
                    R.id.withdrawTv -> {
                        val intent = Intent(context, InnerSplashActivityNew::class.java)
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10)
                        context.startActivity(intent)
                        // The withdraw analytics event is logged after startActivity returns.
                        UmengUtil.getInstance().onEventWithOldNew(
                            AppConfig.instance,
                            "homepg_jbtx_click"
                        )
                    }
                    // All three task tiles follow one flow. No task means no action, and the
                    // cooling flag chooses between a toast and the action. "zfblxj" tasks go to
                    // the presenter or show a daily-limit toast, then return. Other tasks post a
                    // YunDongEvent, then log an analytics event.
                    R.id.task_lay_left_top -> {
                        //数据为空不做任何处理
                        holder.leftTopTask?:return
                        // Example: with leftTopTask set and leftTopCoolingDown true, the tap shows
                        // the cooldown toast, and neither the presenter nor EventBus is called.
                        if (holder.leftTopCoolingDown) {
                            ToastHelper.showToast(
                                "${ResourceUtils.getString(R.string.hongbao)}冷却中，请稍后再来!"
                            )
                        } else {
                            if ("zfblxj" == holder.leftTopTask?.type){
                                //提现
                                UmengUtil.getInstance().onEventWithType(
                                    AppConfig.instance,
                                    "cashicon-click",
                                    "cashicon-click-count(点击次数)"
                                )
                                // Elvis binds tighter than >, so a null remain_num counts as 0.
                                // With remain_num 2, onTaskClick is called; with null or 0, the
                                // daily-limit toast is shown.
                                if (holder.leftTopTask?.remain_num?:0 > 0) {
                                    holder.presenter?.onTaskClick(holder.leftTopTask)
                                } else {
                                    ToastHelper.showToast("今日${ResourceUtils.getString(R.string.lingqu)}已达上限，请明日再来~")
                                }
                                // Returning here leaves handleClick, so a "zfblxj" tile never
                                // posts a YunDongEvent or logs a flow icon event.
                                return
                            }

                            // A null task_id is sent as the text "null". Type "lmkhb" selects
                            // POSITION_MONEY_RED; anything else selects POSITION_RED.
                            EventBus.getDefault().post(
                                YunDongEvent(
                                    "${holder.leftTopTask?.task_id}", false,
                                    if ("lmkhb" == holder.leftTopType) {
                                        YunDongEvent.POSITION_MONEY_RED
                                    } else {
                                        YunDongEvent.POSITION_RED
                                    }
                                )
                            )
                            // The analytics key follows the same leftTopType test as the event
                            // position: "lmkhb" logs homepg_flowhbicon_click, and anything else
                            // logs homepg_flowjbicon_click.
                            if ("lmkhb" == holder.leftTopType) {
                                UmengUtil.getInstance().onEventWithOldNew(
                                    AppConfig.instance,
                                    "homepg_flowhbicon_click"
                                )
                            } else {
                                UmengUtil.getInstance().onEventWithOldNew(
                                    AppConfig.instance,
                                    "homepg_flowjbicon_click"
                                )
                            }
                        }
                    }
                    // Same flow as task_lay_left_top, using the left-bottom fields.
                    R.id.task_lay_left_bottom -> {
                        //数据为空不做任何处理
                        holder.leftBottomTask?:return
                        if (holder.leftBottomCoolingDown) {
                            ToastHelper.showToast(
                                "${ResourceUtils.getString(R.string.hongbao)}冷却中，请稍后再来!"
                            )
                        } else{
                            if ("zfblxj" == holder.leftBottomTask?.type){
                                //提现
                                UmengUtil.getInstance().onEventWithType(
                                    AppConfig.instance,
                                    "cashicon-click",
                                    "cashicon-click-count(点击次数)"
                                )
                                // Same null-as-zero gate as the left-top tile. For example,
                                // remain_num 1 calls onTaskClick with leftBottomTask.
                                if (holder.leftBottomTask?.remain_num?:0 > 0) {
                                    holder.presenter?.onTaskClick(holder.leftBottomTask)
                                } else {
                                    ToastHelper.showToast("今日${ResourceUtils.getString(R.string.lingqu)}已达上限，请明日再来~")
                                }
                                return
                            }
                            // The second YunDongEvent argument is false for every tile; only the
                            // step button computes that flag.
                            EventBus.getDefault().post(
                                YunDongEvent(
                                    "${holder.leftBottomTask?.task_id}", false,
                                    if ("lmkhb" == holder.leftBottomType) {
                                        YunDongEvent.POSITION_MONEY_RED
                                    } else {
                                        YunDongEvent.POSITION_RED
                                    }
                                )
                            )
                            if ("lmkhb" == holder.leftBottomType) {
                                UmengUtil.getInstance().onEventWithOldNew(
                                    AppConfig.instance,
                                    "homepg_flowhbicon_click"
                                )
                            } else {
                                UmengUtil.getInstance().onEventWithOldNew(
                                    AppConfig.instance,
                                    "homepg_flowjbicon_click"
                                )
                            }
                        }
                    }
                    // Same flow as task_lay_left_top, using the right-top fields.
                    R.id.task_lay_right_top -> {
                        //数据为空不做任何处理
                        holder.rightTopTask?:return
                        if (holder.rightTopCoolingDown) {
                            ToastHelper.showToast(
                                "${ResourceUtils.getString(R.string.hongbao)}冷却中，请稍后再来!"
                            )
                        } else{
                            if ("zfblxj" == holder.rightTopTask?.type){
                                //提现
                                UmengUtil.getInstance().onEventWithType(
                                    AppConfig.instance,
                                    "cashicon-click",
                                    "cashicon-click-count(点击次数)"
                                )
                                // With remain_num 0 or null, the right-top tile shows the limit
                                // toast and returns without posting.
                                if (holder.rightTopTask?.remain_num?:0 > 0) {
                                    holder.presenter?.onTaskClick(holder.rightTopTask)
                                } else {
                                    ToastHelper.showToast("今日${ResourceUtils.getString(R.string.lingqu)}已达上限，请明日再来~")
                                }
                                return
                            }
                            // The position here comes from rightTopType, while the "zfblxj" test
                            // above reads rightTopTask.type. They are separate fields and are not
                            // compared with each other here.
                            EventBus.getDefault().post(
                                YunDongEvent(
                                    "${holder.rightTopTask?.task_id}", false,
                                    if ("lmkhb" == holder.rightTopType) {
                                        YunDongEvent.POSITION_MONEY_RED
                                    } else {
                                        YunDongEvent.POSITION_RED
                                    }
                                )
                            )
                            if ("lmkhb" == holder.rightTopType) {
                                UmengUtil.getInstance().onEventWithOldNew(
                                    AppConfig.instance,
                                    "homepg_flowhbicon_click"
                                )
                            } else {
                                UmengUtil.getInstance().onEventWithOldNew(
                                    AppConfig.instance,
                                    "homepg_flowjbicon_click"
                                )
                            }
                        }
                    }

                    // Order matters: finished for today wins over ready. Not finished and not
                    // ready shows the cooldown toast.
                    R.id.count_down_lay_1 -> {
                        //手气红包
                        if (holder.countDownFinished) {
                            ToastHelper.showToast("今日手气${ResourceUtils.getString(R.string.hongbao)}${ResourceUtils.getString(R.string.lingqu)}完毕，请明天再来")
                        } else if (holder.limitRedPacketReady) {
                            // The ad request goes out as an event carrying true, the key limitSqhb
                            // and POSITION_LIMIT_RED, so this holder does no ad work itself.
                            EventBus.getDefault().post(
                                AdPositionIds(
                                    true,
                                    "limitSqhb",
                                    AdPositionIds.POSITION_LIMIT_RED,
                                    ""
                                )
                            )
                        } else {
                            ToastHelper.showToast("手气${ResourceUtils.getString(R.string.hongbao)}冷却中，请稍后再来")
                        }
                    }

                    R.id.stepClickGetGoldBtn -> {
                        //行走赚钱
                        if (!holder.stepRewardReady) {
                            //未准备好
                            ToastHelper.showToast("你刚兑换了${ResourceUtils.getString(R.string.jinbi)}，请再积累步数后来${ResourceUtils.getString(R.string.lingqu)}吧!")
                        } else {
                            // The event's boolean is the inverse of isCd_reward_ad.
                            val cdRewardAd = AppConfigLoader.appConfig.isCd_reward_ad
                            // Example: with isCd_reward_ad true, this posts YunDongEvent("",
                            // false, POSITION_STEP); with it false, the flag is true. The id is
                            // empty, unlike the tiles, which send their task_id.
                            EventBus.getDefault().post(
                                YunDongEvent(
                                    "",
                                    !cdRewardAd,
                                    YunDongEvent.POSITION_STEP
                                )
                            )
                            UmengUtil.getInstance().onEventWithOldNew(
                                AppConfig.instance,
                                "homepg_walkingreward_click"
                            )
                        }
                    }

                    R.id.helpTv -> {
                        // The help text click calls only presenter.onCancel, and nothing happens
                        // when presenter is null.
                        holder.presenter?.onCancel()
                    }

                    R.id.withdrawMoneyTv -> {
                        UmengUtil.getInstance().onEventWithOldNew(
                            AppConfig.instance,
                            "homepg_hbtx_click"
                        )
                        // Here the analytics event is logged before the event is posted, the
                        // reverse of the withdrawTv branch, which starts its activity first.
                        EventBus.getDefault().post(MoneyWithDrawEvent())
                    }

                    R.id.feedback_tv -> {
                        // Opens WebViewActivity with the user's kf_url, Task H5, a fixed title and
                        // isShowClose set to true, all packed into one Bundle.
                        val intent = Intent(context, WebViewActivity::class.java)
                        val bundle = Bundle()
                        // Requires userInfo to be set; the !! throws if this is clicked first.
                        bundle.putString("Url", holder.userInfo!!.data.kf_url)
                        bundle.putString("Task", "H5")
                        bundle.putString("Title", "意见反馈")
                        bundle.putBoolean("isShowClose", true)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }


            /**
             * Builds the static join point for ViewHolder.onClick(View) once, during companion
             * initialization.
             */
            private fun initJoinPoints() {
                // The Factory is given this source file name and the ViewHolder class as the
                // declaring type for the join point.
                val factory =
                    Factory("NewMainStepItemViewBinder.kt", ViewHolder::class.java)
                // The signature strings name the ViewHolder class, a View parameter called v and a
                // void return, so the static part describes the execution of onClick.
                clickJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.garrilix.walk.home.view.binder.NewMainStepItemViewBinder\$ViewHolder",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                    ),
                    0
                )
            }

            /**
             * Assigned by the init block below, which finishes before any holder can call onClick.
             */
            private lateinit var clickJoinPoint: JoinPoint.StaticPart


            /**
             * Runs once, when the ViewHolder companion is first initialized, so clickJoinPoint is
             * set before any onClick call reads it.
             */
            init {
                initJoinPoints()
            }
        }

        /**
         * Clicks are not handled here. They are wrapped in a join point and routed through
         * AspectManager into handleClick. The array order must match the casts in
         * ViewHolderClickInvoker.
         */
        override fun onClick(view: View) {
            // makeJP joins the static part with this holder as both this and target, and with the
            // clicked view as the only argument.
            val jp = Factory.makeJP(clickJoinPoint, this, this, view)
            // aroundClick receives the closure and decides whether it runs. handleClick is reached
            // only when the closure's run is called with the packed holder, view and join point.
            AspectManager.aspectOf().aroundClick(ViewHolderClickInvoker(arrayOf(this, view, jp)).linkClosureAndJoinPoint(69648))
        }


        /**
         * Attach and detach mirror each other: register and unregister, start and save the
         * countdown, and observeForever and removeObserver with the same goldObserver.
         */
        override fun onViewAttachedToWindow(p0: View) {
            // Attach can repeat. EventBus throws when an already registered subscriber registers
            // again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }

            // Only a countdown with time left is restarted.
            countDownView?.let {
                // Example: a detach that saved 30000 leads the next attach to call start(30000). A
                // saved value of 0 leaves the countdown view untouched.
                if (countDownTime > 0L) {
                    it.start(countDownTime)
                }
            }


            // Restarts the shared animation on each visible layout. clearAnimation first drops
            // whatever the layout was running.
            layoutAnimation?.let {
                // Each layout is tested separately, so only the visible ones among bottom, top and
                // middle restart the animation, in that order.
                if (layoutBottom.visibility == View.VISIBLE) {
                    layoutBottom.clearAnimation()
                    layoutBottom.startAnimation(it)
                }
                if (layoutTop.visibility == View.VISIBLE) {
                    layoutTop.clearAnimation()
                    layoutTop.startAnimation(it)
                }
                if (layoutMiddle.visibility == View.VISIBLE) {
                    layoutMiddle.clearAnimation()
                    layoutMiddle.startAnimation(it)
                }
            }
            // Paired with removeObserver in onViewDetachedFromWindow.
            GuideMainUtils.getGuideHolder().liveData.observeForever(goldObserver)

            // Logs at error level under the tag MainFlowTopItemViewBinder, with the countdown
            // value that was just checked.
            LogUtil.error(
                "MainFlowTopItemViewBinder",
                "CountDown onViewAttachedToWindow  CountDownTime = $countDownTime"
            )
        }

        override fun onViewDetachedFromWindow(p0: View) {
            // The isRegistered check mirrors the guarded register in attach, so unregister is
            // called only for a registered holder.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }

            // When countDownView is null, countDownTime keeps its previous value.
            countDownView?.let {
                // Saves the remaining time so the next attach resumes from here rather than from
                // the start.
                countDownTime = it.remainTime
            }

            // Removing the same Observer instance that attach added ends the forever observation.
            // Without this call, the LiveData would keep a reference to this holder.
            GuideMainUtils.getGuideHolder().liveData.removeObserver(goldObserver)
            LogUtil.error(
                "MainFlowTopItemViewBinder",
                "CountDown onViewDetachedFromWindow  CountDownTime = $countDownTime"
            )
        }

        override fun onGoldReward(goldBean: GoldBean, msg: String) {
            // Waits 1200 ms before asking for a task list refresh.
            MainThreadPoster.postDelayed(object : DismissTask(){
                // goldBean and msg are not used. A reward only schedules this task through
                // MainThreadPoster with a 1200 ms delay.
                override fun run() {
                    EventBus.getDefault().post(GetTaskListEvent())
                }
            }, 1200)
        }

        /**
         * Errors are only logged; nothing is retried or shown.
         */
        override fun onError2(errMsg: String) {
            LogUtil.error("MainFlowTopItemViewBinder", "errMsg = $errMsg")
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, item: NewHomeMainUserInfo) {
        throw AbstractMethodError()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        throw AbstractMethodError()
    }

    companion object {
        /**
         * Shared by every holder. It starts at -1, and getLastPosition maps 0, 1 and 2 to the top,
         * middle and bottom layouts.
         */
        private var lastPosition = -1
        /**
         * This is a public getter over a private var, so code outside the companion can read
         * lastPosition but not set it.
         */
        public fun getLastPosition() = lastPosition
    }

}
