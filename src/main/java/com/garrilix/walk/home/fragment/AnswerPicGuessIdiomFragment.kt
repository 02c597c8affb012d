/*
 * Runs a picture-guess-idiom quiz: each loaded question fills a six-column grid of mixed
 * characters, and tapping them fills a four-slot answer row that is compared with the correct
 * idiom once it is full. The hint and remove-distractor tools spend free counts kept in MmkvStore.
 * refreshToolCounts copies those counts into view-model fields that drive the buttons. When free
 * uses run out, a rewarded video is requested. Its completion comes back as a ContinueEvent on
 * EventBus, and onTaskDoneEvent turns it into refilled counts or red-packet claims. Answer
 * submissions and red-packet results each trigger a new question request, so the screen reloads
 * after every round.
 */
package com.garrilix.walk.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.common.helper.ToastHelper
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.walk.databinding.FragmentAnswerPicGuessIdiomBinding
import com.garrilix.walk.dialog.PicGuessIdiomFinishDialog
import com.garrilix.walk.dialog.PicGuessIdiomNextDialog
import com.garrilix.walk.dialog.PicGuessIdiomRedDialog
import com.garrilix.walk.dialog.PicGuessIdiomTipsDialog
import com.garrilix.walk.dialog.RewardAccountDialog
import com.garrilix.walk.home.adapter.PicGuessIdiomAdapter
import com.garrilix.walk.home.adapter.PicGuessIdiomAnswerAdapter
import com.garrilix.walk.home.model.PicGuessIdiomAnswerModel
import com.garrilix.walk.home.viewmodel.AnswerPicGuessIdiomViewModel
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityDecor
import unnamed.ImmersiveHelper
import unnamed.InterstitialRewardListener
import unnamed.MmkvStore
import unnamed.RewardVideoTaskHandler
import unnamed.TimeFormatUtils
import unnamed.UmengUtil

/**
 * Per-question state lives in plain fields that the picResult observer overwrites each time a
 * question arrives. initView hands ClickProxy to the data binding, so the layout calls its methods
 * directly.
 */
class AnswerPicGuessIdiomFragment : BaseDbFragment<AnswerPicGuessIdiomViewModel, FragmentAnswerPicGuessIdiomBinding>() {

    //正确答案
    private var correctIdiom = ""
    //已使用提示的题目id
    private var tipQuestionId = -1

    //题目总数
    private var questionTotal = 10

    //插屏多少题显示
    private var insertNum = 5

    /**
     * Passed as the red amount to showRedPaperDialog after the last question of a range. Each
     * loaded question overwrites it with allRealGold.
     */
    private var xMoney:Double = 1.25

    /**
     * Passed as the exp argument of showRedPaperDialog. Each loaded question overwrites it with
     * xRealGold.
     */
    private var xMm:Double = 0.01

    //经验值
    private var experience = 0
    /**
     * Compared with tipQuestionId so that reopening the hint on the same question does not spend a
     * second free use.
     */
    private var questionId = 0
    /**
     * Created on the first reward request and reused after that. onDetach clears it, so a later
     * request builds a new presenter.
     */
    private var interAdPresenter: BestInterFullRewardAdPresenter? = null
    /**
     * Set from isFinish == 1 and read only inside the picResult observer.
     */
    private var finish: Boolean = false
    private var redView: View? = null

    /**
     * Counts correct answers since the last interstitial. showNextQuestionDialog increments it,
     * and its callbacks reset it to 0 once it reaches insertNum.
     */
    private var rightCount = 0

    //禁止点击
    private var reject = false

    //去除干扰项次数
    private var removeUsedCount = 0
    /**
     * Free hint uses granted by the current question. Each completed TIPS reward video adds this
     * amount to the stored free count.
     */
    private var tipNumFree = 0
    /**
     * Free remove uses granted by the current question. Each completed REMOVE reward video adds
     * this amount to the stored free count.
     */
    private var removeInterferenceNumFree = 0

    /**
     * 处理上次保存的红包状态
     */
    private fun dealWithStatus() {
        // Each stored flag records that its reward stage was claimed, and a stage shows only while
        // its flag is false. onTaskDoneEvent sets the flags in order from 4 down to 1. picResult
        // clears all four when a new day starts.
        mViewModel.hintVisible.value = !MmkvStore.getBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_1")

        mViewModel.answerVisible.value = !MmkvStore.getBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_2")

        mViewModel.redVisible.value = !MmkvStore.getBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_3")

        mViewModel.nextEnabled.value = !MmkvStore.getBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_4")

    }

