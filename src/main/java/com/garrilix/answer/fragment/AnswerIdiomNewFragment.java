/*
 * Hosts the answer game screen: it builds its view tree from an AnswerListener presenter and
 * implements AnswerActions, the callbacks through which the presenter asks for dialogs (random and
 * plain red packs, tx task, idiom guide, rules, add life) and for ads. Reward ads are started by
 * loadRewardAd for an AdPositionIds position. ContinueEvents of type 5000, keyed by the same
 * positions, then drive the follow-up in onContinueEvent. pendingPrize, pendingRedPackCount and
 * hasNextRound carry data from the dialog or setter that starts an ad to that later event.
 * Lifecycle calls are forwarded to the presenter, which is replaced on each onCreateView and
 * destroyed in onDestroy.
 */
package com.garrilix.answer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.answer.R;
import com.garrilix.answer.dialog.AddLifeDialogFragment;
import com.garrilix.answer.dialog.IdiomGuideDialogFragment;
import com.garrilix.answer.dialog.RandomRedPackDialogFragment;
import com.garrilix.answer.dialog.TxTaskDialogFragment;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.dialog.RulesH5DialogFragment;
import com.garrilix.common.dialog.ShowRedPackDialogFragment;
import com.garrilix.common.event.ContinueEvent;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.music.SoundEffectPlayer;
import com.garrilix.common.utils.DateUtils;
import com.garrilix.common.utils.ClickGuard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnswerActions;
import unnamed.AnswerListener;
import unnamed.CompleteListener;
import unnamed.DismissTask;
import unnamed.GoldRewardCallback;
import unnamed.InterstitialRewardListener;
import unnamed.LogUtil;
import unnamed.MainThreadPoster;
import unnamed.MmkvStore;
import unnamed.OnLifeActionListener;
import unnamed.ResourceUtils;
import unnamed.RewardVideoTaskHandler;

public class AnswerIdiomNewFragment extends BaseFragment implements AnswerActions {

    // ── View tree ─────────────────────────────────────────────────────────────
    private View taskView;       // top view, added above the content
    private View contentView;    // game content

    // ── Activity ─────────────────────────────────────────────────────────────
    private FragmentActivity activity;

    // ── State ────────────────────────────────────────────────────────────────
    private String  tag    = "AnswerFragment";
    /**
     * Null until the first onCreateView, which is why most callers check it before use.
     */
    private AnswerListener presenter;

    // ── Dialogs ───────────────────────────────────────────────────────────────
    private AddLifeDialogFragment    addLifeDialog;
    IdiomGuideDialogFragment idiomGuideDialog;
    private TxTaskDialogFragment     txTaskDialog;
    private RulesH5DialogFragment    rulesDialog;
    private RandomRedPackDialogFragment randomRedPackDialog;
    private ShowRedPackDialogFragment   redPackDialog;

    // ── Ad ────────────────────────────────────────────────────────────────────
    private BestInterFullRewardAdPresenter rewardAdPresenter;

    // ── Pending state ─────────────────────────────────────────────────────────
    private String  pendingPrize         = "";
    /**
     * Set by showRandomRedPack and submitted by dismissRedPackAndSubmit; 0 means nothing is
     * pending, and it is reset to 0 after submission so a second dismissal submits nothing.
     */
    private int     pendingRedPackCount  = 0;
    /**
     * Holds the isIdiom flag of the latest showRandomRedPack call, so a finished tx task or a
     * skipped RED_PACK ad can reopen the dialog in the same mode.
     */
    private boolean hasNextRound         = false;

    // ─────────────────────────────────────────────────────────────────────────
    // EventBus: ad reward callbacks
    // ─────────────────────────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueEvent(ContinueEvent event) {
        if (isFragmentInvalid()) return;
        // Only type 5000 is handled, the same value loadRewardAd gives RewardVideoTaskHandler; a
        // null event or any other type is ignored.
        if (event == null || event.getType() != 5000) return;

