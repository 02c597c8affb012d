/*
 * Maps a reward-video callback type to app events, a gold-doubling server request or an analytics
 * label. A caller first stores the ad position, task ID and did through setPositionAndTask, then
 * calls dispatchCallback with a callback type. Most types post one EventBus event built from the
 * position and task ID passed in. Type 2000 instead runs requestGold, which reads the stored did
 * and taskId and reports through the GoldRewardCallback given to setCallback. getModuleName maps
 * the constructor's type and the stored position to a label through getModuleType.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.garrilix.ad.msdk.R
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.HomeRewardVideoTaskEvent
import com.garrilix.common.bean.walk.RedPackRewardEvent
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.GoldTaskEvent
import com.garrilix.common.event.ExitAppEvent
import com.garrilix.common.event.NewUserEvent
import com.garrilix.common.event.QuizFreeEnergyEvent
import com.garrilix.common.event.QuizSignInEvent
import com.garrilix.common.event.QuizWithdrawEvent
import com.garrilix.common.event.ScratchEvent
import com.garrilix.common.event.SevenDaySignEvent
import com.garrilix.common.event.VideoDoubleEvent
import com.garrilix.common.event.WalletWithdrawEvent
import com.garrilix.common.helper.ToastHelper
import org.greenrobot.eventbus.EventBus

/**
 * activity is used only for the isActivityValid check before the gold request. type is the value
 * that getModuleName labels, and it is independent of the callBackType passed to dispatchCallback.
 */
class RewardVideoTaskHandler(val activity: Activity, val type: Int) {

    /**
     * Kept private and set only through setPositionAndTask. It is sent to requestAddGoldDouble
     * along with the uid and taskId.
     */
    private var did: String = ""

    /**
     * Readable from outside but written only by setPositionAndTask, which stores a null argument
     * as an empty string.
     */
    var taskId: String = ""
        private set

    /**
     * Stays 0 until setPositionAndTask runs. getModuleName reads it, so a label requested earlier
     * is looked up with position 0.
     */
    var position = 0
        private set

    private val TAG = javaClass.simpleName

    /**
     * Nullable. Every call through it uses ?., so when no callback is set, the gold results are
     * simply dropped.
     */
    private var callback: GoldRewardCallback? = null

    fun setCallback(callback: GoldRewardCallback?) {
        this.callback = callback
    }

    /**
     * Must run before dispatchCallback with type 2000, because requestGold reads did and taskId
     * from here rather than from dispatchCallback's arguments.
     */
    fun setPositionAndTask(newPosition: Int, newTaskId: String?, newDid: String?) {
        position = newPosition
        taskId = newTaskId ?: ""
        did = newDid ?: ""
        LogUtil.error(TAG, "Position = $position taskId = $taskId")
    }

    /**
     * Asks the server to add doubled gold for the current uid and the stored did and taskId, then
     * turns the reply into a callback.
     */
    private fun requestGold() {
        LogUtil.debug(TAG, "---------- did =$did mTaskId = $taskId")
        // When isActivityValid rejects the activity, no request is sent and no callback fires.
        if (!isActivityValid(activity)) return
        AddGoldDoubleModel(object : DataCallback<GoldBean?> {
            override fun onSuccess(bean: GoldBean?, code: Int) {
                // A successful reply with a null bean ends here without any callback, even when
                // the code is 200.
                if (bean == null) return
                // Only code 200 reaches onGoldReward, tagged "double". Any other code shows
                // bean.msg as a toast and passes the same text to onError2.
                if (code == 200) {
                    callback?.onGoldReward(bean, "double")
                } else {
                    ToastHelper.showToast(bean.msg)
                    callback?.onError2( bean.msg)
                }
            }

            // Request failures ignore errMsg and code and hand onError2 a fixed network-error
            // message.
            override fun onFailed(errMsg: String, code: Int) {
                callback?.onError2( "网络错误、请稍后重试" )
            }
        }).requestAddGoldDouble(UidManager.getInstance().uid, did, taskId)
    }