    /**
     *  选取框和汉字选择列表适配器
     */
    private val guessIdiomAdapter by lazy { PicGuessIdiomAdapter() }
    /**
     * Holds the mixed option characters for the six-column grid. guessIdiomAdapter holds the four
     * answer slots.
     */
    private val idiomAnswerAdapter by lazy { PicGuessIdiomAnswerAdapter() }

    /**
     * Bound to the layout in initView, so these methods run straight from view clicks.
     */
    inner class ClickProxy {
        fun onCloseClick() {
            activity?.finish()
        }
        /**
         * 去除干扰项点击
         */
        @SuppressLint("NotifyDataSetChanged")
        fun onRemoveClick() {
            //友盟统计
            UmengUtil.getInstance(). onEventWithOldNew(AppConfig.instance, "ktc_qcgrxbtn_click")
            // refreshToolCounts sets it from getToolCount(3).
            var surplusRemoveCount = mViewModel.freeRemoveCount.value.toString().toInt()
            // Reads the view-model copy, not the store, so the value is only current once
            // refreshToolCounts has run.
            if (surplusRemoveCount > 0) {
                //一题最多可使用3次
                if (removeUsedCount < 3) {
                    // Counts characters newly marked on this click, so each use marks at most
                    // four.
                    var count = 0
                    //最多将4个不属于正确答案的汉字标记为干扰项
                    for (i in 0 until idiomAnswerAdapter.data.size) {
                        var isDistractionItem = false

                        // A character already marked counts the same as a correct one, so it is
                        // not counted again. Each repeated click therefore reaches further into
                        // the grid. Example: correct idiom 一心一意 with options 一 天 心 地 意 人 山 水. The
                        // first click marks 天 地 人 山, and the second click marks 水.
                        if (idiomAnswerAdapter.data[i].isDistractions) {
                            isDistractionItem = true
                        } else {
                            for (j in 0 until correctIdiom.length) {
                                //判断如果是正确答案就跳过
                                if (idiomAnswerAdapter.data[i].title == correctIdiom[j].toString()) {
                                    isDistractionItem = true
                                }
                            }
                        }
                        //不是正确汉字时
                        if (!isDistractionItem) {
                            idiomAnswerAdapter.data[i].isDistractions = true
                            count++
                        }
                        if (count >= 4) {
                            break
                        }
                    }

                    // removeUsedCount is per question; picResult sets it back to 0. The stored
                    // free count is lowered by one and then copied into the view model.
                    removeUsedCount += 1
                    MmkvStore.putInt("PIC_GUESS_IDIOM_REMOVE_FREE", getToolCount(3) - 1)
                    refreshToolCounts()
                } else {
                    // Once three uses have been made on this question, only the toast shows. The
                    // grid refresh below still runs.
                    ToastHelper.showToast("一题最多可使用3次")
                }
                idiomAnswerAdapter.notifyDataSetChanged()
            } else {
                //去除次数用完  有广告次数时看视频
                val adRemoveCount = getToolCount(4)
                // Reached when the free count is 0 or below. A completed video is handled in the
                // REMOVE branch of onTaskDoneEvent, which refills the free count.
                if (adRemoveCount > 0) {
                    val param = RewardVideoParam()
                    param.position = AdPositionIds.REMOVE
                    param.type = 5000
                    requestRewardAd(param)
                } else {
                    ToastHelper.showToast("去除干扰项次数已用完")
                }
            }

        }


        /**
         * 看视频领取红包点击
         */
        fun onWatchAdClick() {
            // The completed video arrives as an ANSWER event. That event closes the next red-paper
            // stage and claims with "cai".
            val param = RewardVideoParam()
            param.position = AdPositionIds.ANSWER
            param.type = 5000
            requestRewardAd(param)
        }

        /***
         *  提示点击事件
         */
        fun onTipClick() {
             //友盟统计
             UmengUtil.getInstance(). onEventWithOldNew(AppConfig.instance, "ktc_tipbtn_click")
            // refreshToolCounts sets it from getToolCount(1).
            val count: Int = mViewModel.freeTipCount.value.toString().toInt()

            if (count > 0) {
                // Needs at least four characters before showing the hint. Otherwise the click does
                // nothing and spends nothing.
                if (correctIdiom.length < 4) {
                    return
                }
                showTipsDialog(correctIdiom)
                // Only the first hint on a question spends a use. Example: questionId 7 with
                // tipQuestionId -1 spends one and records 7, and a second click on question 7
                // shows the dialog for free.
                if (tipQuestionId != questionId) {
                    tipQuestionId = questionId
                    MmkvStore.putInt("PIC_GUESS_IDIOM_TIPS_FREE", getToolCount(1) - 1)
                    refreshToolCounts()
                }
            } else {
                //提示次数用完  有广告次数时看视频
                val adTipCount = getToolCount(2)
                // Reached when no free hints remain. A completed video goes to the TIPS branch of
                // onTaskDoneEvent.
                if (adTipCount > 0) {
                    val param = RewardVideoParam()
                    param.position = AdPositionIds.TIPS
                    param.type = 5000
                    requestRewardAd(param)
                } else {
                    ToastHelper.showToast("提示次数已用完")
                }
            }
        }
    }