        if (event.getPosition() == AdPositionIds.RANDOM_RED_PACK) {
            // The add-life dialog requests this position when free power cannot be used directly,
            // so the reward ends in the same useFreePower call that dialog makes in its free case.
            if (presenter != null) presenter.useFreePower();

        } else if (event.getPosition() == AdPositionIds.RED_PACK) {
            // Dismiss the red-pack dialog then submit the pending count
            dismissRedPackAndSubmit();

        } else if (event.getPosition() == AdPositionIds.PRIZE) {
            // Submit the pending prize
            if (presenter != null && !TextUtils.isEmpty(pendingPrize)) {
                presenter.submitPrize(pendingPrize);
                // Clearing after submission means a repeated PRIZE event finds the string empty
                // and submits nothing.
                pendingPrize = "";
            }

        } else if (event.getPosition() == AdPositionIds.LIFE_REWARD) {
            resetPresenterView();
            stopPresenterTask();
            presenter.setInteractive(false);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered from onCreate to onDestroy, so events can arrive while no
        // view exists. The handlers therefore check isFragmentInvalid first.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Cached for the ad presenters and the interstitial; it stays unset until the first view
        // is created.
        activity = getActivity();

        RelativeLayout root = (RelativeLayout) inflater.inflate(
                R.layout.fragment_answer_layout, container, false);

        getArguments();

        // Create the presenter
        if (presenter != null) presenter.destroy();
        // Each view creation replaces the presenter, so the previous one is destroyed first;
        // restore receives the saved Bundle, which is null on a fresh start.
        presenter = new AnswerListener(activity, this);
        presenter.restore(savedInstanceState);

        // Build the view tree
        taskView    = presenter.createTopView();
        contentView = presenter.createContentView();

        // contentView is added before taskView, so taskView is drawn over the content in the
        // RelativeLayout; a null view is simply left out.
        if (contentView != null) root.addView(contentView);
        if (taskView    != null) root.addView(taskView);

        // Refresh the presenter when an activity result comes back
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The result can come back after the view is gone, so both the presenter
                        // and the fragment state are checked before refreshing.
                        if (presenter == null || isFragmentInvalid()) return;
                        presenter.refresh();
                    }
                });

        return root;
    }

    @Override
    public void initImmersionBar() {
        // White status and navigation bars with dark status-bar text, fitted to the system windows
        // so content does not run under the bars.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtil.debug(tag, "---onVisible---");
        SoundEffectPlayer.playBackgroundMusic();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        LogUtil.debug(tag, "---onInvisible---");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, so no events reach the fragment after this point.
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.resume();
        // Count how often this screen has been resumed
        int cpAdOpenCount = MmkvStore.getInt("KEY_CP_AD_OPEN_ANSWER2", 0);
        // Pre-increment before storing: a stored 4 becomes 5, and a missing key starts at 0, so
        // the first resume stores 1.
        MmkvStore.putInt("KEY_CP_AD_OPEN_ANSWER2", ++cpAdOpenCount);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // AnswerActions implementation
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void showRandomRedPack(int count, boolean isIdiom, boolean shouldShow) {
        // The guard runs before anything is stored, so a throttled call records neither the count
        // nor the flag.
        if (!ClickGuard.allowShowDialog1() || isFragmentInvalid()) return;

        hasNextRound        = isIdiom;
        pendingRedPackCount = count;
        // With shouldShow false the call only records the count and flag, which onTxTaskDone later
        // replays with shouldShow true.
        if (!shouldShow) return;

        if (randomRedPackDialog == null) {
            randomRedPackDialog = RandomRedPackDialogFragment.newInstance();
        }

        // The listener is replaced on every call, so the reused dialog always acts on the latest
        // isIdiom.
        randomRedPackDialog.setListener(new RandomRedPackDialogFragment.Listener() {
            @Override
            public void onClose() {
                if (presenter != null) presenter.setInteractive(true);
            }

            @Override
            public void onOpen() {
                // Outside idiom mode the red pack opens only after a RED_PACK reward ad, whose
                // ContinueEvent submits the count; in idiom mode the count is submitted at once.
                if (!isIdiom) {
                    loadRewardAd(AdPositionIds.RED_PACK);
                } else {
                    dismissRedPackAndSubmit();
                }
            }
        });

        if (!randomRedPackDialog.isShowing()) {
            randomRedPackDialog.show(
                    getChildFragmentManager(), tag,
                    "闯关" + ResourceUtils.getString(R.string.hongbao),
                    !isIdiom);
        }
    }

    @Override
    public void showTxTaskDialog() {
        if (isFragmentInvalid()) return;
        if (!ClickGuard.allowShowDialog4()) return;

        // The dialog is created and shown on first use, then shown again only while hidden; the
        // result listener is attached after the show request each time.
        if (txTaskDialog == null) {
            txTaskDialog = TxTaskDialogFragment.newInstance();
            txTaskDialog.show(getChildFragmentManager(), "TxTaskDialog", true);
        } else if (!txTaskDialog.isShowing()) {
            txTaskDialog.show(getChildFragmentManager(), "TxTaskDialog", true);
        }

        txTaskDialog.setResultListener(this::onTxTaskDone);
    }

    /**
     * Called with the TxTaskDialog's result; 0 is ignored.
     */
    private void onTxTaskDone(int taskIndex) {
        // Result 0 is ignored. Any other value either replays the red pack stored earlier, when
        // presenter.pendingTxTask is set, and then clears that flag, or else reports failure
        // through onTxFail.
        if (taskIndex == 0) return;
        if (presenter.pendingTxTask) {
            showRandomRedPack(pendingRedPackCount, hasNextRound, true);
            presenter.pendingTxTask = false;
        } else if (presenter != null) {
            presenter.onTxFail();
        }
    }

    @Override
    public void showIdiomGuide() {
        if (!ClickGuard.allowShowRedPackDialog()) return;
        if (idiomGuideDialog == null) {
            idiomGuideDialog = IdiomGuideDialogFragment.newInstance();
        }
        if (!idiomGuideDialog.isShowing()) {
            idiomGuideDialog.show(getChildFragmentManager(), tag);
        }
    }

    @Override
    public void showRulesDialog(String url) {
        // A null or empty url shows nothing, and the ClickGuard check is never reached.
        if (TextUtils.isEmpty(url)) return;
        if (!ClickGuard.allowShowDialog()) return;

        if (rulesDialog == null) {
            rulesDialog = RulesH5DialogFragment.newInstance();
        }
        if (!rulesDialog.isShowing()) {
            rulesDialog.show(getChildFragmentManager(), url, "RulesH5Dialog");
        }
    }

    @Override
    public void showAddLifeDialog(LiveBean liveBean) {
        if (!ClickGuard.allowShowDialog2()) return;

        if (addLifeDialog == null) {
            addLifeDialog = AddLifeDialogFragment.newInstance();
        }

        addLifeDialog.setListener(new OnLifeActionListener() {
            @Override
            public void onLifeAction(int type) {
                // Type 0 asks for power: free power is used when free_power_num is above 0 and
                // free_power_num_admin is "1", otherwise a RANDOM_RED_PACK reward ad is shown.
                // Type 1 stops the presenter task only while the top view is visible. Type 2
                // dismisses the dialog, printing any exception.
                if (type == 0) {
                    if (liveBean != null && liveBean.getFree_power_num() > 0
                            && "1".equals(liveBean.getFree_power_num_admin())) {
                        if (presenter != null) presenter.useFreePower();
                    } else {
                        loadRewardAd(AdPositionIds.RANDOM_RED_PACK);
                    }
                } else if (type == 1) {
                    if (taskView.getVisibility() == View.VISIBLE) {
                        stopPresenterTask();
                    }
                } else if (type == 2) {
                    try { addLifeDialog.dismiss(); }
                    catch (Exception e) { e.printStackTrace(); }
                }
            }
        });

        if (!addLifeDialog.isShowing()) {
            addLifeDialog.showWithBean(getChildFragmentManager(), tag, liveBean);
        }
    }

    @Override
    public void showRedPack(RedPackageBean redPackageBean) {
        if (!ClickGuard.allowShowDialog3()) return;

        if (redPackDialog == null) {
            redPackDialog = ShowRedPackDialogFragment.newInstance();
        }
        if (!redPackDialog.isShowing()) {
            redPackDialog.show(getChildFragmentManager(), tag, redPackageBean);
        }

        // The complete listener is set after the show request on every call, replacing the one
        // from the previous red pack.
        redPackDialog.setCompleteListener(new CompleteListener() {
            @Override
            public void onComplete() {
                if (presenter != null) presenter.setInteractive(true);
                // The interstitial is shown 300 ms after the red-pack dialog completes, and only
                // while isStepDataValid(8) returns false. Each showing stores today's date
                // under KEY_CP_AD_PASS_RED.
                MainThreadPoster.postDelayed(new DismissTask() {
                    @Override
                    public void run() {
                        if (!DateUtils.isStepDataValid(8)) {
                            showInterstitialAd();
                            MmkvStore.putString("KEY_CP_AD_PASS_RED", DateUtils.getToday());
                        }
                    }
                }, 300L);
            }
        });
    }

    @Override
    public void showInterstitialAd() {
        if (isFragmentInvalid()) return;
        // Uses the activity cached in onCreateView and passes ad id 1004 with no listener.
        InterFullSinglePresenter.Companion
                .get(activity)
                .showAd(1004, null, activity);
    }

    @Override
    public void setPendingPrize(String id) {
        // The id is stored before the ad starts so the PRIZE ContinueEvent can submit it; a second
        // call before that event overwrites the first id.
        pendingPrize = id;
        loadRewardAd(AdPositionIds.PRIZE);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Ad helpers
    // ─────────────────────────────────────────────────────────────────────────

    /** Loads and shows a reward-video ad for the given ad position. */
    private void loadRewardAd(int adPosition) {
        // The reward ad presenter is fetched once and reused, while each call builds a fresh
        // handler bound to that position.
        if (rewardAdPresenter == null) {
            rewardAdPresenter = BestInterFullRewardAdPresenter.Companion.get(activity);
        }

        RewardVideoTaskHandler handler =
                new RewardVideoTaskHandler(activity, 5000);
        handler.setPositionAndTask(adPosition, "", "");
        handler.setCallback(new GoldRewardCallback() {
            @Override
            public void onError2(String message) {
                // Only for RED_PACK, when the ad reports onSkippedVideo or RewardVideoErrorFull,
                // is the random red-pack dialog shown again if hidden, with the mode flag taken
                // from hasNextRound; other errors do nothing, and gold rewards are ignored here.
                if (adPosition == AdPositionIds.RED_PACK
                        && (TextUtils.equals(message, "onSkippedVideo")
                        || TextUtils.equals(message, "RewardVideoErrorFull"))) {
                    if (!randomRedPackDialog.isShowing()) {
                        randomRedPackDialog.show(
                                getChildFragmentManager(), tag,
                                "闯关" + ResourceUtils.getString(R.string.hongbao),
                                !hasNextRound);
                    }
                }
            }

            @Override
            public void onGoldReward(GoldBean goldBean, String message) { }
        });

        rewardAdPresenter.showAd(activity,
                handler.getModuleName(),
                new InterstitialRewardListener(handler));
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Private helpers
    // ─────────────────────────────────────────────────────────────────────────

    private void dismissRedPackAndSubmit() {
        // Dismissing while allowing state loss lets this run even after state is saved; the count
        // is sent as a decimal string, so 3 is sent as "3".
        randomRedPackDialog.dismissAllowingStateLoss();
        if (presenter != null && pendingRedPackCount != 0) {
            presenter.submitRedPack(pendingRedPackCount + "");
            pendingRedPackCount = 0;
        }
    }

    /** Resets the presenter. */
    private void resetPresenterView() {
        if (presenter != null) presenter.reset();
    }

    /** Stops the presenter. */
    private void stopPresenterTask() {
        // Like resetPresenterView, this does nothing when no presenter exists.
        if (presenter != null) presenter.stop();
    }
}