    /**
     * mPosition and mTaskId come from the caller, not from the stored fields. extra is read only
     * by types 21000 and 23000.
     */
    fun dispatchCallback(callBackType: Int, mPosition: Int, mTaskId: String, extra: String?) {
        // Cleared before the branch, so the flag resets for every type, including types that match
        // no branch.
        AppConfig.setRewardPlaying(false)
        LogUtil.debug(TAG, "setCallback type = $callBackType mPosition = $mPosition")
        // Example: callBackType 5000 with mPosition 3 posts ContinueEvent(5000, 3, mTaskId), the
        // only ContinueEvent here that carries the task ID. Type 4000 passes
        // ContinueEvent.TYPE_DEFAULT instead of its own number.
        when (callBackType) {
            1005 -> EventBus.getDefault()
                .post(QuizSignInEvent(mTaskId, mPosition))
            1006 -> EventBus.getDefault()
                .post(QuizFreeEnergyEvent(mTaskId, mPosition))
            1007 -> EventBus.getDefault()
                .post(QuizWithdrawEvent(mTaskId, mPosition))
            1014 -> EventBus.getDefault()
                .post(WalletWithdrawEvent(mTaskId, mPosition))
            // Ignores mPosition and mTaskId; the request uses the did and taskId stored by
            // setPositionAndTask.
            2000 -> requestGold()
            4000 -> EventBus.getDefault()
                .post(ContinueEvent(ContinueEvent.TYPE_DEFAULT, mPosition))
            5000 -> EventBus.getDefault()
                .post(ContinueEvent(5000, mPosition, mTaskId))
            7000 -> EventBus.getDefault()
                .post(ContinueEvent(7000, mPosition))
            8000 -> EventBus.getDefault().post(
                ScratchEvent(
                    mPosition
                )
            )
            9000 -> {
                EventBus.getDefault().post(
                    AdPositionIds(true, "ad", AdPositionIds.AD_TYPE_DEFAULT, "")
                )
            }
            // 11000 and 11001 differ only in the flag passed to NewUserEvent: false for 11000,
            // true for 11001.
            11000 -> EventBus.getDefault()
                .post(NewUserEvent(false))
            11001 -> EventBus.getDefault()
                .post(NewUserEvent(true))
            // Four callback types share one GoldTaskEvent built from the task ID and position.
            12000, 13000, 14000, 18000 ->
                EventBus.getDefault().post(GoldTaskEvent(mTaskId, mPosition))
            16000 ->
                EventBus.getDefault()
                    .post(VideoDoubleEvent(mPosition, 1, true))
            17000 -> {
                EventBus.getDefault().post(ExitAppEvent())
            }
            19000 -> EventBus.getDefault().post(
                RedPackRewardEvent(mPosition, "adReward")
            )
            20000 ->
                EventBus.getDefault().post(
                    HomeRewardVideoTaskEvent(
                        mTaskId,
                        HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK, 1
                    )
                )
            // Posts GoldTaskEvent first, then the same HomeRewardVideoTaskEvent that type 20000
            // posts.
            22000 ->{
                EventBus.getDefault().post(GoldTaskEvent(mTaskId, mPosition))
                EventBus.getDefault().post(
                    HomeRewardVideoTaskEvent(
                        mTaskId,
                        HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK, 1
                    )
                )
            }
            20010 ->
                EventBus.getDefault()
                    .post(SevenDaySignEvent(mTaskId, mPosition))
            20080 ->
                EventBus.getDefault()
                    .post(ContinueEvent(20080, mPosition))
            20081 ->
                EventBus.getDefault()
                    .post(ContinueEvent(20081, mPosition))
            // A null extra is sent as "0". Both types post the same event with the flag set to
            // true.
            21000, 23000 ->
                EventBus.getDefault()
                    .post(YunDongEvent(mTaskId, true, mPosition, extra ?: "0"))
            else -> {
            }
        }
        // Runs after every branch, including unmatched types. It tags the count as "old" or "new"
        // according to AdIdUtils.isOldUser.
        UmengUtil.getInstance()
            .onEventWithType(
                AppConfig.instance,
                "count_reward_video_play_complete",
                if (AdIdUtils.isOldUser()) "old" else "new"
            )
        LogUtil.debug(TAG, "rewardVideoAd Callback")
    }

    /**
     * Uses the constructor's type rather than a callback type, together with the position last
     * stored by setPositionAndTask.
     */
    fun getModuleName(): String {
        return getModuleType(type, position)
    }

