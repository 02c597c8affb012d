/*
 * Drives the answer-result overlay of a quiz screen: it inflates one layout, binds its views and
 * sends every click through onClick to an AnswerListener (next question, user info, red packets)
 * or to AnswerActions (dialogs, pending prize, interstitial). The host must call onCreateView
 * first, then setQuestionData; onAnswerResult and updatePageInfo ignore their input while
 * questionBean is null. refreshQuestionInfo is the shared redraw path: it paints lives, the
 * recovery countdown, the red-packet counter and the withdrawal amount from questionBean. A
 * CountDownTimer ticks a private seconds counter and asks for user info when it ends, as does the
 * end of the reward animation played after a red packet opens. onDestroy stops the timer.
 */
package com.garrilix.answer.view;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.UserProfileBean;
import com.garrilix.common.bean.ccy.AnswerPageBean;
import com.garrilix.common.bean.ccy.AnswerRedBean;
import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.QuestionIdiomBean;
import com.garrilix.common.bean.ccy.QuestionsBean;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.music.SoundEffectPlayer;
import com.garrilix.common.utils.ClickGuard;
import com.garrilix.common.utils.DateUtils;
import com.garrilix.common.utils.MoneyUtils;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.widget.adapter.BaseAdapterHelper;
import com.garrilix.common.widget.adapter.CommonAdapter;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;

import java.util.List;

import unnamed.AnswerActions;
import unnamed.AnswerListener;
import unnamed.InterstitialRewardListener;
import unnamed.LogUtil;
import unnamed.MmkvStore;
import unnamed.ResourceUtils;
import unnamed.RewardVideoTaskHandler;
import unnamed.TimeFormatUtils;

/**
 * 答题页面控制器
 */
public class AnswerPresenter implements View.OnClickListener {
    /**
     * Owning activity; the data setters, the timer callbacks and the animation end all check
     * isActivityGone before touching views.
     */
    private Activity activity;
    /**
     * Set only by setQuestionData, then changed in place by onAnswerResult, onLiveAdded and
     * updatePageInfo before each redraw.
     */
    private QuestionIdiomBean questionBean;
    /**
     * Last result from onAnswerResult; the next button reads isRight from it to choose between
     * next question and revive.
     */
    private AnswerResultBean answerResult;
    private View doneView;
    private View openRedLay;
    private GridView openRedGrid;
    private FrameLayout moneyAnimLay;
    private LottieAnimationView addMoneyAnim;
    private FrameLayout topRedPackageLay;
    private FrameLayout adContainer;//结果页广告容器
    private TextView topRedPackageTipsTv;
    private TextView levelTv;
    private ImageView toHomeIv;
    private ImageView toNextIv;
    private TextView toNextTv;
    private TextView tipsTv;//提示信息
    private ImageView toExplainIv;
    private View analyzeLay;//问题解析布局
    private TextView txMoneyTv;//提现金额
    private TextView addMoneyTv;//红包拆出后的金额
    private TextView lifeSumTv;
    private TextView lifeTimeTv;
    private LottieAnimationView clickRightAnim;//答对后动画
    private AnswerActions actions;
    private AnswerListener listener;
    private CountDownTimer countDownTimer;//体力恢复倒计时
    /**
     * Counter the timer decrements on each tick; refreshQuestionInfo compares a new server value
     * against it to decide whether to restart the timer.
     */
    private int liveCountdownSeconds;//体力恢复剩余秒数
    /**
     * Set while a timer runs, so startCountdown ignores repeat calls; cancelCountdown clears it.
     */
    private boolean countingDown;
    private BestInterFullRewardAdPresenter rewardAdPresenter;//激励-插屏
    /**
     * Packet picked in the grid; it keeps the previous pick when a click position matches no list
     * item.
     */
    private AnswerRedBean selectedRed;
    /**
     * Shared by the grid adapter and the item click listener, which both read the latest list
     * passed to setRedPackets.
     */
    private List<AnswerRedBean> redList;
    private CommonAdapter<AnswerRedBean> redAdapter;