    //请求看广告 奖励视频 广告
    private fun requestRewardAd(paramInner: RewardVideoParam) {
        // Reuses the presenter across requests and builds one only when none exists.
        if (interAdPresenter == null) {
            interAdPresenter = BestInterFullRewardAdPresenter.get(mActivity)
        }
        val finalHandle = RewardVideoTaskHandler(mActivity, paramInner.type)
        finalHandle.setPositionAndTask(paramInner.position, paramInner.taskId, paramInner.did)
        finalHandle.setCallback(null)
        if (interAdPresenter != null) {
            // onTaskDoneEvent branches on the same AdPositionIds values set on the param here.
            interAdPresenter!!.showAd(mActivity, finalHandle.getModuleName(), InterstitialRewardListener(finalHandle))
        }

    }

    /**
     * 获取工具类使用次数
     */
    private fun getToolCount(type:Int):Int{
        // Maps type 1 to free hints, 2 to hint videos, 3 to free removes and any other value to
        // remove videos.
        return when(type){
            //1 提示 按钮免费次数
            1->{
                return MmkvStore.getInt("PIC_GUESS_IDIOM_TIPS_FREE")
            }
            //2 提示 按钮广告可用次数
            2->{
                return MmkvStore.getInt("PIC_GUESS_IDIOM_TIPS_AD")
            }

            //3 去除按钮免费次数
            3->{
                return MmkvStore.getInt("PIC_GUESS_IDIOM_REMOVE_FREE")
            }

            //4 去除按钮广告次数
            else ->{
                return MmkvStore.getInt("PIC_GUESS_IDIOM_REMOVE_AD")
            }
        }
    }

