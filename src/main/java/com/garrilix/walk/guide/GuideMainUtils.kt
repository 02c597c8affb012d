/*
 * Runs a fixed sequence of first-use guide overlays on the main walk screen, one at a time.
 * guideQueue holds three GuideBean entries in order, and showNextGuide takes the head, checks the
 * MmkvStore done key for its type and calls its action. The action builds a GuideBuilder overlay
 * around a view found in the given root, records it in currentGuide, sets guideShowing and reports
 * shown or dismissed through the bean's LiveData. Nothing is shown until registerForEvents
 * subscribes the object and a GuideEvent with isEnable arrives. showNextGuide does not advance on
 * its own after a dismissal, so each further guide needs another call.
 */
package com.garrilix.walk.guide

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.Guide
import com.garrilix.common.bean.walk.GuideTouchEvent
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.event.GuideEvent
import com.garrilix.walk.R
import com.garrilix.walk.home.view.binder.MainChargeItemViewBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.isActivityAlive
import unnamed.dpToPx

import unnamed.MmkvStore

object GuideMainUtils {
    /**
     * Holds the guide created most recently; showGuide2's touch handler dismisses through it.
     */
    var currentGuide: Guide? = null
        private set

    /**
     * Set after show and cleared in dismiss or touch callbacks; showNextGuide refuses to run while
     * it is true, so only one overlay is up at a time.
     */
    var guideShowing = false
        private set
    var canShowGuide = false

    /**
     * showNextGuide does nothing while this is false. registerForEvents resets it to false;
     * onGuideEnableEvent sets it from the event.
     */
    private var guideEnabled = false

    //红包引导
    val lmkRedPacketGuide = GuideBean(GuideType.LMK_RED_PACKET_GUIDE) { container, activity, liveData ->
        showGuide3(container, activity, liveData)
    }

    //提现引导
    val goldWithdrawGuide = GuideBean(GuideType.GOLD_WITHDRAW_GUIDE) { container, activity, liveData ->
        showGuide2(container, activity, liveData)
    }

    //金币引导
    private val stepGoldGuide = GuideBean(GuideType.STEP_GOLD_GUIDE) { container, activity, liveData ->
        showGuide1(container, activity, liveData)
    }

    //重要的代码 引导进屏队列
    private val guideQueue = mutableListOf(stepGoldGuide, lmkRedPacketGuide, goldWithdrawGuide)

    /**
     * 显示引导1（领取金币）
     */
    private fun showGuide1(
        rootView: ViewGroup,
        activity: FragmentActivity,
        liveData: MutableLiveData<Boolean>
    ): Boolean {
        // Returning false tells showNextGuide that this guide could not be placed, so it tries the
        // next one and puts this one back at the head.
        val targetView = rootView.findViewById<View>(R.id.guide_1_position) ?: return false

        val guide1 = GuideMainWalk1()

        val builder = GuideBuilder().apply {
            setTargetView(targetView)
            setAlpha(180)
            setOverlayTarget(true)
            setHighTargetGraphStyle(0)
            setOnVisibilityChangedListener(object : GuideStateListener() {
                override fun onShown() {
                    liveData.value = true
                }

                // The done key is written only on dismiss; after that isGuidePending is false for
                // this type and the guide is skipped on later launches.
                override fun onDismiss() {
                    guideShowing = false // 引导显示结束
                    liveData.value = false
                    MmkvStore.putBoolean("KEY_WALK_MAIN_GUIDE_1", true)
                }
            })
            addComponent(guide1)
        }
        // The component's gold button posts GuideTouchEvent(1) so other screens can react to the
        // tap, then closes this guide.
        val guideComp = builder.createGuide().apply {
            guide1.setCallback {
                EventBus.getDefault().post(GuideTouchEvent(1))
                dismiss(false)
            }
        }
        currentGuide = guideComp
        guideComp?.show(activity)
        // Marked as showing so showNextGuide holds back the rest of the queue until a dismiss
        // callback clears the flag.
        guideShowing = true
        return true
    }

    /**
     * 显示引导2（提现）
     */
    private fun showGuide2(
        rootView: ViewGroup,
        activity: FragmentActivity,
        liveData: MutableLiveData<Boolean>
    ): Boolean {
        //定位在提现
        val targetView = rootView.findViewById<View>(R.id.withdraw_lay) ?: return false

        val guide2 = GuideMainWalk2()

        val builder = GuideBuilder().apply {
            setTargetView(targetView)
            setAlpha(180)
            setAutoDismiss(true)
            setHighTargetCorner(dpToPx(18f))
            setHighTargetPaddingTop(dpToPx(18f))
            setOnVisibilityChangedListener(object : GuideStateListener() {
                override fun onShown() {
                    liveData.value = true
                }

                // A touch on the overlay ends guide 2 by itself: it clears the flag, dismisses
                // through currentGuide and posts GuideTouchEvent(2), and onDismiss then stores the
                // done key.
                override fun onTouched() {
                    super.onTouched()
                    guideShowing = false // 引导显示结束
                    currentGuide?.dismiss(false)
                    EventBus.getDefault().post(GuideTouchEvent(2))
                }

                override fun onDismiss() {
                    liveData.value = false
                    guideShowing = false // 引导显示结束
                    MmkvStore.putBoolean("KEY_WALK_MAIN_GUIDE_2", true)
                }
            })
            addComponent(guide2)
        }
        val guideComp = builder.createGuide()
        currentGuide = guideComp
        guideComp?.show(activity)
        guideShowing = true
        return true
    }

