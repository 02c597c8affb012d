/*
 * Runs one screen of a fill-in-the-idiom puzzle: a 9 by 9 character board, a keyboard of candidate
 * characters, and the level, energy, sign-in, lottery and reward-ad controls around them. Each
 * load goes through the view model: questionIdiom reaches onQuestionLoaded, which stores
 * questionBean and rebuilds the board, keys and progress bars from it. Key taps fill the selected
 * blank; once every blank matches its rightKey, checkIdiomComplete calls submitAnswer, and the
 * answerResult decides which dialog, if any, appears before the next loadQuestion. A single
 * one-second CountDownTimer counts down the cooldown and energy values held in questionBean and
 * switches retain mode (inRetainMode) on and off, which blocks answering and defers dialogs.
 * Reward ads report back through EventBus ContinueEvent, so the fragment registers in onCreate and
 * unregisters in onDestroy.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentAnswerQyBinding
import com.garrilix.answer.dialog.IdiomGuideDialogFragment
import com.garrilix.answer.dialog.RandomRedPackDialogFragment
import com.garrilix.answer.dialog.TxTaskDialogFragment
import com.garrilix.answer.mvvm.ui.adapter.AnswerIdiomAdapter
import com.garrilix.answer.mvvm.ui.adapter.AnswerIdiomKeyAdapter
import com.garrilix.answer.mvvm.ui.adapter.AnswerLevelAdapter
import com.garrilix.answer.mvvm.ui.dialog.AnswerBackDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerCashPacketDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryPdRetainDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerTxLevelDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.ccy.AnswerKeyBean
import com.garrilix.common.bean.ccy.AnswerResultBean
import com.garrilix.common.bean.ccy.AnswerUserInfoBean
import com.garrilix.common.bean.ccy.IdiomCharsBean
import com.garrilix.common.bean.ccy.QuestionIdiomBean
import com.garrilix.common.bean.ccy.QuestionsBean
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.AnswerBackBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.common.utils.DateUtils
import com.garrilix.common.utils.AnimUtils
import com.garrilix.common.utils.AdSwitchChecker
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.ClickGuard
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnswerAdPassLayer
import unnamed.AnswerFastPassOverlay
import unnamed.CjGuideListener
import unnamed.ImmersiveHelper
import unnamed.InterstitialRewardListener
import unnamed.ActivityDecor
import unnamed.isActivityAlive
import unnamed.DimenUtils
import unnamed.ResourceUtils
import com.garrilix.common.utils.TimeUtils
import unnamed.SignGuideListener
import unnamed.RewardVideoTaskHandler
import unnamed.MmkvStore
import unnamed.UmengUtil
import unnamed.TimeFormatUtils
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class AnswerQYFragment : BaseVmDbFragment<AnswerQYViewModel, FragmentAnswerQyBinding>() {

    private val levelAdapter by lazy { AnswerLevelAdapter() }
    private val idiomAdapter by lazy { AnswerIdiomAdapter() }
    private val keyAdapter by lazy { AnswerIdiomKeyAdapter(this) }

    /**
     * Grid ids of cells that checkIdiomComplete has just marked complete; playCompleteAnim uses
     * them as adapter positions, which works because showIdiomView stores each cell at
     * gridsList[id].
     */
    private val completeIndexes = mutableListOf<Int>()
    /**
     * Flat 81-cell board backing idiomAdapter, where the index equals the cell id; cells not used
     * by any idiom stay as GridsBean(-1) placeholders. The list is reused across questions and
     * reset rather than rebuilt.
     */
    private val gridsList = mutableListOf<IdiomCharsBean.GridsBean>()
    /**
     * Candidate characters on the keyboard. A key placed into a cell gets isHide true and its id
     * set to that cell's id; id -1 marks a key that is still on the keyboard.
     */
    private val keyList = mutableListOf<AnswerKeyBean>()

    /**
     * Idioms of the current question; crossing idioms can each hold their own cell object with the
     * same id, which syncGridIdiom keeps in step.
     */
    private var idiomList: List<IdiomCharsBean>? = null
    /**
     * Blank cell that the next key tap fills; showIdiomView sets it to the first blank and
     * selectGridById sets it on cell taps.
     */
    private var selectedGrid: IdiomCharsBean.GridsBean? = null
    private var questionBean: QuestionIdiomBean? = null

    private val TAG = "AnswerQYFragment"

    /**
     * Set when a red-pack dialog was due but the withdraw task dialog took its place;
     * onTxDialogResult shows the red pack afterwards.
     */
    private var pendingRedPack = false
    /**
     * Set when the withdraw task dialog was due during retain mode; exitRetainMode shows it once
     * that mode ends.
     */
    private var pendingTxDialog = false
    private var redPackDialog: RandomRedPackDialogFragment? = null
    /**
     * Question number awaiting a red-pack claim, -1 when none; submitPendingQuestion reads it, and
     * it is cleared once used or when the dialog closes.
     */
    private var pendingQuestionNum = -1
    /**
     * Video switch of the red pack currently offered. The dialog listener reads it from here
     * because the listener is created only once and cannot capture later values.
     */
    private var levelVideoSwitch = -1
    /**
     * Blocks every guide overlay while one is on screen; each guide's onDismiss clears it, and
     * showAnswerTipsGuide sets it when it highlights a key.
     */
    private var guideShowing = false
    private var guideDialog: IdiomGuideDialogFragment? = null
    private var txTaskDialog: TxTaskDialogFragment? = null
    private var quickPassing = false
    /**
     * True while the energy refill countdown runs or speed-up time is still being used after it;
     * the timer relies on it to run the end-of-countdown steps only until then.
     */
    private var speedingUp = true
    /**
     * cgCooling and cjCooling start true so that the first tick without a cooldown still sets the
     * enabled state of the ad-pass and lottery buttons; after that they make the reset run once
     * per cooldown instead of every second.
     */
    private var cgCooling = true
    private var cjCooling = true
    /**
     * Number of idioms whose blanks are all right. It is recounted from zero on each completion
     * check and used by updateProgress for fractional level progress.
     */
    private var completedCount = 0
    /**
     * Set while the energy countdown runs; refreshIfPending turns it into a single user-info
     * request when the countdown ends.
     */
    private var pendingRefresh = false
    /**
     * Lets showLuckyPackAnim start once per completion check, even though playCompleteAnim calls
     * it once per completed cell.
     */
    private var luckyPackAnimRunning = false
    /**
     * True while the server's part-time counter is above zero: answering is disabled, and dialogs
     * triggered by results are deferred or suppressed.
     */
    private var inRetainMode = false
    /**
     * Number of the last submitted question, so repeated completion checks cannot send the same
     * answer twice; answerError resets it to -1 to allow a retry.
     */
    private var lastSubmitNum = -1
    /**
     * Cleared by finishActivity; onLevelTipsClick then finishes directly instead of asking the
     * server about leaving.
     */
    private var alive = true
    /**
     * Counts red-pack dialog closes since the last open or full-screen ad; the close handler uses
     * it to pick which ad to show.
     */
    private var redPackCount = 0
    private var countDownTimer: CountDownTimer? = null
    private var signInDialog: AnswerQYSignInDialog? = null
    private var lotteryLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * True while an answer submitted after an ad-pass reward is in flight, so its result shows the
     * progress toast; a normal completion clears it before submitting.
     */
    private var videoRewardPending = false
    /**
     * Created once and reused across calls; startShakeAnim reconfigures it on each call.
     */
    private var shakeAnimation: ScaleAnimation? = null

    /**
     * Wires every view-model result to its handler. The observers use the fragment as lifecycle
     * owner, so LiveData stops delivering to them once it is destroyed.
     */
    override fun createObserver() {
        mViewModel.openNotifyResult.observe(this) {
            finishActivity()
        }
        // On leaving the page, the server's answer decides whether a retain dialog is offered
        // (is_show 1) or the activity closes right away; a null answer also closes it.
        mViewModel.answerBack.observe(this) {
            if (it != null && it.getOutres().is_show() == 1)
                showAnswerBackDialog(it.getOutres())
            else
                finishActivity()
        }
        // A new question hides the error view and ends any pull-to-refresh before the board is
        // rebuilt.
        mViewModel.questionIdiom.observe(this) {
            mDatabind.loadErrorView.visibility = View.GONE
            mDatabind.refreshLayout.finishRefresh()
            onQuestionLoaded(it)
        }
        mViewModel.questionIdiomError.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            showErrorView()
        }
        // After energy is added, the user info is reloaded so that onUserDataUpdated copies the
        // new lives into questionBean. Unless DateUtils.isStepDataValid(7) reports true, an
        // interstitial is shown and today's date is written under KEY_CP_AD_LIFE.
        mViewModel.liveInfo.observe(this) {
            ToastHelper.showToast("增加能量值成功!")
            lifecycleScope.launch {
                mViewModel.requestUserInfo()
            }
            if (!DateUtils.isStepDataValid(7)) {
                showInterstitialAd()
                MmkvStore.putString("KEY_CP_AD_LIFE", DateUtils.getToday())
            }
        }
        mViewModel.addLifeError.observe(this) {
            ToastHelper.showToast(it.errMsg)
        }

        mViewModel.redPackage.observe(this) {
            onRedPackReceived(it)
        }
        mViewModel.passRedError.observe(this) {
            ToastHelper.showToast(it.errMsg)
        }

        mViewModel.userInfo.observe(this) {
            onUserDataUpdated(it)
        }

        mViewModel.answerResult.observe(this) {
            onAnswerResultReceived(it)
        }
        mViewModel.answerError.observe(this) {
            lastSubmitNum = -1
            ToastHelper.showToast(it.errMsg)
        }
        // When a quick pass is granted, the in-flight flag is cleared and one fastNum is spent
        // locally, so checkFastPass can hide the button at zero without waiting for a reload.
        mViewModel.fastAdResult.observe(this) {
            quickPassing = false
            if (isFragmentInvalid()) return@observe
            questionBean?.getCgInfo()?.let { cgInfo ->
                cgInfo.fastNum = cgInfo.fastNum - 1
                checkFastPass()
            }
            // Fills every blank that does not yet hold its right char with that char, then runs
            // the normal completion check, which submits the answer.
            if (keyList.isNotEmpty()) {
                lifecycleScope.launch {
                    for (grid in gridsList) {
                        if (grid.isSpace && grid.idiom != grid.rightKey) {
                            grid.idiom = grid.rightKey
                            syncGridIdiom(grid)
                        }
                    }
                    idiomAdapter.notifyDataSetChanged()
                    checkIdiomComplete()
                }
            }
        }
        mViewModel.fastAdError.observe(this) {
            quickPassing = false
            ToastHelper.showToast(it.errMsg)
        }
        // For the sign-in list, a finished sign-in (signed_finish true) shows nothing; otherwise
        // the dialog lists the daily gold.
        mViewModel.answerSignIn.observe(this) {
            if (isFragmentInvalid() || it == null) return@observe
            if (it.getSigned_finish() == true) return@observe
            showSignDialog(it.getDaily_gold())
        }
        // A successful sign-in reloads the question so lives and sign state come back fresh. A
        // null result, or a fragment that is no longer valid, gives the failure toast instead.
        mViewModel.signInResult.observe(this) {
            if (!isFragmentInvalid() && it != null) {
                loadQuestion()
                showToastTips("恭喜获得能量+" + it.getGold())
                signInDialog?.dismiss()
            } else {
                ToastHelper.showToast("签到失败！")
            }
        }
        mViewModel.dailyTaskResult.observe(this) {
            onDailyTaskResult(it)
        }
    }

    override fun initData() {
        // The first question is requested here; later loads come from pull-to-refresh, retries and
        // dialog callbacks.
        loadQuestion()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // Makes the status bar transparent and sizes flTranslucent to its height so the content
        // starts below it.
        activity?.let {
            ActivityDecor.setStatusBarTransparent(it)
            val statusHeight = ActivityDecor.getStatusBarHeight(it)
            ImmersiveHelper.setViewHeight(mDatabind.flTranslucent, statusHeight)
        }

        mDatabind.setClick(this@AnswerQYFragment)
        mDatabind.setVm(mViewModel)
        // Registered here, before the fragment starts, as the Activity Result API requires.
        // Returning from the lottery reloads the question so counters such as cj_surplus_count are
        // refreshed.
        lotteryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadQuestion()
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            loadQuestion()
        }
        (mDatabind.idiomRv.itemAnimator as DefaultItemAnimator?)?.setSupportsChangeAnimations(false)
        mDatabind.levelRv.adapter = levelAdapter
        mDatabind.idiomRv.adapter = idiomAdapter
        mDatabind.keyRv.adapter = keyAdapter
        // Tapping a blank cell that is not yet complete selects it. If the cell already holds a
        // character, that character is cleared and the key that carried it goes back to the
        // keyboard. Given cells and complete cells ignore taps.
        idiomAdapter.setOnItemClickListener { _, _, pos ->
            SoundEffectPlayer.playClick()
            val grid = idiomAdapter.data[pos]
            if (grid.isComplete.not() && grid.isSpace) {
                if (TextUtils.isEmpty(grid.idiom)) {
                    selectGridById(grid.id)
                    idiomAdapter.notifyDataSetChanged()
                } else {
                    selectGridById(grid.id)
                    grid.idiom = ""
                    idiomAdapter.notifyDataSetChanged()
                    syncGridIdiom(grid)
                    if (keyList.isNotEmpty()) {
                        lifecycleScope.launch {
                            // give the key that filled this grid back to the keyboard
                            for (key in keyList) {
                                if (key.id == grid.id) {
                                    key.isHide = false
                                    key.isKeyEnable = true
                                    key.id = -1
                                    break
                                }
                            }
                            keyAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // A key tap fills selectedGrid with the key's character. If the cell already held one, the
        // key tagged with the cell's id is restored first, so at most one hidden key points at a
        // cell.
        keyAdapter.setOnItemClickListener { _, _, pos ->
            SoundEffectPlayer.playClick()
            val selected = selectedGrid ?: return@setOnItemClickListener
            if (selected.isComplete) return@setOnItemClickListener
            if (!selected.idiom.isNullOrEmpty()) {
                for (item in keyAdapter.data) {
                    if (item.id == selected.id) {
                        item.apply {
                            isAutoClick = false
                            isHide = false
                            isKeyEnable = true
                            id = -1
                        }
                        break
                    }
                }
            }
            // The tapped key leaves the keyboard and keeps the cell's id, which the cell tap
            // handler uses to give it back.
            val item = keyAdapter.data[pos].apply {
                isHide = true
                isKeyEnable = false
                id = selected.id
            }
            selected.idiom = item.answer_str
            // Only a correct character deselects the cell, copies it to the idiom grids and runs
            // the completion check. A wrong character stays in the cell and the cell stays
            // selected, so the next key tap replaces it.
            if (selected.idiom == selected.rightKey) {
                selected.isSelect = false
                syncGridIdiom(selected)
                checkIdiomComplete()
            }
            idiomAdapter.notifyDataSetChanged()
            mDatabind.keyRv.post {
                keyAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun layoutId(): Int {
        FragmentAnswerQyBinding.inflate(LayoutInflater.from(context))
        return R.layout.fragment_answer_qy
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Ad results arrive here. Only type 5000 is handled, the value showRewardAd passes to
     * RewardVideoTaskHandler, and the position picks the reward: add energy, claim the pending red
     * pack, or submit the current question as passed with type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        if (isFragmentInvalid()) return
        if (event != null && event.getType() == 5000) {
            when (event.getPosition()) {
                AdPositionIds.ADD_LIFE -> {
                    mViewModel.requestAddLife()
                }

                AdPositionIds.RED_PACK_VIDEO -> {
                    submitPendingQuestion()
                }

                AdPositionIds.AD_PASS -> {
                    // 答题快速通关
                    videoRewardPending = true
                    submitAnswer(1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so EventBus holds the fragment
        // only for its lifetime.
        EventBus.getDefault().register(this)
    }

    /**
     * The countdown's length is Long.MAX_VALUE, so it has to be cancelled here or it keeps ticking
     * after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        EventBus.getDefault().unregister(this)
        SoundEffectPlayer.releaseAll()
    }

    override fun onPause() {
        super.onPause()
        UmengUtil.getInstance().onPausePage(null, "cganswerpage_view")
    }

    override fun onResume() {
        super.onResume()
        SoundEffectPlayer.playBackgroundMusic()
        UmengUtil.getInstance().onPageResume(null, "cganswerpage_view")
    }

    /**
     * A quick pass needs at least one empty blank and either lives above zero or retain mode. With
     * no live info nothing is requested, but the click event is still reported.
     */
    fun checkQuickPass() {
        val emptyGrids = gridsList.filter { it.isSpace && it.idiom.isNullOrEmpty() }
        // quickPassing blocks a second request while one is in flight; its answer (fastAdResult or
        // fastAdError) clears it.
        if (quickPassing || emptyGrids.isEmpty())
            return
        questionBean?.getLive()?.let { live ->
            if (live.lives > 0 || inRetainMode) {
                quickPassing = true
                mViewModel.fastAdPass()
            } else {
                quickPassing = false
                ToastHelper.showToast("能量值不足!")
            }
        }

        UmengUtil.getInstance().onEventWithOldNew(activity, "1000answer_quicklypass_click")
    }

    fun showHowAnswerGuide() {
        if (ClickGuard.allowClickWithKey("clickHowAnswer", 1000)) {
            // The guide dialog is created on first use and the same instance is shown again later.
            if (guideDialog == null) {
                guideDialog = IdiomGuideDialogFragment.newInstance()
            }
            guideDialog?.show(childFragmentManager, TAG)
        }
    }

    fun showSignInDialog() {
        if (!ClickGuard.allowClickWithKey("showSignDialog", 1000)) return
        mViewModel.requestAnswerSignInList()
        UmengUtil.getInstance().onEventWithOldNew(activity, "1000answer_signbutton_click")
    }

    /**
     * Scales the view to 110% around its centre and back, using a one-cycle CycleInterpolator.
     * With repeatCount 3 it plays four times at 200 ms each, about 800 ms in all.
     */
    fun startShakeAnim(view: View) {
        val animation = shakeAnimation ?: ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            shakeAnimation = this
        }
        animation.interpolator = CycleInterpolator(1f)
        animation.repeatCount = 3
        animation.duration = 200L
        view.startAnimation(animation)
    }

    /**
     * Toggles the lucky-pack tip. When shown, the tip hides itself after 1.5 s unless the fragment
     * has become invalid.
     */
    fun clickLuckPacket() {
        val view = mDatabind.luckPacketTipsIv
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            lifecycleScope.launch {
                delay(1500)
                if (!isFragmentInvalid()) {
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The ad pass is refused while its cooldown (cgLookSkipCd) is above zero or when no daily uses
     * remain (cgLookSkipDayNum). Missing reward data counts as zero, so the cooldown check passes
     * and the daily check refuses. Otherwise a reward ad for AD_PASS is shown, and its
     * ContinueEvent submits the question.
     */
    fun showCjGuideAndAd() {
        val bean = questionBean
        val cgInfo = bean?.getCgInfo()
        val cgReward = cgInfo?.getAdReward()
        val cd = cgReward?.getCgLookSkipCd() ?: 0
        if (cd > 0) {
            ToastHelper.showToast("冷却中，请稍候")
            return
        }
        var n = 0
        if (cgInfo != null && cgInfo.getAdReward() != null) {
            n = cgInfo.getAdReward().getCgLookSkipDayNum()
        }

        if (n <= 0) {
            ToastHelper.showToast("今日机会已用完")
            return
        }
        if (ClickGuard.allowClickWithKey("clickAdPass", 5000)) {
            showRewardAd(AdPositionIds.AD_PASS)
            UmengUtil.getInstance().onEventWithOldNew(activity, "1000answer_adbutton_click")
        }
    }

    fun isAlive(): Boolean {
        return alive
    }

    fun onReloadClick() {
        if (ClickGuard.allowClickWithKey("clickLoadAgain", 1000)) {
            loadQuestion()
        }
    }

    /**
     * Leaving through the level tips: a page already finished closes at once, retain mode asks for
     * confirmation locally, and otherwise the server is asked for a back dialog through the
     * answerBack observer.
     */
    fun onLevelTipsClick() {
        if (alive) {
            if (inRetainMode) {
                showPdRetainDialog()
            } else {
                mViewModel.requestAnswerBack()
            }
        } else {
            finishActivity()
        }
    }

    /**
     * Highlights the key holding the selected cell's right character. This is skipped once
     * KEY_ANSWER_GUIDE_2 is true or when lives are zero or less. When
     * DateUtils.isStepDataValid(52) is false, the level dialog is shown instead, and that dialog
     * calls back here when closed.
     */
    fun showAnswerTipsGuide() {
        if (!DateUtils.isStepDataValid(52)) {
            showLevelDialog()
            return
        }
        if (MmkvStore.getBoolean("KEY_ANSWER_GUIDE_2", false))
            return
        if (isFragmentInvalid())
            return
        if ((questionBean?.getLive()?.getLives() ?: 0) <= 0)
            return
        // Runs on Dispatchers.Default and changes keyList there; the adapter refresh is switched
        // back to the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            if (keyList.isEmpty()) return@launch
            var index = 0
            for (answer in keyList) {
                if (selectedGrid?.getRightKey() == answer.answer_str) {
                    answer.isShowGuide = true
                    guideShowing = true
                    break
                }
                index++
            }
            // A matching key in the first two slots is swapped into slot 2. For example, with five
            // keys and the match at index 1, the match moves to index 2. When nothing matches,
            // index ends at keyList.size, so no swap happens.
            if (index == 0 || index == 1) {
                if (keyList.size > 2) {
                    Collections.swap(keyList, index, 2)
                }
            }
            withContext(Dispatchers.Main) {
                keyAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Opens the lottery page through lotteryLauncher only while cj_surplus_count is above zero;
     * the launcher's callback reloads the question on return.
     */
    fun onLotteryClick() {
        val bean = questionBean
        val cgInfo = bean?.getCgInfo()
        val surplus = cgInfo?.getCj_surplus_count() ?: 0
        if (surplus <= 0) {
            ToastHelper.showToast("今日抽奖次数已用完")
            return
        }
        val fragment = AnswerLotteryFragment()
        val intent = BaseReplaceFragmentActivity.createIntent(fragment, activity)
        lotteryLauncher?.launch(intent)
        UmengUtil.getInstance().onEventWithOldNew(activity, "1000answer_lotterybutton_click")
    }

    fun onAgainAnswerClick() {
        if (ClickGuard.allowClickWithKey("clickAgainAnswer", 1000)) {
            loadQuestion()
        }
    }

    /**
     * Routes through the activity's back handling; any exception it throws is only printed.
     */
    fun pressBack() {
        try {
            activity?.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a toast once the withdraw task's finish_num reaches its need_num, above zero, and
     * is_tx is false.
     */
    private fun onDailyTaskResult(result: DailyTaskResultBean.Result?) {
        if (isFragmentInvalid() || result == null) return

        val txTask = result.getCgrwtx()
        val finishNum = txTask?.getFinish_num() ?: 0
        if (finishNum > 0 && finishNum == (txTask?.getNeed_num() ?: 0) && txTask?.is_tx() == false) {
            ToastHelper.showToast("恭喜完成${ResourceUtils.getString(R.string.tixian)}任务！\n返回首页可${ResourceUtils.getString(R.string.lingqu)}${ResourceUtils.getString(R.string.tixian)}${ResourceUtils.getString(R.string.jiangli)}", false)
        }
    }

    /**
     * Claims the red pack for pendingQuestionNum and resets it to -1, so a repeated event cannot
     * claim twice. The reward arrives through the redPackage observer.
     */
    private fun submitPendingQuestion() {
        if (pendingQuestionNum != -1) {
            mViewModel.requestPassRed(pendingQuestionNum.toString())
            pendingQuestionNum = -1
        }
    }

    /**
     * Submits the current question with the given type: 0 after a normal completion, 1 after an ad
     * pass. It is skipped when this question number was already submitted, for example
     * lastSubmitNum 12 and question 12; answerError resets the number to -1.
     */
    private fun submitAnswer(type: Int) {
        val questions = questionBean?.getQuestions() ?: return
        if (lastSubmitNum != questions.getQuestion_num()) {
            lastSubmitNum = questions.getQuestion_num()
            mViewModel.loadAnswer(
                questions.getId().toString(),
                questions.getQuestion_num().toString(),
                type.toString()
            )
        }
    }

    private fun showErrorView() {
        mDatabind.loadErrorView.visibility = View.VISIBLE
    }

    /**
     * Inflates a small layout holding the text and hands it to ToastHelper.showView as a custom
     * toast.
     */
    @SuppressLint("InflateParams")
    private fun showToastTips(text: String) {
        val view = LayoutInflater.from(activity).inflate(R.layout.view_toast_tips, null)
        view.findViewById<TextView>(R.id.textView).text = text
        ToastHelper.showView(activity, view)
    }

    private fun loadQuestion() {
        mViewModel.requestQuestionIdiom()
    }

    /**
     * While fastNum is above zero, shows the quick-pass entry through finished with fastNum as its
     * label; otherwise hides it. The show event is reported only when finished changes from false
     * to true, and the one-time fast-pass guide follows after 500 ms.
     */
    private fun checkFastPass() {
        val cgInfo = questionBean?.getCgInfo() ?: return
        if (cgInfo.getFastNum() <= 0) {
            mViewModel.finished.value = false
        } else {
            if (mViewModel.finished.value == false) {
                UmengUtil.getInstance().onEventWithOldNew(activity, "1000answer_quicklypass_show")
            }
            mViewModel.finished.value = true
            mViewModel.content.value = cgInfo.getFastNum().toString()
            lifecycleScope.launch {
                delay(500)
                showLotteryFastPassGuide()
            }
        }
    }

    /**
     * A response without questions counts as a failure and leaves the page. Otherwise questionBean
     * is stored first, because every following step reads it. showIdiomView runs before
     * showKeyView, so selectedGrid is set before the key guide looks for it. startCountDown only
     * starts the timer on the first load.
     */
    private fun onQuestionLoaded(bean: QuestionIdiomBean?) {
        val qb = bean
        val questions = qb?.getQuestions()
        if (questions == null) {
            ToastHelper.showToast("获取题目失败！")
            pressBack()
            return
        }
        questionBean = qb
        refreshLevelInfo()
        showIdiomView(questions)
        showKeyView(questions)
        updateLevelRate()
        checkTxIndex()
        startCountDown()
    }

    /** 更新关卡进度：检查闯关比例，是否需要弹出关卡弹窗 */
    private fun updateLevelRate() {
        val bean = questionBean ?: return
        // Negative rates, or both rates at zero, mean there is no level progress, so answering is
        // disabled.
        if (bean.getLevel_rate_start() < 0 || bean.getLevel_rate_end() < 0 || bean.getLevel_rate_start() == 0 && bean.getLevel_rate_end() == 0) {
            mViewModel.canAnswer.value = false
            return
        }
        if (bean.getLevel_rate_end() > 0) {
            if (!inRetainMode) {
                mViewModel.canAnswer.value = true
            }
            // The progress bar works in hundredths of a level so that updateProgress can add
            // fractions. For example, start 2 and end 5 give max 500 and progress 200.
            mDatabind.levelProgressBar.max = bean.getLevel_rate_end() * 100
            mDatabind.levelProgressBar.progress = bean.getLevel_rate_start() * 100
            // When start reaches end and the red pack for this question is not recorded, the
            // red-pack dialog opens, at most once per question number stored under
            // KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX.
            if (bean.getLevel_rate_start() == bean.getLevel_rate_end() && !bean.isQuestion_red_record()) {
                val qNum = bean.getQuestions()?.getQuestion_num() ?: return
                val lastNum = MmkvStore.getInt("KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX", 0)
                if (lastNum != qNum) {
                    MmkvStore.putInt("KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX", qNum)
                    showRedPackDialog(qNum, bean.getLevel_video_switch())
                }
            }
        }
    }

    /** 显示签到引导 */
    private fun showSignGuide() {
        // The guides form a chain: sign-in, then ad pass (showCgGuideIfNeeded), then lottery
        // (showCjGuide). Each guide's MmkvStore flag is set before it shows, so it appears only
        // once, and a step that is done or does not apply falls through to the next. guideShowing
        // stops a second overlay from opening on top.
        if (guideShowing) return
        if (isFragmentInvalid() || MmkvStore.getBoolean("KEY_AL_PAGE_GUIDE_1", false)) {
            showCgGuideIfNeeded()
            return
        }
        val signState = questionBean?.getCgInfo()?.isSign() ?: -1
        // Only the unsigned state (isSign 0) highlights the sign-in button; a missing cgInfo gives
        // -1 and moves on to the next guide.
        if (signState == 0) {
            guideShowing = true
            MmkvStore.putBoolean("KEY_AL_PAGE_GUIDE_1", true)
            val builder = GuideBuilder().apply {
                setTargetView(mDatabind.answerSignIv)
                setAlpha(180)
                setHighTargetCorner(DimenUtils.dp2pxFloat(10).toInt())
                setHighTargetPaddingLeft(DimenUtils.dp2pxFloat(9).toInt())
                setHighTargetPaddingRight(DimenUtils.dp2pxFloat(9).toInt())
                setHighTargetPaddingTop(DimenUtils.dp2pxFloat(5).toInt())
                setHighTargetPaddingBottom(DimenUtils.dp2pxFloat(5).toInt())
                setOutsideTouchable(true)
                setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {}
                    override fun onDismiss() {
                        guideShowing = false
                    }
                })
                addComponent(SignGuideListener())
            }
            builder.createGuide().show(activity)
        } else {
            showCgGuideIfNeeded()
        }
    }

    /** 显示CG引导 */
    private fun showCgGuideIfNeeded() {
        if (guideShowing) return
        if (isFragmentInvalid() || MmkvStore.getBoolean("KEY_AL_PAGE_GUIDE_2", false)) {
            showCjGuide()
            return
        }
        val cgInfo = questionBean?.getCgInfo()
        val adReward = cgInfo?.getAdReward()
        val cgLookSkipDayNum = adReward?.getCgLookSkipDayNum() ?: 0
        if (cgLookSkipDayNum <= 0) {
            showCjGuide()
            return
        }
        val cd = questionBean?.getCgInfo()?.getAdReward()?.getCgLookSkipCd() ?: 0
        // The ad-pass guide needs daily uses left and no running cooldown. During a cooldown it
        // moves on to the lottery guide without setting its own flag, so it can still show on a
        // later call.
        if (cd <= 0) {
            guideShowing = true
            MmkvStore.putBoolean("KEY_AL_PAGE_GUIDE_2", true)


            // 构建一个GuideBuilder
            val builder = GuideBuilder().apply {
                setTargetView(mDatabind.adPassLayout)
                setAlpha(180)
                setHighTargetCorner(DimenUtils.dp2pxFloat(10).toInt())
                setHighTargetPaddingLeft(DimenUtils.dp2pxFloat(9).toInt())
                setHighTargetPaddingRight(DimenUtils.dp2pxFloat(9).toInt())
                setHighTargetPaddingTop(DimenUtils.dp2pxFloat(3).toInt())
                setHighTargetPaddingBottom(DimenUtils.dp2pxFloat(3).toInt())
                setOutsideTouchable(true)
                setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    // The counter over the button is hidden while the overlay covers it and is
                    // restored on dismiss.
                    override fun onShown() {
                        mDatabind.adPassNumTv.visibility = View.INVISIBLE
                    }

                    override fun onDismiss() {
                        guideShowing = false
                        mDatabind.adPassNumTv.visibility = View.VISIBLE
                    }
                })
                addComponent(AnswerAdPassLayer())
            }


            // 创建并显示引导层
            builder.createGuide().show(activity)
        } else {
            showCjGuide()
        }
    }

    /** 显示抽奖引导 */
    private fun showCjGuide() {
        if (guideShowing) return
        if (isFragmentInvalid() || MmkvStore.getBoolean("KEY_AL_PAGE_GUIDE_3", false)) {
            return
        }
        val cgInfo = questionBean?.getCgInfo()
        val surplusCount = cgInfo?.getCj_surplus_count() ?: 0
        // The lottery guide needs draws left and no running cj_cd_time cooldown. During a cooldown
        // nothing is shown and the flag stays unset.
        if (surplusCount <= 0) {
            return
        }
        val cdTime = questionBean?.getCgInfo()?.getCj_cd_time() ?: 0
        if (cdTime <= 0) {
            guideShowing = true
            MmkvStore.putBoolean("KEY_AL_PAGE_GUIDE_3", true)
            val builder = GuideBuilder().apply {
                setTargetView(mDatabind.lotteryLayout)
                setAlpha(180)
                setHighTargetCorner(DimenUtils.dp2pxFloat(10).toInt())
                setHighTargetPaddingLeft(DimenUtils.dp2pxFloat(8).toInt())
                setHighTargetPaddingRight(DimenUtils.dp2pxFloat(8).toInt())
                setHighTargetPaddingTop(DimenUtils.dp2pxFloat(3).toInt())
                setHighTargetPaddingBottom(DimenUtils.dp2pxFloat(3).toInt())
                setOutsideTouchable(true)
                setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                        mDatabind.lotteryTipTv.visibility = View.INVISIBLE
                    }

                    override fun onDismiss() {
                        guideShowing = false
                        mDatabind.lotteryTipTv.visibility = View.VISIBLE
                    }
                })
                addComponent(CjGuideListener())
            }
            builder.createGuide().show(activity)
        }
    }

    /**
     * On load, opens the withdraw task dialog when withdraw_rate_start equals a positive end. It
     * stores question_num - 1 under the same key that handleAnswerResult writes with question_num,
     * and skips the dialog when that value is already stored.
     */
    private fun checkTxIndex() {
        val bean = questionBean ?: return
        if (bean.getWithdraw_rate_start() == bean.getWithdraw_rate_end() && bean.getWithdraw_rate_end() > 0) {
            val lastNum = MmkvStore.getInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", 0)
            if (lastNum != (bean.getQuestions()?.getQuestion_num() ?: 0) - 1) {
                MmkvStore.putInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", (bean.getQuestions()?.getQuestion_num() ?: 0) - 1)
                showTxTaskDialog()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun checkIdiomComplete() {
        lifecycleScope.launch {
            completedCount = 0
            completeIndexes.clear()
            // marks every idiom whose blanks are all answered correctly
            val two = async {
                idiomList?.forEach { idiom ->
                    val spaceGrids = idiom.grids?.filter { it.isSpace } ?: return@forEach
                    if (spaceGrids.isNotEmpty() && spaceGrids.all { it.idiom == it.rightKey }) {
                        // completedCount counts every fully correct idiom, old or new, while
                        // completeIndexes gets only cells that were not yet complete, so the fly
                        // animation plays only for idioms finished in this check.
                        completedCount++
                        for (grid in spaceGrids) {
                            if (!grid.isComplete) {
                                grid.isComplete = true
                                grid.isSelect = false
                                completeIndexes.add(grid.id)
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    idiomAdapter.notifyDataSetChanged()
                    // Clearing this flag lets showLuckyPackAnim run once for this check.
                    luckyPackAnimRunning = false
                    playCompleteAnim()
                }
                true
            }
            // whether every blank of the question is answered correctly
            val one = async {
                gridsList.filter { it.isSpace }.all { it.idiom == it.rightKey }
            }

            if (!one.await()) return@launch
            if (!two.await()) return@launch
            delay(500)
            if (!isFragmentInvalid()) {
                videoRewardPending = false
                submitAnswer(0)
            }
        }
    }

    /**
     * Animates each newly completed cell flying to the lucky-pack icon, 80 ms apart, and does
     * nothing while answering is disabled. Cell ids double as adapter positions; off-screen cells
     * have no view holder and are passed over.
     */
    private fun playCompleteAnim() {
        if (completeIndexes.isEmpty()) return
        if (isFragmentInvalid() || mViewModel.canAnswer.value == false) return
        lifecycleScope.launch {
            // Iterates over a copy because a later check can clear and refill completeIndexes
            // while this loop is suspended in delay.
            for (index in CopyOnWriteArrayList(completeIndexes)) {
                try {
                    val viewHolder = mDatabind.idiomRv.findViewHolderForAdapterPosition(index) as BaseViewHolder?
                    if (viewHolder != null) {
                        AnimUtils.playFlyAnim(viewHolder.getView<ImageView>(R.id.animIv), mDatabind.luckyPackIv, activity, mDatabind.rootLayout, 1)
                        showLuckyPackAnim()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                delay(80)
            }
        }
    }

    /**
     * Shows the lives count through message and starts the guide chain when lives are zero or
     * less. It then sets the ad-pass day count and rebinds the sign-in and level data.
     */
    private fun refreshLevelInfo() {
        mViewModel.message.value = "${questionBean?.getLive()?.getLives() ?: 0}"
        if ((questionBean?.getLive()?.getLives() ?: 0) <= 0) {
            showSignGuide()
        }
        mDatabind.adPassNumTv.text = questionBean?.getCgInfo()?.getAdReward()?.getCgLookSkipDayNum().toString()
        bindSignInInfo()
    }

    /**
     * Rebuilds the 81-cell board: placeholders on first use, resetBean on later questions. An
     * idiom whose grids and chars differ in length is skipped. Blanks get their rightKey and an
     * empty character, given cells show their character, and every cell is stored at
     * gridsList[id], so ids must lie in 0..80.
     */
    private fun showIdiomView(bean: QuestionsBean) {
        idiomList = bean.getIdiom()
        lifecycleScope.launch {
            if (idiomList.isNullOrEmpty()) return@launch
            val grids = gridsList
            if (grids.isEmpty()) {
                for (i in 0 until 9 * 9) {
                    grids.add(IdiomCharsBean.GridsBean(-1))
                }
            } else {
                for (grid in grids) {
                    grid.resetBean()
                }
            }
            var firstId = -1
            val question = questionBean
            // isRest is true only when cgInfo is disabled and supplies a non-empty disable_msg;
            // every cell is flagged with it and the message is shown as a toast.
            val isDisEnable = question?.getCgInfo()?.is_disable() == true
            val isRest = if (isDisEnable) {
                question?.getCgInfo()?.getDisable_msg().isNullOrEmpty().not()
            } else {
                false
            }
            for (item in idiomList!!) {
                val idiomStr = item.chars
                val itemGrids = item.grids
                if (itemGrids.isNullOrEmpty() || idiomStr == null || itemGrids.size != idiomStr.size) continue
                itemGrids.forEachIndexed { index, grid ->
                    if (grid.isSpace) {
                        grid.rightKey = idiomStr[index]
                        grid.idiom = ""
                        // The first blank found becomes the selection. Comparing ids as well also
                        // selects the other idiom's copy of that cell when two idioms cross there.
                        if (firstId == -1 || firstId == grid.id) {
                            firstId = grid.id
                            grid.isSelect = true
                            selectedGrid = grid
                        }
                    } else {
                        grid.idiom = idiomStr[index]
                    }
                    grid.isDisIdiom = isRest
                    // When two idioms share an id, the later idiom's object is the one that ends
                    // up in the board.
                    gridsList[grid.id] = grid
                }
            }
            withContext(Dispatchers.Main) {
                idiomAdapter.setList(gridsList)
                if (isRest) {
                    ToastHelper.showToast(questionBean?.getCgInfo()?.getDisable_msg() ?: "")
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showKeyView(bean: QuestionsBean) {
        val answers = bean.getAnswer_str()
        if (answers.isNullOrEmpty()) return
        keyList.clear()
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                for (answer in answers) {
                    keyList.add(AnswerKeyBean().apply { answer_str = answer })
                }
            }
            keyAdapter.setList(keyList)
            mDatabind.keyRv.post {
                showAnswerTipsGuide()
            }
        }
    }

    /**
     * The sign-in icon is hidden in retain mode or for isSign -1, shows the unsigned image for 0
     * and the signed image for any other value. The withdraw bar spans cgNum + distanceGk levels
     * with cgNum filled; for example, cgNum 7 and distanceGk 3 fill 7 of 10. A distanceGk of 0
     * ends the page as finished.
     */
    private fun bindSignInInfo() {
        val cg = questionBean?.getCgInfo()
        if (cg != null) {
            if (inRetainMode) {
                mDatabind.answerSignIv.gone()
            } else {
                when (cg.isSign()) {
                    -1 -> {
                        mDatabind.answerSignIv.gone()
                        mDatabind.answerSignIv.setImageResource(R.mipmap.icon_answer_sign)
                    }

                    0 -> {
                        mDatabind.answerSignIv.visible()
                        mDatabind.answerSignIv.setImageResource(R.mipmap.icon_answer_sign)
                    }

                    else -> {
                        mDatabind.answerSignIv.visible()
                        mDatabind.answerSignIv.setImageResource(R.mipmap.icon_answer_signed)
                    }
                }
            }
            mViewModel.tip.value = getString(
                R.string.answer_tx_des,
                cg.getDistanceGk(),
                ResourceUtils.getString(R.string.yingqu),
                cg.getCashMoney(),
                ResourceUtils.getString(R.string.yuan),
                ResourceUtils.getString(R.string.xianjin)
            )
            mDatabind.txProgressBar.max = cg.getDistanceGk() + cg.getCgNum()
            mDatabind.txProgressBar.progress = cg.getCgNum()
            if (cg.getDistanceGk() == 0) {
                onLevelFinished()
            }
        }
        refreshGkLevels()
        checkFastPass()
    }

    /**
     * The level strip shows only when gkList has entries; a null list leaves it unchanged.
     */
    private fun refreshGkLevels() {
        val questions = questionBean ?: return
        val cgInfo = questions.getCgInfo() ?: return
        val list = cgInfo.getGkList() ?: return
        if (list.isNotEmpty()) {
            mDatabind.levelRv.visibility = View.VISIBLE
            levelAdapter.setList(list)
        } else {
            mDatabind.levelRv.visibility = View.GONE
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSignDialog(dailyGold: List<AnswerSignInBean.Result.Daily_gold>?) {
        if (activity == null) return
        if (signInDialog == null) {
            signInDialog = AnswerQYSignInDialog(activity!!) { type, day ->
                if (type == "0") {
                    if ((questionBean?.getLive()?.getLives() ?: 0) <= 0)
                        showCgGuideIfNeeded()
                } else {
                    mViewModel.requestAnswerSignIn(type, day)
                    UmengUtil.getInstance().onEventWithOldNew(getActivity(), "signpopup_getting_click")
                }
            }
        }

        signInDialog?.setData(dailyGold)
        popupBuilder()
            .maxWidth(DeviceUtil.getScreenWidthPx(context) - DimenUtils.dp2px(40))
            .asCustom(signInDialog)
            .show()
    }

    /**
     * Copies fresh lives and next_live_time into questionBean's live so the timer and key states
     * use them, then rebinds the header and the keys' enabled state.
     */
    private fun onUserDataUpdated(userInfo: AnswerUserInfoBean?) {
        if (userInfo == null) return
        val info = questionBean?.getLive() ?: return
        info.lives = userInfo.getLive().lives
        info.next_live_time = userInfo.getLive().next_live_time
        refreshLevelInfo()
        if (info.lives - userInfo.getLive().lives == 0) {
            updateKeyAdapter()
        }
    }

    private fun onRedPackReceived(bean: RedPackageBean) {
        if (isFragmentInvalid()) return
        showCashPacketIfAlive(bean)
    }

    private fun showCashPacketIfAlive(bean: RedPackageBean) {
        if (isFragmentInvalid()) return
        showCashPacketDialog(bean)
    }

    /**
     * Requests the daily task state on every result. After an ad pass (videoRewardPending), shows
     * a toast with the progress gained, gqNum, and the levels still left, distanceGk minus gqNum;
     * for example, distanceGk 5 and gqNum 2 give 3.
     */
    private fun onAnswerResultReceived(result: AnswerResultBean) {
        mViewModel.requestDailyTaskFinishResult()
        if (videoRewardPending) {
            val bean = questionBean
            if (bean != null) {
                val cgInfo = bean.getCgInfo()
                if (cgInfo != null && bean.getQuestions() != null) {
                    val adReward = cgInfo.getAdReward()
                    val gqNum = adReward?.getGqNum() ?: 0
                    val remainLevels = cgInfo.getDistanceGk() - (cgInfo.getAdReward()?.getGqNum() ?: 0)
                    val cashMoney = cgInfo.getCashMoney()

                    // 快速通关恭喜提示toast
                    showToastTips("恭喜闯关进度+$gqNum\n再过${remainLevels}关即得${cashMoney}${ResourceUtils.getString(R.string.yuan)}")
                }
            }
        }
        handleAnswerResult(result)
    }

    /**
     * Decides what follows an answer. A finished challenge leaves the page. The withdraw dialog
     * comes first; if it shows, a red pack that is also due waits in pendingRedPack. In retain
     * mode the withdraw dialog is deferred to exitRetainMode and no red pack is offered. If no
     * dialog opened, the next question loads here; otherwise the dialogs' own callbacks load it.
     */
    private fun handleAnswerResult(result: AnswerResultBean) {
        if (isFragmentInvalid()) return
        if (result.isFinishCg()) {
            onLevelFinished()
            return
        }

        var handled = false

        // txDialog
        if (result.getWithdraw_rate_start() == result.getWithdraw_rate_end() && result.getWithdraw_rate_end() > 0) {
            if (!inRetainMode) {
                val showNum = MmkvStore.getInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", 0)
                if (showNum != (questionBean?.getQuestions()?.getQuestion_num() ?: 0)) {
                    val qNum = questionBean?.getQuestions()?.getQuestion_num() ?: 0
                    MmkvStore.putInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", qNum)
                    showTxTaskDialog()
                    handled = true
                }
            } else {
                pendingTxDialog = true
            }
        }

        // redPackDialog
        if (result.getLevel_rate_start() == result.getLevel_rate_end() && !result.isQuestion_red_record() && result.getLevel_rate_end() > 0 && !inRetainMode) {
            if (!handled) {
                val qNum = questionBean?.getQuestions()?.getQuestion_num()
                if (qNum != null) {
                    val lastNum = MmkvStore.getInt("KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX", 0)
                    if (lastNum != qNum) {
                        MmkvStore.putInt("KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX", qNum + 1)
                        showRedPackDialog(qNum, result.getLevel_video_switch())
                        handled = true
                    }
                }
            } else {
                pendingRedPack = true
            }
        }

        if (!handled) {
            loadQuestion()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showCashPacketDialog(bean: RedPackageBean) {
        if (activity == null) return
        popupBuilder()
            .maxWidth(DeviceUtil.getScreenWidthPx(context) - DimenUtils.dp2px(40))
            .asCustom(AnswerCashPacketDialog(activity!!, bean) {
                loadQuestion()
            })
            .show()
    }

    /**
     * The withdraw task dialog is created once and never shown in retain mode. Its result listener
     * is set again on each call, and a dialog already showing is not shown a second time.
     */
    private fun showTxTaskDialog() {
        if (isFragmentInvalid()) return
        if (inRetainMode) return
        if (!ClickGuard.allowClickWithKey("showWithdrawPack", 1000)) return

        if (txTaskDialog == null) {
            txTaskDialog = TxTaskDialogFragment.newInstance()
        }

        txTaskDialog?.let {
            it.setResultListener { adPosition -> onTxDialogResult(adPosition) }
            if (!it.isShowing()) {
                it.show(childFragmentManager, "TxTaskDialog", true)
            }
        }
    }

    /**
     * An adPosition of 0 ends here with no reload. Otherwise a deferred red pack is shown for the
     * current question, or the next question loads.
     */
    private fun onTxDialogResult(adPosition: Int) {
        if (adPosition == 0) return
        if (pendingRedPack) {
            val bean = questionBean
            showRedPackDialog(bean?.getQuestions()?.getQuestion_num() ?: 0, bean?.getLevel_video_switch() ?: 0)
            pendingRedPack = false
        } else {
            loadQuestion()
        }
    }

    /**
     * Keeps qNum and videoSwitch in fields because the listener is attached only when the dialog
     * is first created. Opening either plays a reward ad (switch 1), whose ContinueEvent claims
     * the pack, or claims it directly.
     */
    private fun showRedPackDialog(qNum: Int, videoSwitch: Int) {
        if (isFragmentInvalid()) return
        if (inRetainMode) return
        pendingQuestionNum = qNum
        levelVideoSwitch = videoSwitch
        if (redPackDialog == null) {
            redPackDialog = RandomRedPackDialogFragment.newInstance()
            redPackDialog?.setListener(object : RandomRedPackDialogFragment.Listener {
                override fun onOpen() {
                    redPackCount = 0
                    if (levelVideoSwitch == 1) {
                        showRewardAd(AdPositionIds.RED_PACK_VIDEO)
                    } else {
                        submitPendingQuestion()
                    }
                    UmengUtil.getInstance().onEventWithOldNew(activity, "1000answer_openredbag_click")
                }

                // Closing drops the claim and loads the next question. When AdSwitchChecker allows
                // cggczgbad, the close count picks an ad: close 1 shows none, closes 2 and 3 show
                // an interstitial, and close 4 shows a full-screen ad and resets the count.
                // Opening also resets it.
                override fun onClose() {
                    pendingQuestionNum = -1
                    loadQuestion()
                    UmengUtil.getInstance().onEventWithOldNew(activity, "1000answer_closeredbag_click")
                    redPackCount++
                    if (!AdSwitchChecker.isAdAllowed("cggczgbad"))
                        return
                    if (redPackCount == 2 || redPackCount == 3)
                        showInterstitialAd()
                    else if (redPackCount > 3) {
                        showFullScreenAd()
                        redPackCount = 0
                    }
                }
            })
        }
        redPackDialog?.let {
            if (!it.isShowing()) {
                val hongbao = ResourceUtils.getString(R.string.hongbao)
                it.show(childFragmentManager, TAG, "闯关$hongbao", videoSwitch == 1)
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showInterstitialAd() {
        if (activity == null) return
        InterFullSinglePresenter.get(activity!!).showAd(1004, null, activity!!)
    }

    /**
     * One-time overlay on the fast-pass button; dismissing it clicks the button through
     * performClick.
     */
    private fun showLotteryFastPassGuide() {
        if (guideShowing) return
        if (isFragmentInvalid() || MmkvStore.getBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", false)) return
        guideShowing = true
        MmkvStore.putBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", true)
        val builder = GuideBuilder().apply {
            setTargetView(mDatabind.fastPassLayout)
            setAlpha(180)
            setHighTargetCorner(DimenUtils.dp2pxFloat(15).toInt())
            setHighTargetPaddingLeft(DimenUtils.dp2pxFloat(12).toInt())
            setHighTargetPaddingRight(DimenUtils.dp2pxFloat(9).toInt())
            setHighTargetPaddingTop(DimenUtils.dp2pxFloat(8).toInt())
            setHighTargetPaddingBottom(DimenUtils.dp2pxFloat(8).toInt())
            setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    mDatabind.fastPassLayout.performClick()
                    guideShowing = false
                }
            })
            addComponent(AnswerFastPassOverlay())
        }
        builder.createGuide().show(activity)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showFullScreenAd() {
        if (activity == null) return
        FullScreenPresenter.get(activity!!).showAd(1015, null, activity!!)
    }

    /**
     * Shows a reward ad for a position. RewardVideoTaskHandler is created with 5000, the type
     * onContinueEvent checks, and the same position values select the reward there.
     */
    fun showRewardAd(position: Int) {
        val presenter = BestInterFullRewardAdPresenter.get(requireActivity())
        val task = RewardVideoTaskHandler(requireActivity(), 5000)
        task.setPositionAndTask(position, "", "")
        task.setCallback(null)
        presenter.showAd(requireActivity(), task.getModuleName(), InterstitialRewardListener(task))
    }

    /**
     * Only one timer exists per fragment; later loads keep using it because each tick reads
     * questionBean afresh. Every second it counts down, in place inside questionBean, the
     * remaining time, the retain period, the ad-pass and lottery cooldowns and the energy refill
     * time.
     */
    private fun startCountDown() {
        if (countDownTimer != null) return
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (isFragmentInvalid()) return
                val bean = questionBean ?: return

                bean.getCgInfo()?.let { cgInfo ->
                    if (cgInfo.getRemainingTime() > 0) {
                        mViewModel.countdownText.value = "倒计时:" + TimeUtils.formatDuration(cgInfo.getRemainingTime().toLong())
                        cgInfo.setRemainingTime(cgInfo.getRemainingTime() - 1)
                    } else {
                        onLevelFinished()
                    }
                    // While partTime is above zero, retain mode stays on, its dialog and progress
                    // show, and answering is blocked; the first tick at zero leaves the mode.
                    if (cgInfo.getPartTime() > 0) {
                        inRetainMode = true
                        mViewModel.showDialog.value = true
                        mViewModel.canAnswer.value = false
                        mDatabind.partTimeProgressBar.max = cgInfo.getPartTimeMax()
                        mDatabind.partTimeProgressBar.progress = cgInfo.getPartTime()
                        cgInfo.setPartTime(cgInfo.getPartTime() - 1)
                    } else {
                        exitRetainMode()
                    }

                    val adReward = cgInfo.getAdReward()
                    if (adReward != null) {
                        // While the ad-pass cooldown runs, the button is disabled and shows the
                        // time left; when the cooldown ends, cgCooling lets the enable and clear
                        // steps run once.
                        if (adReward.getCgLookSkipDayNum() > 0 && adReward.getCgLookSkipCd() > 0) {
                            cgCooling = true
                            mDatabind.adPassLayout.isEnabled = false
                            mViewModel.answerText2.value = TimeFormatUtils.formatSeconds(adReward.getCgLookSkipCd())
                            adReward.setCgLookSkipCd(adReward.getCgLookSkipCd() - 1)
                        } else if (cgCooling) {
                            cgCooling = false
                            mDatabind.adPassLayout.isEnabled = adReward.getCgLookSkipDayNum() > 0
                            mViewModel.answerText2.value = ""
                        }
                    }

                    // The lottery cooldown works the same way, with cjCooling and the subtitle
                    // text.
                    if (cgInfo.getCj_surplus_count() > 0 && cgInfo.getCj_cd_time() > 0) {
                        cjCooling = true
                        mDatabind.lotteryLayout.isEnabled = false
                        mViewModel.subtitle.value = TimeFormatUtils.formatSeconds(cgInfo.getCj_cd_time())
                        cgInfo.setCj_cd_time(cgInfo.getCj_cd_time() - 1)
                    } else {
                        if (cjCooling) {
                            cjCooling = false
                            mDatabind.lotteryLayout.isEnabled = cgInfo.getCj_surplus_count() > 0
                            mViewModel.subtitle.value = ""
                        }
                    }
                    // With fewer than 20 draws left, the hint shows the count, for example 剩余5次
                    // for 5; from 20 up it shows a fixed text.
                    if (cgInfo.getCj_surplus_count() > 0) {
                        if (cgInfo.getCj_surplus_count() < 20) {
                            mViewModel.hint.value = "剩余${cgInfo.getCj_surplus_count()}次"
                        } else {
                            mViewModel.hint.value = "能量拿不停"
                        }
                    } else {
                        mViewModel.hint.value = "次数已用完"
                    }
                }

                bean.getLive()?.let { live ->
                    bean.getCgInfo()?.let {
                        // Energy refill countdown. While next_live_time is above zero,
                        // pendingRefresh is set, so the end of the countdown asks for new user
                        // info once.
                        if (live.getNext_live_time() > 0) {
                            speedingUp = true
                            pendingRefresh = true
                            mDatabind.addEnergyLayout.isEnabled = true
                            if (mDatabind.lavTimeAcceleration.visibility == View.VISIBLE) {
                                mDatabind.lavTimeAcceleration.cancelAnimation()
                                mDatabind.lavTimeAcceleration.gone()
                            }
                            mViewModel.loading.value = true

                            // Speed-up time (sjjsb_time) makes the refill count down 2 per tick
                            // while using 1 of its own. For example, next_live_time 100 and
                            // sjjsb_time 3 become 98 and 2.
                            if (bean.getCgInfo().getSjjsb_time() > 0) {
                                // sjjsb_time 8 的倍数加速中
                                if (bean.getCgInfo().getSjjsb_time() % 8 == 0) {
                                    mViewModel.answerText.value = "加速中"
                                } else {
                                    mViewModel.answerText.value = TimeFormatUtils.formatSeconds(live.getNext_live_time())
                                }
                                live.setNext_live_time(live.getNext_live_time() - 2)
                                bean.getCgInfo().setSjjsb_time(bean.getCgInfo().getSjjsb_time() - 1)
                            } else {
                                mViewModel.answerText.value = TimeFormatUtils.formatSeconds(live.getNext_live_time())
                                live.setNext_live_time(live.getNext_live_time() - 1)
                            }
                        } else {
                            // After the refill time runs out, speedingUp keeps this branch active
                            // while speed-up time remains, playing the acceleration animation.
                            // Once both are used up, the animation stops and the energy button is
                            // enabled only with lives above zero. refreshIfPending runs on each of
                            // these ticks, but pendingRefresh limits it to one request.
                            if (speedingUp) {
                                if (bean.getCgInfo().getSjjsb_time() > 0) {
                                    speedingUp = true
                                    if (!mDatabind.lavTimeAcceleration.isAnimating()) {
                                        mDatabind.lavTimeAcceleration.playAnimation()
                                        mDatabind.lavTimeAcceleration.visible()
                                    }
                                    bean.getCgInfo().setSjjsb_time(bean.getCgInfo().getSjjsb_time() - 1)
                                    mDatabind.addEnergyLayout.isEnabled = true
                                } else {
                                    if (mDatabind.lavTimeAcceleration.visibility == View.VISIBLE) {
                                        mDatabind.lavTimeAcceleration.cancelAnimation()
                                        mDatabind.lavTimeAcceleration.gone()
                                    }
                                    speedingUp = false
                                    mDatabind.addEnergyLayout.isEnabled = live.getLives() > 0
                                }
                                mViewModel.loading.value = false
                                refreshIfPending()
                            }
                        }
                    }
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun updateKeyAdapter() {
        if (keyList.isEmpty()) return
        // Key flags change on Dispatchers.Default, and setList back on the main thread rebinds
        // them.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // keys that are still on the keyboard follow the current energy state
                val enable = (questionBean?.getLive()?.getLives() ?: 0) > 0 || inRetainMode
                for (key in keyList) {
                    if (!key.isHide) {
                        key.isKeyEnable = enable
                    }
                }
            }
            keyAdapter.setList(keyList)
        }
    }

    /**
     * Copies the cell's character into every idiom grid with the same id, so both idioms at a
     * crossing see it when checkIdiomComplete reads idiomList.
     */
    private fun syncGridIdiom(grid: IdiomCharsBean.GridsBean) {
        if (idiomList.isNullOrEmpty()) return
        for (bean in idiomList!!) {
            for (item in bean.grids) {
                if (item.id == grid.id) {
                    item.idiom = grid.idiom
                }
            }
        }
    }

    /**
     * Selects only the cell with the given id and sets isShowAnim on every cell.
     */
    private fun selectGridById(id: Int) {
        for (grid in gridsList) {
            grid.isShowAnim = true
            if (grid.id == id) {
                grid.isSelect = true
                selectedGrid = grid
            } else {
                grid.isSelect = false
            }
        }
    }

    private fun refreshIfPending() {
        if (pendingRefresh) {
            pendingRefresh = false
            mViewModel.requestUserInfo()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showPdRetainDialog() {
        if (activity?.isActivityAlive() == true) {
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    AnswerLotteryPdRetainDialog(activity!!, 1,
                        {
                            inRetainMode = false
                            finishActivity()
                        },
                        {}
                    )
                ).show()
        }
    }

    /**
     * Leaves retain mode once, restoring answering and showing any withdraw dialog that was
     * deferred while the mode lasted.
     */
    private fun exitRetainMode() {
        if (inRetainMode) {
            inRetainMode = false
            mViewModel.showDialog.value = false
            mViewModel.canAnswer.value = true
            if (pendingTxDialog) {
                pendingTxDialog = false
                showTxTaskDialog()
            }
        }
    }

    /**
     * Reads level_rate_start before waiting. After 750 ms it shakes the lucky-pack icon with a
     * sound, and 100 ms later it moves the level bar.
     */
    private fun showLuckyPackAnim() {
        if (luckyPackAnimRunning) return
        luckyPackAnimRunning = true
        lifecycleScope.launch {
            val count = questionBean?.getLevel_rate_start() ?: 0
            delay(750)
            if (!isFragmentInvalid()) {
                startShakeAnim(mDatabind.luckyPackIv)
                SoundEffectPlayer.playLuckyPackSound()
            }
            delay(100)
            updateProgress(count)
        }
    }

    /**
     * Level progress in hundredths: the whole levels from level_rate_start plus the share of
     * finished idioms. For example, count 3 with 2 of 4 idioms done gives 3.5, so progress 350.
     */
    private fun updateProgress(count: Int) {
        if (isFragmentInvalid()) return
        if (idiomList.isNullOrEmpty()) return
        val progress = count + completedCount.toFloat() / idiomList!!.size
        mDatabind.levelProgressBar.progress = (progress * 100).toInt()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLevelDialog() {
        val currentTime = DateUtils.getToday()
        MmkvStore.putString("KEY_SHOW_ANSWER_LEVEL", currentTime)
        val bean = questionBean ?: return
        val cg = bean.getCgInfo() ?: return
        val allLevels = cg.getGkList() ?: return
        val txLevels = allLevels.filter { !it.getWithdraMsg().isNullOrEmpty() }
        val completedLevels = allLevels.filter { it.getGkStatus() == 2 }
        if (txLevels.isEmpty() || completedLevels.isEmpty()) {
            showAnswerTipsGuide()
            return
        }
        txLevels[0].setCurrentGk(completedLevels[0].gkNum)
        if (activity == null) return
        popupBuilder()
            .maxWidth(DeviceUtil.getScreenWidthPx(activity))
            .asCustom(AnswerTxLevelDialog(activity!!, txLevels[0]) {
                showAnswerTipsGuide()
            })
            .show()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showAnswerBackDialog(backBean: AnswerBackBean.Outres) {
        if (activity == null) return
        popupBuilder()
            .maxWidth(DeviceUtil.getScreenWidthPx(context) - DimenUtils.dp2px(40))
            .asCustom(
                AnswerBackDialog(
                    activity!!,
                    backBean
                ) { value ->
                    when (value) {
                        "finish" -> finishActivity()
                        "ksp" -> showCjGuideAndAd()
                        "qcj" -> onLotteryClick()
                        "qqd" -> showSignInDialog()
                        "txw" -> requestWithdrawDate(backBean.getTip_obj().getDate())
                    }
                }
            )
            .show()
    }

    private fun requestWithdrawDate(date: String) {
        mViewModel.requestOpenNotify(date)
    }

    /**
     * Sets answerCgFinished on the shared appViewModel before closing the activity.
     */
    private fun onLevelFinished() {
        appViewModel.answerCgFinished.value = true
        finishActivity()
    }

    companion object {
        /** KeyEnableUpdater's view of the page's keys, question and retain mode. */
        fun getKeyList(fragment: AnswerQYFragment): List<AnswerKeyBean> = fragment.keyList

        fun getQuestionBean(fragment: AnswerQYFragment): QuestionIdiomBean? = fragment.questionBean

        fun isInRetainMode(fragment: AnswerQYFragment): Boolean = fragment.inRetainMode
    }

    /**
     * Marks the page as no longer alive before finishing; onLevelTipsClick reads alive to finish
     * directly.
     */
    private fun finishActivity() {
        alive = false
        activity?.finish()
    }
}