    /**
     *  刷新提示去除按钮次数
     */
    private fun refreshToolCounts(){
        //提示按钮次数

        mViewModel.freeTipCount.value = getToolCount(1)

        //先看提示按钮免费次数
        val freeCount = mViewModel.freeTipCount.value.toString().toInt()

        //有免费次数时为false 否则看广告次数
        if (freeCount > 0) {

            // submitEnabled here means the hint button should offer a video. It is true only when
            // free hints are at 0 or below and video uses remain. Example: free 0 and ad 2 gives
            // true, free 1 gives false, and free 0 with ad 0 gives false.
            mViewModel.submitEnabled.value = false
        } else {

            //检查提示按钮广告可用次数
            val  adTipCount = getToolCount(2)

            if (adTipCount > 0) {

                mViewModel.submitEnabled.value = true
            } else {

                mViewModel.submitEnabled.value = false
            }
        }


        //去除按钮显示

        mViewModel.freeRemoveCount.value = getToolCount(3)

        //先看去除按钮免费次数
        val freeRemoveCount = mViewModel.freeRemoveCount.value.toString().toInt()

        //有免费次数时为false 否则看广告次数
        if (freeRemoveCount > 0) {

            // rewardVisible follows the same rule for the remove button: true only when free
            // removes are gone and remove videos remain.
            mViewModel.rewardVisible.value = false
        } else {
            //检查去除按钮广告可用次数
            val  adRemoveCount = getToolCount(4)

            if (adRemoveCount > 0) {

                mViewModel.rewardVisible.value = true
            } else {

                mViewModel.rewardVisible.value = false
            }
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd(adPositionId: Int) {
        // Skips the interstitial entirely while ads are disabled in AppConfig.
        if(!AppConfig.isAdDisabled()){
            val bestInterFullSinglePresenter: InterFullSinglePresenter = InterFullSinglePresenter.get(mActivity)
            bestInterFullSinglePresenter.showAd(adPositionId, null, mActivity)
        }
    }

    /**
     * 展示红包弹框
     */
    private fun showRedPaperDialog(
        red: Double,
        exp: Double,
    ) {

        //友盟统计
        UmengUtil.getInstance(). onEventWithOldNew(AppConfig.instance, "ktc_taskhbpop_view")
        val popupView = XPopup.Builder(mActivity)
        popupView.shadowBgColor(Color.parseColor("#CC000000"))
        // Touching outside does not close this dialog.
        popupView.dismissOnTouchOutside(false)
        // The first callback requests a RED_PAPER video, whose event claims with "all". The second
        // claims right away with "one" and then shows the interstitial at position 1109.
        val customPopup = popupView.asCustom(
            PicGuessIdiomRedDialog(
                mActivity, red, exp, experience, {
                    val param = RewardVideoParam()
                    param.position = AdPositionIds.RED_PAPER
                    param.type = 5000
                    requestRewardAd(param)

                    //友盟统计
                    UmengUtil.getInstance(). onEventWithOldNew(AppConfig.instance, "ktc_taskhb_recevie")
                }, {
                    redView = mDatabind.divider
                    mViewModel.requestPicGuessGetRed("one")
                    showInterstitialAd(1109)
                }
            )
        )
        customPopup.show()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerViews() {
        //选取框 点击切换选中的位置
        mDatabind.answerList.setupRecyclerView(GridLayoutManager(context,4 ), guessIdiomAdapter, false).run {
            // Makes the tapped slot the only one with status 1. This also clears the right (2) and
            // wrong (3) colours from every slot.
            guessIdiomAdapter.setOnItemClickListener { adapter, view, position ->

                //播放点击音乐
                SoundEffectPlayer.playClick()
                for (i in 0 until guessIdiomAdapter.data.size) {
                    (guessIdiomAdapter.data[i] as PicGuessIdiomAnswerModel).status = 0
                }
                ( guessIdiomAdapter.data[position] as PicGuessIdiomAnswerModel).status = 1
                guessIdiomAdapter.notifyDataSetChanged()
            }
        }

        //网格布局 汉字列表  item 点击 填入选中框
        mDatabind.optionList.setupRecyclerView(GridLayoutManager(context, 6), idiomAnswerAdapter, false).run {
            idiomAnswerAdapter.setOnItemClickListener { adapter, view, position ->
                //播放点击音乐
                SoundEffectPlayer.playClick()
                // reject blocks taps from the moment an answer row is full until
                // initEnterAnswerList clears it after its delay.
                if(reject){
                    return@setOnItemClickListener
                }
                // map keeps the same model objects, so edits on these lists change the adapters'
                // data in place. The notifyDataSetChanged calls at the end redraw it.
                val itemList =
                    idiomAnswerAdapter.data.map { it -> it as PicGuessIdiomAnswerModel }
                val itemList2 =
                    guessIdiomAdapter.data.map { it -> it as PicGuessIdiomAnswerModel }

                // Characters already placed in a slot (hidden) or marked as distractors ignore
                // taps.
                if (!itemList[position].isShow || itemList[position].isDistractions) {
                    return@setOnItemClickListener
                }
                // Only the first slot with status 1 receives the character. If no slot is
                // selected, the tap only refreshes the views.
                for (j in itemList2.indices) {
                    //找被选中的UI位置
                    if (itemList2[j].status == 1) {

                        //将选中的文字保存
                        val name = itemList[position].title

                        //选中框原有文字时 将对应的汉字恢复显示
                        if (!TextUtils.isEmpty(itemList2[j].title)) {
                            // Shows again the first hidden character whose title matches the one
                            // being replaced. The break stops after one match, so only one of
                            // several identical characters comes back.
                            for (k in itemList.indices) {
                                if (!itemList[k].isShow && itemList2[j].title == itemList[k].title) {
                                    itemList[k].isShow = true
                                    break
                                }
                            }
                        }

                        //将点击文字填入选中框
                        itemList2[j].title = name
                        // The filled slot loses its selection here. The branch below picks the
                        // next slot when the row is not yet full.
                        itemList2[j].status = 0
                        //将点击的文字隐藏
                        itemList[position].isShow = false

                        //拼接选取框文字 空位用点击文字补齐
                        var isAllTextCount: Boolean
                        // Joins the slot titles in order and writes name into any empty slot. That
                        // string is only compared when no slot was empty, so the padding never
                        // reaches the comparison.
                        var wordList_title = ""
                        var count = 0
                        isAllTextCount = true
                        while (count < itemList2.size) {
                            if (TextUtils.isEmpty(itemList2[count].title)) {
                                wordList_title += name
                                isAllTextCount = false
                            } else {
                                wordList_title += itemList2[count].title
                            }
                            count++
                        }

                        //填完再判断答案是否正确
                        if (isAllTextCount) {
                            // Runs for both right and wrong answers. The slots are rebuilt and
                            // reject is cleared after 1000 ms, so the status 2 or 3 colours stay
                            // on screen for one second.
                            reject = true
                            //延时重置选取框
                            initEnterAnswerList(1000)
                            if (correctIdiom == wordList_title) {
                                //播放正确的音乐
                                SoundEffectPlayer.playPicGuessRight()
                                //选中状态颜色
                                for (k in itemList2.indices) {
                                    itemList2[k].status = 2
                                }
                                // After one second, questionTotal - 1 == 0 means this was the last
                                // question of the range and the red-packet dialog opens. Otherwise
                                // the dialog shows how many questions remain. Example: start 8 and
                                // end 10 give questionTotal 3 and the text "2题". Both branches
                                // submit the answer, and its result loads the next question.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    delay(1000)
                                    if(questionTotal - 1 == 0){

                                        showRedPaperDialog(xMoney, xMm
                                        )

                                        mViewModel.requestPicGuessIdiomAnswer()
                                    }else{
                                        showNextQuestionDialog((questionTotal -1)  .toString()+  "题")

                                        mViewModel.requestPicGuessIdiomAnswer()
                                    }

                                }

                            } else {
                                //播放失败音乐
                                SoundEffectPlayer.playPicGuessFail()
                                //选中失败状态颜色
                                for (k in itemList2.indices) {
                                    itemList2[k].status = 3
                                }
                                //将底下答案布局 恢复初始状态
                                for (k in itemList.indices) {
                                    // A wrong answer makes every option visible again. Distractor
                                    // marks stay in place.
                                    itemList[k].isShow = true
                                }
                                //震动反馈
                                vibrate2(mActivity)
                            }
                        } else {
                            //未填满时 选中下一个空的选取框
                            val next = j + 1
                            if (next >= 4) {
                                if (TextUtils.isEmpty(itemList2[0].title)) {
                                    itemList2[0].status = 1
                                } else if (TextUtils.isEmpty(itemList2[1].title)) {
                                    itemList2[1].status = 1
                                } else if (TextUtils.isEmpty(itemList2[2].title)) {
                                    itemList2[2].status = 1
                                }
                            } else if (TextUtils.isEmpty(itemList2[next].title)) {
                                itemList2[next].status = 1
                            } else if (j + 2 < 4 && TextUtils.isEmpty(itemList2[j + 2].title)) {
                                itemList2[j + 2].status = 1
                            } else if (j + 3 < 4 && TextUtils.isEmpty(itemList2[j + 3].title)) {
                                itemList2[j + 3].status = 1
                            } else if (TextUtils.isEmpty(itemList2[0].title)) {
                                itemList2[0].status = 1
                            } else {
                                itemList2[1].status = 1
                            }
                        }
                        // Stops after the first selected slot so that one tap fills only one slot.
                        break
                    }
                }
                // Both lists are redrawn because one tap changes options and slots together.
                idiomAnswerAdapter.notifyDataSetChanged()
                guessIdiomAdapter.notifyDataSetChanged()

            }
        }
    }


    /**
     * 初始化进入回答框
     */
    private fun initEnterAnswerList(num: Long) {
        //模拟选取框所有的位置
        val sinkItemList: MutableList<PicGuessIdiomAnswerModel> = ArrayList()
        // Builds four empty slots with the first one selected. Example: statuses [1, 0, 0, 0].
        for (i in 0..3) {
            var isSelect = false
            if (i == 0) {
                isSelect = true
            }
            sinkItemList.add(PicGuessIdiomAnswerModel(status = if (isSelect) 1 else 0))
        }
        // The list is built before the delay, so the reset always uses new, empty models.
        lifecycleScope.launch(Dispatchers.Main) {
            //等待上一个汉字颜色状态
            delay(num)
            // This is the only place that clears reject, which re-enables option taps.
            reject = false
            //重置选取框
            guessIdiomAdapter.setList(sinkItemList)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            //题目数据加载到界面上
            picResult.observe(viewLifecycleOwner){
                // When isFinish is 1, the finish dialog opens and none of the question fields
                // below are updated.
                finish = it.isFinish == 1
                if (finish) {
                    showFinishDialog()
                } else {
                    mViewModel.maxCount.value = it.redNum

                    //红包全部金额
                    xMoney = it.allRealGold

                    //一次金币
                    xMm = it.xRealGold
                    // A missing exp becomes 0.
                    experience = it.exp ?: 0
                    insertNum = it.kdcAdRate
                    correctIdiom = it.qestion.rightStr

                    questionId = it.qestion.id

                    mViewModel.moneyText.value = "￥" + it.withdrawalLimit.toString()

                    //当前多少题

                    mViewModel.questionText.value ="第"+ it.redPacketProgress.start  + "题"
                    //总共多少题
                    questionTotal = it.redPacketProgress.end + 1 - it.redPacketProgress.start
                    // Counts the questions left in the range, including the current one. Example:
                    // start 3 and end 10 give 8.
                    mViewModel.totalText.value =questionTotal .toString() +  "题"

                    //题目
                    mViewModel.answerText.value = it.qestion.topic

                    //当前进度
                    mViewModel.progressPercent.value = (it.redPacketProgress.start - 1) * 100 /(it.redPacketProgress.end - 1)

                    // One model per mixed character, created with that character as its title.
                    var tempList: MutableList<PicGuessIdiomAnswerModel> = mutableListOf()
                    //填充文本
                    for (i in 0..it.qestion.mixedCharacter.size-1){

                        tempList.add( PicGuessIdiomAnswerModel(it.qestion.mixedCharacter[i]))
                    }

                    // setList replaces the option models, so hidden and distractor states from the
                    // last question do not carry over.
                    idiomAnswerAdapter.setList(tempList)

                    val beforeTime = MmkvStore.getLong("PIC_GUESS_IDIOM_SAVE_TIME")
                    // The four tool counts are loaded from the question data only on the first
                    // question of a new day. For the rest of that day, the stored counts carry
                    // over between questions, along with the uses spent. The red-paper stage flags
                    // are cleared at the same time.
                    if (!TimeFormatUtils.isToday(beforeTime)) {
                        MmkvStore.putLong("PIC_GUESS_IDIOM_SAVE_TIME", System.currentTimeMillis())

                        MmkvStore.putInt("PIC_GUESS_IDIOM_TIPS_FREE", it.tipNum)
                        MmkvStore.putInt("PIC_GUESS_IDIOM_TIPS_AD", it.tipNumAdd)

                        MmkvStore.putInt("PIC_GUESS_IDIOM_REMOVE_FREE", it.removeInterferenceNum)
                        MmkvStore.putInt("PIC_GUESS_IDIOM_REMOVE_AD", it.removeInterferenceNumAdd)

                        // Runs only on the day's first question. Later questions keep the button
                        // states already set by clicks and events.
                        refreshToolCounts()

                        MmkvStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_1", false)

                        MmkvStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_2", false)

                        MmkvStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_3", false)

                        MmkvStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_4", false)
                    }
                    // Runs for every question, so the stage views always match the stored flags.
                    dealWithStatus()

                    // Keeps this question's refill amounts for the reward branches in
                    // onTaskDoneEvent.
                    tipNumFree = it.tipNum
                    removeInterferenceNumFree = it.removeInterferenceNum
                    // Gives every new question a fresh allowance of three remove uses.
                    removeUsedCount = 0
                }
            }

            // Each answer submission result requests the next question, which arrives through
            // picResult.
            answerResult.observe(viewLifecycleOwner) {
                mViewModel.requestPicGuessIdiom()
            }

            // A red-packet claim result reloads the question, fills the top reward bar and opens
            // the account dialog. The bar is hidden again when that dialog's callback runs.
            redBean.observe(viewLifecycleOwner) {

                    mViewModel.requestPicGuessIdiom()
                    // 绑定红包悬浮窗
                    val topReward = mDatabind.topRewardBinding
                    // Missing level values default to 0 for the bar's maximum and progress.
                    topReward.expProgressBar.max = it?.next_level_exp ?: 0
                    topReward.expProgressBar.setProgress(it?.current_level_exp ?: 0)
                    // Hides the experience group when exp is 0, negative or missing.
                    if ((it?.exp ?: 0) <= 0) {
                        topReward.gpExp.gone()
                    } else {
                        topReward.gpExp.visible()
                        topReward.levelText.text = "${it?.current_level}级"
                    }
                    // stripTrailingZeros drops trailing zeros from the amount. Example: "2.00"
                    // shows as "¥2" and "1.50" as "¥1.5".
                    topReward.moneyText.text = "¥" + it!!.money?.let { money -> BigDecimal(money).stripTrailingZeros()?.toPlainString() }
                    topReward.root.visible()

                    // The red amount is formatted the same way. Example: 0.30 is shown as "0.3".
                    RewardAccountDialog.show(
                        mActivity,
                        it.exp,
                        BigDecimal.valueOf(it.red).stripTrailingZeros().toPlainString(),
                        mDatabind.avatarImage, mDatabind.titleText
                    ) {
                        topReward.root.gone()
                    }
            }
        }

    }


    /**
     * Requests the first question and shows the counts already stored, until picResult reloads
     * them on a new day. It also builds blank slots with no delay and registers this fragment for
     * ContinueEvents.
     */
    override fun initData() {
        mViewModel.requestPicGuessIdiom()
        refreshToolCounts()
        initEnterAnswerList(0)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

             //友盟统计
             UmengUtil.getInstance(). onEventWithOldNew(AppConfig.instance, "ktc_view")
    }

    /**
     * Wires the binding and lays out the content below the transparent status bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
          mDatabind.setViewModel(mViewModel)
          mDatabind.setClickProxy(ClickProxy())
        ActivityDecor.setStatusBarTransparent(mActivity);
        ActivityDecor.setFullScreen(mActivity);

        //沉浸式状态栏
        val translucentLayout : FrameLayout = this.mDatabind.contentLayout;
        // Pads the content by the status bar height so it is not drawn under the bar.
        ImmersiveHelper.setTopPadding(translucentLayout, ActivityDecor.getStatusBarHeight(mActivity));

        //状态栏占位高度
        val  fl_status_bar:FrameLayout =  mDatabind.topRewardBinding.flStatusBar;

        // Assumes the placeholder's parent is a ConstraintLayout. Any other parent makes this cast
        // throw.
        val lp: ConstraintLayout.LayoutParams = fl_status_bar.layoutParams as ConstraintLayout.LayoutParams;

        lp.height=  ActivityDecor.getStatusBarHeight(mActivity);

        fl_status_bar.layoutParams = lp;
        //绑定适配器 数据给适配器
        initRecyclerViews()
    }

    /**
     * 展示提示dialog
     */
    private fun showTipsDialog(tips: String) {
        // The dialog receives the whole correct idiom as its tip text.
        val popupView = XPopup.Builder(mActivity)
        val popup = PicGuessIdiomTipsDialog(
            mActivity,
            tips
        ) {
            //提示关闭回调
        }
        popupView.asCustom(popup)
        popup.show()

    }

    /**
     * 展示答对进入下一题dialog
     */
    private fun showNextQuestionDialog(questionCount: String) {
        // Counted when the dialog opens. Example: with insertNum 5, closing the fifth dialog
        // through either callback shows the interstitial at position 1107 and resets the count to
        // 0.
        rightCount++
        val popupView = XPopup.Builder(mActivity)
        popupView.dismissOnTouchOutside(false)
        popupView.shadowBgColor(Color.parseColor("#CC000000"))
        val customPopup = popupView.asCustom(
            PicGuessIdiomNextDialog(
                mActivity,
                questionCount,
                correctIdiom,

                {
                    // Both dialog callbacks run the same check, so either way of leaving the
                    // dialog can trigger the interstitial.
                    if (rightCount >= insertNum) {
                        rightCount = 0
                        showInterstitialAd(1107)
                    }
                },
                {
                    if (rightCount >= insertNum) {
                        rightCount = 0
                        showInterstitialAd(1107)
                    }
                }
            )
        )
        customPopup.show()
    }

    /**
     * 展示结束答题dialog
     */
    private fun showFinishDialog() {
        val popupView = XPopup.Builder(mActivity)
        popupView.dismissOnTouchOutside(false)
        popupView.shadowBgColor(Color.parseColor("#CC000000"))
        val popup = PicGuessIdiomFinishDialog(
            mActivity
        ) {
            //结束答题回调
            MmkvStore.putBoolean("PIC_GUESS_IDIOM_FINISH_ALL", true)
            activity?.finish()
        }
        popupView.asCustom(popup)
        popup.show()
    }

    private fun vibrate2(context: Context) {

        val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Pattern: wait 0 ms, vibrate for 500 ms, and -1 means no repeat.
        vibrator.vibrate(longArrayOf(0, 500), -1)
    }



    /**
     * Drops the presenter and stops receiving ContinueEvents once the fragment detaches.
     */
    override fun onDetach() {
        super.onDetach()
        interAdPresenter = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    //接收广告任务完成回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskDoneEvent(continueModel: ContinueEvent?) {
        // Ignores events that arrive after detach and null events.
        if (isDetached) {
            return
        }
        if (continueModel == null) {
            return
        }
        val type = continueModel.position
        when (type) {
            AdPositionIds.TIPS -> {
                // Adds this question's free amount and spends one video use. Example: free 0,
                // tipNumFree 2 and ad 3 become free 2 and ad 2.
                MmkvStore.putInt("PIC_GUESS_IDIOM_TIPS_FREE", getToolCount(1) + tipNumFree)
                MmkvStore.putInt("PIC_GUESS_IDIOM_TIPS_AD", getToolCount(2) - 1)

                refreshToolCounts()
            }

            AdPositionIds.REMOVE -> {
                // Same refill for the remove tool, using removeInterferenceNumFree.
                MmkvStore.putInt("PIC_GUESS_IDIOM_REMOVE_FREE", getToolCount(3) + removeInterferenceNumFree)
                MmkvStore.putInt("PIC_GUESS_IDIOM_REMOVE_AD", getToolCount(4) - 1)

                refreshToolCounts()
            }
            AdPositionIds.ANSWER -> {
                val redCount = mViewModel.maxCount.value
                // Lowers maxCount by one but never below 0, and leaves it alone when it is null.
                if (redCount != null && redCount > 0) {
                    mViewModel.maxCount.value = redCount - 1
                }
                // Closes only the first stage still shown, in the order next, red, answer, hint.
                // The flag is stored so that dealWithStatus keeps the stage hidden when the next
                // question loads.
                if (mViewModel.nextEnabled.value == true) {
                    mViewModel.nextEnabled.value = false
                    MmkvStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_4", true)
                } else if (mViewModel.redVisible.value == true) {
                    mViewModel.redVisible.value = false
                    MmkvStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_3", true)
                } else if (mViewModel.answerVisible.value == true) {
                    mViewModel.answerVisible.value = false
                    MmkvStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_2", true)
                } else if (mViewModel.hintVisible.value == true) {
                    mViewModel.hintVisible.value = false
                    MmkvStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_1", true)
                }

                val redView = mDatabind.divider
                // Claims with "cai" and the event's answer, which defaults to "0" when missing.
                mViewModel.requestPicGuessGetRed("cai",continueModel.answer ?: "0")
            }
            AdPositionIds.RED_PAPER ->{
                val redView = mDatabind.divider
                // Claims the red-paper dialog's video reward with "all" and the event's answer,
                // which defaults to "0" when missing.
                mViewModel.requestPicGuessGetRed("all",continueModel.answer ?: "0")
            }
            else -> {}
        }
    }

}