    /**
     * 答题页面控制
     *
     * @param activity Activity
     * @param listener AnswerListener
     * @param actions  AnswerActions
     */
    public AnswerPresenter(Activity activity, AnswerListener listener, AnswerActions actions) {
        this.activity = activity;
        this.listener = listener;
        this.actions = actions;
    }

    /**
     * 创建View
     *
     * @param savedInstanceState Bundle
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        // Inflated with no parent, so the host has to attach getDoneView itself; bindViews casts
        // the root, so the layout root must be a FrameLayout.
        doneView = LayoutInflater.from(activity).inflate(R.layout.view_answer_done, null);
        bindViews((FrameLayout) doneView);
        onPause();
    }

    private void bindViews(FrameLayout parent) {
        lifeTimeTv = parent.findViewById(R.id.lifeTimeTv);
        lifeSumTv = parent.findViewById(R.id.lifeSumTv);
        ImageView lifeAddIv = parent.findViewById(R.id.lifeAddIv);
        txMoneyTv = parent.findViewById(R.id.txMoneyTv);
        ImageView toTxIv = parent.findViewById(R.id.toTxIv);
        topRedPackageLay = parent.findViewById(R.id.topRedPackageLay);
        ImageView topRedPackageIv = parent.findViewById(R.id.topRedPackageIv);
        topRedPackageTipsTv = parent.findViewById(R.id.topRedPackageTipsTv);
        levelTv = parent.findViewById(R.id.levelTv);
        ImageView titleIv = parent.findViewById(R.id.titleIv);
        toHomeIv = parent.findViewById(R.id.toHomeIv);
        toNextIv = parent.findViewById(R.id.toNextIv);
        toNextTv = parent.findViewById(R.id.toNextTv);
        toExplainIv = parent.findViewById(R.id.toExplainIv);
        tipsTv = parent.findViewById(R.id.getMoneyTipsTv);
        adContainer = parent.findViewById(R.id.tt_express_container);
        analyzeLay = parent.findViewById(R.id.questionAnalyzeLay);
        View dialogLay = parent.findViewById(R.id.dialogLay);
        clickRightAnim = parent.findViewById(R.id.clickRightLav);

        // All listeners point at this object; onClick tells them apart by view id.
        dialogLay.setOnClickListener(this);
        toHomeIv.setOnClickListener(this);
        toNextIv.setOnClickListener(this);
        toExplainIv.setOnClickListener(this);

        openRedLay = parent.findViewById(R.id.openRedLay);
        openRedGrid = parent.findViewById(R.id.openRedGv);
        moneyAnimLay = parent.findViewById(R.id.moneyAnimLay);
        addMoneyAnim = parent.findViewById(R.id.addMoneyLav);
        addMoneyTv = parent.findViewById(R.id.addMoneyTv);

        openRedLay.setOnClickListener(this);//点击其他地方消失
        lifeAddIv.setOnClickListener(this);//免费领命
        toTxIv.setOnClickListener(this);
        topRedPackageIv.setOnClickListener(this);//点击奖励

        // Configured once here, so showAddMoney only has to set the text and call playAnimation.
        initAddMoneyAnim();

    }

    private void initAddMoneyAnim() {
        if (addMoneyAnim == null) {
            return;
        }
        addMoneyAnim.setRenderMode(RenderMode.AUTOMATIC);
        addMoneyAnim.setImageAssetsFolder("reward_tips");
        addMoneyAnim.setAnimation("reward_tips.json");
        // A repeat count of 0 plays the animation once, so onAnimationEnd runs once per
        // showAddMoney.
        addMoneyAnim.setRepeatCount(0);
        addMoneyAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (isActivityGone()) {
                    return;
                }
                if (addMoneyAnim == null || moneyAnimLay == null) {
                    return;
                }
                // Hides the amount overlay, then asks the listener for fresh user info.
                moneyAnimLay.setVisibility(View.GONE);
                LogUtil.debug("AnswerPresenter", "---onAnimationEnd---getUserInfo--");
                requestUserInfo();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    private boolean isActivityGone() {
        // Checks finishing and destroyed states so late callbacks don't update a dead screen.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private void requestUserInfo() {
        if (listener != null) {
            listener.onRequestUserInfo();
        }
    }

    private void hideAnalyze() {
        // Only hides the panel when it is visible; a panel that is already gone is left alone.
        if (analyzeLay != null && analyzeLay.getVisibility() == View.VISIBLE) {
            analyzeLay.setVisibility(View.GONE);
        }
    }

    /**
     * 打开红包后展示拆出的金额
     *
     * @param money 金额
     */
    private void showAddMoney(String money) {
        if (moneyAnimLay == null) {
            return;
        }
        if (addMoneyAnim == null) {
            return;
        }
        if (addMoneyTv == null) {
            return;
        }
        // The amount arrives already formatted by onRedPackageOpened; "0.30" becomes "+0.30".
        addMoneyTv.setText("+" + money);
        moneyAnimLay.setVisibility(View.VISIBLE);
        addMoneyAnim.playAnimation();
    }