    /**
     * Starts from a default label that each branch may overwrite. Types without a branch, such as
     * 9000, 12000 or 18000, fall to else and get an empty string. Labels built with
     * ResourceUtils.getString read the string resources on every call.
     */
    fun getModuleType(type: Int, position: Int): String {
        var modulename = "猜成语"
        when (type) {
            // For type 1000 only POSITION_1 gets a label; every other position yields an empty
            // string.
            1000 -> modulename = if (position == AdPositionIds.POSITION_1) {
                "翻牌"
            } else {
                ""
            }
            1005 -> modulename = "答题首页签到"
            1006 -> modulename = "答题首页免费能量"
            1007 -> modulename = "答题申请${ResourceUtils.getString(R.string.tixian)}"
            1014 -> modulename = "我的${ResourceUtils.getString(R.string.qianbao)}申请${ResourceUtils.getString(R.string.tixian)}"
            // Example: getModuleType(2000, 1081) first sets the generic doubling label, then the
            // 1081 check replaces it. A position that matches none of the three checks keeps the
            // generic label.
            2000 -> {
                modulename = "通用${ResourceUtils.getString(R.string.jinbi)}翻倍"
                if (position == AdPositionIds.POSITION_2) {
                    modulename = "新人好礼翻倍"
                } else if (position == 1081) {
                    modulename = "${ResourceUtils.getString(R.string.hongbao)}雨结果翻倍"
                } else if (position == AdPositionIds.POSITION_3) {
                    modulename = "通用${ResourceUtils.getString(R.string.jinbi)}未翻倍关闭"
                }
            }
            // keeps the default module name
            4000 -> {
            }
            // Checks positions in order and takes the first match. POSITION_4 and POSITION_5 share
            // one label. Unlike type 2000, a position that matches nothing ends as an empty
            // string.
            5000 -> {
                if (position == AdPositionIds.POSITION_4) {
                    modulename = "${ResourceUtils.getString(R.string.tixian)}界面"
                } else if (position == AdPositionIds.POSITION_5) {
                    modulename = "${ResourceUtils.getString(R.string.tixian)}界面"
                } else if (position == AdPositionIds.POSITION_6) {
                    modulename = "疯狂答题王"
                } else if (position == AdPositionIds.POSITION_7) {
                    modulename = "猜成语${ResourceUtils.getString(R.string.zuanqian)}快"
                } else if (position == AdPositionIds.POSITION_8) {
                    modulename = "高级签到"
                } else if (position == AdPositionIds.POSITION_9) {
                    modulename = "首页漂浮${ResourceUtils.getString(R.string.hongbao)}"
                } else if (position == AdPositionIds.POSITION_10) {
                    modulename = "百${ResourceUtils.getString(R.string.yuan)}${ResourceUtils.getString(R.string.xianjin)}天天领"
                } else if (position == AdPositionIds.POSITION_11) {
                    modulename = "随机${ResourceUtils.getString(R.string.tixian)}弹窗"
                } else if (position == AdPositionIds.POSITION_12) {
                    modulename = "${ResourceUtils.getString(R.string.tixian)}激励视频任务弹窗"
                } else if (position == AdPositionIds.POSITION_13) {
                    modulename = "${ResourceUtils.getString(R.string.tixian)}界面随机${ResourceUtils.getString(R.string.tixian)}banner"
                } else if (position == AdPositionIds.POSITION_14) {
                    modulename = "${ResourceUtils.getString(R.string.tixian)}界面随机${ResourceUtils.getString(R.string.tixian)}签到"
                } else if (position == AdPositionIds.POSITION_15) {
                    modulename = "千${ResourceUtils.getString(R.string.yuan)}闯关看广告免3关"
                } else if (position == AdPositionIds.POSITION_16) {
                    modulename = "零门槛${ResourceUtils.getString(R.string.hongbao)}翻倍"
                } else if (position == AdPositionIds.POSITION_17) {
                    modulename = "抽道具能量翻倍"
                } else if (position == AdPositionIds.POSITION_18) {
                    modulename = "抽道具抽奖按钮"
                } else if (position == AdPositionIds.POSITION_19) {
                    modulename = "千${ResourceUtils.getString(R.string.yuan)}闯关签到"
                } else if (position == AdPositionIds.POSITION_20) {
                    modulename = "千${ResourceUtils.getString(R.string.yuan)}闯关答题过关${ResourceUtils.getString(R.string.hongbao)}"
                } else if (position == AdPositionIds.POSITION_21) {
                    modulename = "经典答题过关${ResourceUtils.getString(R.string.hongbao)}"
                } else if (position == AdPositionIds.POSITION_22) {
                    modulename = "经典答题增加体力"
                } else if (position == 1076) {
                    modulename = "极速${ResourceUtils.getString(R.string.tixian)}弹窗"
                } else if (position == AdPositionIds.POSITION_23) {
                    modulename = "${ResourceUtils.getString(R.string.hongbao)}雨首页任务"
                } else if (position == AdPositionIds.POSITION_24) {
                    modulename = "首页充电${ResourceUtils.getString(R.string.shouyi)}"
                } else if (position == 1015) {
                    modulename = "首页悬浮任务视频"
                } else if (position == AdPositionIds.POSITION_25 ||
                        position == AdPositionIds.POSITION_26 ||
                        position == AdPositionIds.POSITION_27
                    ) {
                    modulename = "${ResourceUtils.getString(R.string.hongbao)}雨抢${ResourceUtils.getString(R.string.hongbao)}"
                } else if (position == 1082) {
                    modulename = "首页${ResourceUtils.getString(R.string.xianjin)}天天领"
                } else if (position == AdPositionIds.POSITION_28) {
                    modulename = "${ResourceUtils.getString(R.string.hongbao)}雨视频广告任务"
                } else if (position == 1098) {
                    modulename = "随机金额"
                } else if (position == AdPositionIds.POSITION_GUESS_PICTURE_REMOVE_INTERFERENCE) {
                    modulename = "看图猜去除干扰每日可看广告增加次数"
                } else if (position == AdPositionIds.POSITION_GUESS_PICTURE_HINT) {
                    modulename = "看图猜提示每日可看广告增加次数"
                } else if (position == AdPositionIds.POSITION_GUESS_PICTURE_ANSWER_RIGHT) {
                    modulename = "看图猜回答正确${ResourceUtils.getString(R.string.lingqu)}全部"
                } else if (position == AdPositionIds.POSITION_GUESS_PICTURE_OPEN_RED_PACKET) {
                    modulename = "看图猜拆${ResourceUtils.getString(R.string.hongbao)}"
                } else {
                    modulename = ""
                }
            }
            7000 -> modulename = "流量兑换"
            11000 -> modulename = "新人好礼"
            14000 -> modulename = "${ResourceUtils.getString(R.string.hongbao)}雨界面"
            // 15000 and 19000 share one label.
            15000, 19000 -> modulename = "随机${ResourceUtils.getString(R.string.hongbao)}任务"
            16000 -> modulename = "刷视频翻倍${ResourceUtils.getString(R.string.lingqu)}"
            17000 -> modulename = "退出App${ResourceUtils.getString(R.string.hongbao)}"
            20010 -> modulename = "7天签到${ResourceUtils.getString(R.string.tixian)}"
            20080 -> modulename = "抽${ResourceUtils.getString(R.string.xianjin)}大奖幸运礼包"
            20081 -> modulename = "抽${ResourceUtils.getString(R.string.xianjin)}大奖添加次数"
            // The inner when picks the label from a YunDongEvent position constant, and any other
            // position yields an empty string. 23000, by contrast, has a fixed label whatever the
            // position.
            21000 -> {
                modulename = when (position) {
                    YunDongEvent.POSITION_RED -> "手气${ResourceUtils.getString(R.string.hongbao)}"
                    YunDongEvent.POSITION_STEP -> "步数兑换${ResourceUtils.getString(R.string.hongbao)}"
                    YunDongEvent.POSITION_MONEY_RED -> "零门槛${ResourceUtils.getString(R.string.hongbao)}"
                    else -> ""
                }
            }
            22000 -> modulename = "${ResourceUtils.getString(R.string.hongbao)}群界面"
            23000 -> modulename = "零门槛${ResourceUtils.getString(R.string.hongbao)}"
            23001 -> modulename = "零门槛${ResourceUtils.getString(R.string.hongbao)}翻倍"
            else -> modulename = ""
        }
        // Logs through android.util.Log rather than LogUtil, then returns whatever label the
        // branch left.
        Log.d(TAG, "setModuleType  module_type = $modulename callBackType = $type")
        return modulename
    }
}