    /**
     * Maps each type to its done key with default false, so a guide stays pending until its key is
     * stored as true; for example, once KEY_WALK_MAIN_GUIDE_1 is true, STEP_GOLD_GUIDE is no
     * longer pending.
     */
    private fun GuideType.isGuidePending() : Boolean {
        return !MmkvStore.getBoolean(
            when(this){
                GuideType.STEP_GOLD_GUIDE -> {
                    "KEY_WALK_MAIN_GUIDE_1"
                }
                GuideType.GOLD_WITHDRAW_GUIDE -> {
                    "KEY_WALK_MAIN_GUIDE_2"
                }
                GuideType.LMK_RED_PACKET_GUIDE -> {
                    "KEY_WALK_MAIN_GUIDE_3"
                }
            },
            false
        )
    }

    //是否显示主页面新手指引
    @JvmStatic
    fun shouldShowMainGuide(): Boolean {
        // Returns true until KEY_WALK_MAIN_SHOW_GUIDE has been stored as true; nothing in this
        // object writes that key.
        return !MmkvStore.getBoolean("KEY_WALK_MAIN_SHOW_GUIDE", false)
    }

    //红包引导弹窗
    private fun showGuide3(rootView: ViewGroup, activity: FragmentActivity, liveData: MutableLiveData<Boolean>): Boolean {
        //定位在第几个红包
        val index = MainChargeItemViewBinder.getTaskIndex()
        val targetView: View
        // The task index picks one of three slots, for example 1 gives task_lay_right_top; any
        // other index returns false, so the next queued guide is tried.
        when(index) {
            0 -> {
                targetView = rootView.findViewById<View>(R.id.task_lay_left_top)
            }
            1 -> {
                targetView = rootView.findViewById<View>(R.id.task_lay_right_top)
            }
            2 -> {
                targetView = rootView.findViewById<View>(R.id.task_lay_left_bottom)
            }
            else ->return false

        }
        // The component receives the target view so it can draw a snapshot of it inside the
        // overlay.
        val guide3 = GuideMainWalk3(targetView)

        val builder = GuideBuilder().apply {
            setTargetView(targetView)
            setAlpha(180)
            setOverlayTarget(true)
            setHighTargetGraphStyle(0)
            setAutoDismiss(true)
            setOnVisibilityChangedListener(object : GuideStateListener() {
                override fun onShown() {
                    liveData.value = true
                }


                // A touch marks guide 3 as done right away, before any dismiss happens.
                override fun onTouched() {
                    MmkvStore.putBoolean("KEY_WALK_MAIN_GUIDE_3", true)
                }



                override fun onDismiss() {
                    liveData.value = false
                    guideShowing = false
                    MmkvStore.putBoolean("KEY_WALK_MAIN_GUIDE_3", true)
                }
            })
            addComponent(guide3)
        }
        val guideComp = builder.createGuide().apply {
            guide3.setCallback {
                EventBus.getDefault().post(GuideTouchEvent(3))
                dismiss(false)
            }
        }
        currentGuide = guideComp
        guideComp?.show(activity)
        guideShowing = true
        return true
    }

    /**
     * Pairs a guide type with the function that tries to show it; that function returns false when
     * its target view cannot be found.
     */
    class GuideBean(
        val type : GuideType,
        val guideAction: (ViewGroup, FragmentActivity, MutableLiveData<Boolean>) -> Boolean
    ){
        /**
         * Created on the first read of liveData and starting as null, so observers see null until
         * the guide is first shown (true) or dismissed (false).
         */
        private val guideShowing: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(null) }
        val liveData
            get() = guideShowing.value
    }

    enum class GuideType{
        STEP_GOLD_GUIDE,
        LMK_RED_PACKET_GUIDE,
        GOLD_WITHDRAW_GUIDE,
    }


    /**
     * Runs on the main thread. A null event or isEnable false turns guides off; true turns them on
     * and announces the start with MainGuideEvent(0, ...).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideEnableEvent(event: GuideEvent?) {
        guideEnabled = event != null && event.isEnable
        if (guideEnabled) {
            EventBus.getDefault().post(MainGuideEvent(0, "引导开始"))
        }
    }

    fun showNextGuide(root: ViewGroup, activity: FragmentActivity?) {
        if (activity == null || !activity.isActivityAlive() || guideQueue.isEmpty() || guideShowing || !guideEnabled) return
        // The head is removed before the pending check, so a guide that is already done is dropped
        // from the queue for the rest of the process.
        val guide = guideQueue.removeAt(0)
        if (guide.type.isGuidePending()) {
            // On failure the recursion tries the following guide first and only then restores this
            // one at the head. For example, with queue [gold, redPacket, withdraw] and the gold
            // view missing, redPacket is shown and removed, leaving [gold, withdraw].
            if (!guide.guideAction(root, activity, guide.liveData)) {
                showNextGuide(root,activity)
                guideQueue.add(0, guide)
            }
        }
    }

    /**
     * Turns guides off until a new GuideEvent arrives. It registers only when not already
     * registered, because EventBus throws if the same subscriber registers twice.
     */
    fun registerForEvents() {
        guideEnabled = false
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}