    /**
     * 切换题目解析显示
     */
    private void toggleAnalyze() {
        if (analyzeLay == null) {
            return;
        }
        if (analyzeLay.getVisibility() == View.VISIBLE) {
            analyzeLay.setVisibility(View.GONE);
        } else {
            analyzeLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs bindViews to have run, because it writes lifeSumTv, lifeTimeTv, topRedPackageLay and
     * txMoneyTv without null checks.
     */
    private void refreshQuestionInfo() {
        if (questionBean == null || questionBean.getLive() == null) {
            return;
        }
        LiveBean live = questionBean.getLive();
        lifeSumTv.setText(live.getLives() + "");
        // A positive value runs the countdown. Zero shows "00:00", and a negative value shows the
        // full-lives label. Example: the server sends 90 while a timer has counted down to 85, so
        // the timer is cancelled and restarted at 90. If the values match, startCountdown returns
        // at once because countingDown is still set.
        int next_live_time_sec = live.getNext_live_time();
        //增加体力倒计时会读取这里
        if (next_live_time_sec > 0) {
            if (liveCountdownSeconds != next_live_time_sec) {
                cancelCountdown();
            }
            startCountdown(next_live_time_sec);
        } else if (next_live_time_sec == 0) {
            cancelCountdown();
            lifeTimeTv.setText("00:00");
        } else {
            cancelCountdown();
            lifeTimeTv.setText("已满");
        }
        // A negative count hides the top red packet. Zero keeps the packet visible but hides its
        // badge. A count of 3 shows "3".
        if (questionBean.getRemove_red_num() < 0) {
            topRedPackageLay.setVisibility(View.GONE);
        } else {
            int removeNum = questionBean.getRemove_red_num();
            topRedPackageLay.setVisibility(View.VISIBLE);
            topRedPackageTipsTv.setVisibility(removeNum == 0 ? View.INVISIBLE : View.VISIBLE);
            topRedPackageTipsTv.setText(removeNum + "");//拆红包次数
        }
        txMoneyTv.setText(MoneyUtils.formatMoney(questionBean.getWithdrawal_limit()));
    }


    private void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        // Stops the timer so its tick and finish callbacks don't fire after the screen is gone.
        cancelCountdown();
    }

    private void showResult(AnswerResultBean result, QuestionsBean questions, UserProfileBean userProfile) {
        // questions must be non-null; setQuestionData only accepts data whose getQuestions is
        // non-null.
        levelTv.setText("第" + questions.getQuestion_num() + "关");
        // A right answer offers "next" and the explanation button. A wrong one offers "revive" and
        // hides the explanation.
        if (result.isRight()) {
            toNextIv.setImageResource(R.mipmap.dialog_answer_next);
            toNextTv.setText("下一题");
            toExplainIv.setVisibility(View.VISIBLE);
        } else {
            toNextIv.setImageResource(R.mipmap.dialog_answer_revive);
            toNextTv.setText("复活");
            toExplainIv.setVisibility(View.GONE);
        }
        // The withdraw rule message is rendered as HTML. When it is empty, the tips line is
        // hidden.
        if (TextUtils.isEmpty(result.getWithdraw_rule_msg())) {
            tipsTv.setVisibility(View.GONE);
        } else {
            tipsTv.setVisibility(View.VISIBLE);
            tipsTv.setText(Html.fromHtml(result.getWithdraw_rule_msg(), Html.FROM_HTML_MODE_COMPACT));
        }
        playClickRightAnim(result.isRight());
    }

    /**
     * 答题正确或错误
     */
    private void playClickRightAnim(boolean isRight) {
        if (clickRightAnim == null) {
            return;
        }
        if (isRight) {
            clickRightAnim.setVisibility(View.VISIBLE);
            clickRightAnim.playAnimation();
        } else {
            // A wrong answer stops any animation left playing from an earlier right answer before
            // hiding the view.
            clickRightAnim.cancelAnimation();
            clickRightAnim.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click, whatever the view, passes through ClickGuard first and is dropped when it
        // refuses.
        if (!ClickGuard.allowClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.dialogLay) {
            hideAnalyze();
        } else if (viewId == R.id.toHomeIv) {
            hideAnalyze();
            if (activity != null) {
                activity.finish();
            }
        } else if (viewId == R.id.toExplainIv) {
            toggleAnalyze();
        } else if (viewId == R.id.toNextIv) {//下一题或复活
            // Releases sound effects before leaving the result state.
            SoundEffectPlayer.releaseAll();
            hideAnalyze();
            // Returns quietly until a result has arrived and the profile is present.
            if (answerResult == null || questionBean.getUser_profile() == null) {
                return;
            }
            if (listener == null) {
                return;
            }
            // With no lives left, control goes to actions.showAddLifeDialog, and neither the next question
            // nor an ad is started.
            if (questionBean.getLive() != null) {
                if (questionBean.getLive().getLives() <= 0) {
                    if (actions != null) {
                        actions.showAddLifeDialog(questionBean.getLive());
                    }
                    return;
                }
            }
            // Right answer with getClose_red_num below 2: go straight to the next question and
            // hide the top bar. At 2 or more, the reward ad at nextAdPosition is shown instead. A
            // wrong answer shows the interstitial at reviveAdPosition.
            if (answerResult.isRight()) {
                if (questionBean.getUser_profile().getClose_red_num() < 2) {
                    listener.onNextQuestion();//下一关
                    listener.setTopVisible(false);
                } else {
                    showRewardAd(false, AdPositionIds.nextAdPosition);
                }
            } else {
                //复活
                showRewardAd(true, AdPositionIds.reviveAdPosition);
            }
        } else if (viewId == R.id.topRedPackageIv) {//通关红包
            // With packets left, a tap hides the open grid, or asks the listener for packets while
            // the grid is closed; setRedPackets is the method that shows the grid. With zero, a
            // negative count or no question data, a toast says today's packets are used up.
            if (questionBean != null && questionBean.getRemove_red_num() > 0) {
                if (openRedLay.getVisibility() == View.VISIBLE) {
                    openRedLay.setVisibility(View.GONE);
                } else {
                    if (listener != null) {
                        listener.onRedPacketClick();
                    }
                }
            } else {
                ToastHelper.showToast("今日" + ResourceUtils.getString(R.string.hongbao) + "已拆完，请明日再来");
            }
        } else if (viewId == R.id.lifeAddIv) {//增加体力
            if (questionBean == null || actions == null) {
                return;
            }
            // Passes the lives-rule URL from the question data to the rules dialog.
            actions.showRulesDialog(questionBean.getTi_li_url());
        } else if (viewId == R.id.toTxIv) {//提现
            Activity activity = this.activity;
            // Opens the wallet fragment in a replace-fragment host activity.
            BaseReplaceFragmentActivity.Companion.start(new UserWalletFragment(), activity);
        } else if (viewId == R.id.openRedLay) {//点击其他地方消失
            // A tap on the backdrop closes the red-packet grid.
            if (openRedLay.getVisibility() == View.VISIBLE) {
                openRedLay.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Null data, or data without questions, is ignored and the previous questionBean is kept.
     */
    public void setQuestionData(QuestionIdiomBean data) {
        if (isActivityGone()) {
            return;
        }
        if (data == null || data.getQuestions() == null) {
            return;
        }
        questionBean = data;
        refreshQuestionInfo();
    }

    public View getDoneView() {
        return doneView;
    }

    /**
     * data must be non-null, since it is dereferenced after the null check on questionBean.
     */
    public void onAnswerResult(AnswerResultBean data) {
        if (isActivityGone()) {
            return;
        }
        if (questionBean == null) {
            return;
        }
        answerResult = data;
        // Lives are replaced only when the result carries them; otherwise the current countdown
        // continues.
        if (data.getUser_live() != null) {
            questionBean.setLive(data.getUser_live());
            refreshQuestionInfo();
        }
        showResult(data, questionBean.getQuestions(), questionBean.getUser_profile());
        showExpressAd();
    }

    /**
     * 结果页广告
     */
    private void showExpressAd() {
        // Skipped when ads are disabled; otherwise the container is made visible before the feed
        // ad loads into it.
        if (AppConfig.isAdDisabled()) {
            return;
        }
        if (this.adContainer == null) {
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        ExpressAdPresenter presenter = ExpressAdPresenter.Companion.get(activity);
        presenter.setFeedInfo(false, "答题结果页", "");
        presenter.showFeedAd(activity, adContainer);
    }

    private void showRewardAd(boolean isRevive, int position) {
        // Revive uses a single interstitial presenter. Otherwise the reward presenter is created
        // once and cached, while a new task handler is built for each call.
        if (isRevive) {
            // 复活位置播插屏
            InterFullSinglePresenter.Companion.get(activity).showAd(position, null, activity);
        } else {
            if (rewardAdPresenter == null) {
                rewardAdPresenter = BestInterFullRewardAdPresenter.Companion.get(activity);
            }
            RewardVideoTaskHandler taskHandler = new RewardVideoTaskHandler(activity, 5000);
            taskHandler.setPositionAndTask(position, "", "");
            taskHandler.setCallback(null);
            rewardAdPresenter.showAd(activity, taskHandler.getModuleName(), new InterstitialRewardListener(taskHandler));
        }
    }

    /**
     * 体力恢复倒计时
     *
     * @param liveCountdownSeconds 剩余秒数
     */
    private void startCountdown(int liveCountdownSeconds) {
        // While a timer runs, a new value is ignored; refreshQuestionInfo cancels first when it
        // needs a restart.
        if (countingDown) {
            return;
        }
        // The counter is stored before cancelCountdown, which clears the timer and flag but leaves
        // the counter alone.
        this.liveCountdownSeconds = liveCountdownSeconds;
        cancelCountdown();
        countingDown = true;
        // The timer fires once per second for the full duration in milliseconds.
        countDownTimer = new CountDownTimer(liveCountdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long p) {
                if (isActivityGone()) {
                    return;
                }
                if (lifeTimeTv == null) {
                    return;
                }
                // The label shows the private counter, not the timer's remaining millis, then
                // decrements it without going below 0. Starting at 3, the label reads the
                // formatted 3, then 2, and so on, one per tick.
                lifeTimeTv.setText(TimeFormatUtils.formatSeconds(AnswerPresenter.this.liveCountdownSeconds));
                if (AnswerPresenter.this.liveCountdownSeconds > 0) {
                    AnswerPresenter.this.liveCountdownSeconds--;
                }
            }

            @Override
            public void onFinish() {
                if (isActivityGone()) {
                    return;
                }
                // Cancelling clears countingDown, so the next refresh can start a new timer. The
                // finish callback then shows "00:00" and asks the listener for user info.
                cancelCountdown();
                lifeTimeTv.setText("00:00");
                requestUserInfo();
            }
        };
        countDownTimer.start();

    }

    /**
     * 取消体力恢复倒计时
     */
    private void cancelCountdown() {
        countingDown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 设置答题结果界面可见
     *
     * @param visible true可见
     */
    public void setDoneVisible(boolean visible) {
        // Does nothing before onCreateView has inflated the view.
        if (doneView == null) {
            return;
        }
        if (visible) {
            doneView.setVisibility(View.VISIBLE);
        } else {
            doneView.setVisibility(View.GONE);
        }
    }

    public void setRedPackets(List<AnswerRedBean> data) {
        if (isActivityGone()) {
            return;
        }
        // An empty or null list is ignored, leaving the grid as it was.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (openRedLay == null) {
            return;
        }
        redList = data;
        openRedLay.setVisibility(View.VISIBLE);
        // The adapter is built once; later calls swap its data through replaceAll.
        if (redAdapter == null) {
            redAdapter = new CommonAdapter<AnswerRedBean>(activity, R.layout.item_answer_red, redList) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, AnswerRedBean item, int position) {
                    final ImageView ivHb = (ImageView) helper.getView(R.id.redIv);
                    // Only status 1 leaves a packet image enabled.
                    ivHb.setEnabled(item.getStatus() == 1);
                }
            };
            openRedGrid.setAdapter(redAdapter);
        } else {
            redAdapter.replaceAll(redList);
        }
        // The listener is set again on each call and reads the redList field, so clicks always
        // resolve against the newest list.
        openRedGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Picks the item at the clicked position; a position outside the list leaves
                // selectedRed unchanged.
                int size = redList.size();
                for (int i = 0; i < size; i++) {
                    if (position == i) {
                        selectedRed = redList.get(i);
                        break;
                    }
                }
                if (selectedRed == null) {
                    return;
                }
                // Status 0 means already opened and is ignored. Otherwise the status is set to 0
                // and the grid refreshed, so each packet reacts to one tap only. Its index is then
                // passed as text to setPendingPrize.
                if (selectedRed.getStatus() == 0) {
                    return;
                }
                selectedRed.setStatus(0);
                redAdapter.notifyDataSetChanged();
                if (actions != null && selectedRed != null) {
                    actions.setPendingPrize(selectedRed.getIndex() + "");
                }
            }
        });

    }

    /**
     * 增加体力成功
     */
    public void onLiveAdded(LiveBean live) {
        if (isActivityGone()) {
            return;
        }
        // The toast shows even when there is no question data or no new lives.
        ToastHelper.showToast("增加体力成功！");
        // Lives are replaced and redrawn only when both the stored question data and the new value
        // exist.
        if (questionBean != null && live != null) {
            questionBean.setLive(live);
            refreshQuestionInfo();
        }
        // actions.showInterstitialAd runs and today's date is stored under KEY_CP_AD_LIFE only when
        // DateUtils.isStepDataValid(7) returns false.
        boolean isWithinDay = DateUtils.isStepDataValid(7);
        if (!isWithinDay) {
            if (actions != null) {
                actions.showInterstitialAd();
                MmkvStore.putString("KEY_CP_AD_LIFE", DateUtils.getToday());
            }
        }
    }

    /**
     * 拆红包后更新待拆红包次数、提现金额和剩余体力
     *
     * @param data AnswerPageBean
     */
    public void updatePageInfo(AnswerPageBean data) {
        if (isActivityGone()) {
            return;
        }
        if (data == null || questionBean == null) {
            return;
        }
        // Counter and withdrawal amount are always overwritten. Lives are kept when the page data
        // carries none.
        questionBean.setRemove_red_num(data.getRemove_red_num());
        questionBean.setWithdrawal_limit(data.getWithdrawalLimit());
        if (data.getLive() != null) {
            questionBean.setLive(data.getLive());
        }
        refreshQuestionInfo();
    }

    public void onRedPackageOpened(RedPackageBean data) {
        if (isActivityGone()) {
            return;
        }
        // data must be non-null. The formatted amount goes to showAddMoney, whose animation end
        // then asks for user info.
        showAddMoney(MoneyUtils.formatAmount(data.getRed()));
    }
}
