/*
 * Shows the content view built by AccountBindPresenter inside the same layout the answer screen
 * uses, and serves as that presenter's RuleCallback. The presenter is created in onCreateView and
 * restored from the saved Bundle. onResume forwards to onBindSuccess and onDestroy to onBindError.
 * EventBus events tagged with the WX_BIND position pass a non-empty code to fetchWechatInfo or
 * call onVerifyRequired. The presenter's callbacks open a rules web dialog, a TxFailDialog whose
 * completion calls cancelVerify, or an interstitial ad.
 */
package com.garrilix.answer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.answer.R;
import com.garrilix.answer.dialog.TxFailDialogFragment;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.ccy.RuleBean;
import com.garrilix.common.bean.walk.BindWXEvent;
import com.garrilix.common.bean.walk.UserVerityEvent;
import com.garrilix.common.dialog.RulesH5DialogFragment;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.utils.ClickGuard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.RuleCallback;
import unnamed.CompleteListener;
import unnamed.AccountBindPresenter;

public class UserWalletFragment extends BaseFragment implements RuleCallback {

    // ── Presenter ─────────────────────────────────────────────────────────────
    private AccountBindPresenter walletPresenter;

    // ── Activity ─────────────────────────────────────────────────────────────
    private FragmentActivity activity;

    // ── State ────────────────────────────────────────────────────────────────
    private String tag = "UserWalletFragment";

    // ── Dialog ────────────────────────────────────────────────────────────────
    private TxFailDialogFragment txFailDialog;

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered from onCreate to onDestroy, so events can arrive while no
        // view exists. Both handlers check isFragmentInvalid before they use the presenter.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Cached for the interstitial in onComplete; it stays unset until the first view is
        // created.
        activity = getActivity();
        // fragment_answer_layout's root is the RelativeLayout AnswerIdiomNewFragment casts to.
        ViewGroup root = (ViewGroup) inflater.inflate(
                R.layout.fragment_answer_layout, container, false);
        getArguments();

        walletPresenter = new AccountBindPresenter(activity, this);
        // restoreState receives null on a fresh start.
        walletPresenter.restoreState(savedInstanceState);

        View wallet = walletPresenter.createContentView();
        // A null content view leaves the inflated root empty.
        if (wallet != null) root.addView(wallet);

        return root;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls onBindSuccess on the presenter, if one exists.
        if (walletPresenter != null) walletPresenter.onBindSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onBindError runs before unregistering from EventBus.
        if (walletPresenter != null) walletPresenter.onBindError();
        EventBus.getDefault().unregister(this);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // EventBus
    // ─────────────────────────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWxEvent(BindWXEvent bindWXEvent) {
        if (isFragmentInvalid()) return;
        // Requires a non-empty code and a position equal to WX_BIND written as a decimal string;
        // any other event is ignored.
        if (bindWXEvent != null
                && !TextUtils.isEmpty(bindWXEvent.getCode())
                && TextUtils.equals(bindWXEvent.getPosition(), AdPositionIds.WX_BIND + "")) {
            walletPresenter.fetchWechatInfo(bindWXEvent.getCode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerityEvent(UserVerityEvent verityEvent) {
        if (isFragmentInvalid()) return;
        if (verityEvent != null
                && TextUtils.equals(verityEvent.getPosition(), AdPositionIds.WX_BIND + "")) {
            // Passes null and 211 to onVerifyRequired.
            if (walletPresenter != null) walletPresenter.onVerifyRequired(null, 211);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // RuleCallback (delegated from presenter)
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void onError(String url) {
        if (!ClickGuard.allowShowDialog()) return;
        // Unlike the fail dialog, a new rules dialog is created on every call; the url is passed
        // second and the tag third.
        RulesH5DialogFragment rulesDialog = RulesH5DialogFragment.newInstance();
        rulesDialog.show(getChildFragmentManager(), url, tag);
    }

    @Override
    public void onRuleLoaded(RuleBean ruleBean) {
        if (!ClickGuard.allowShowDialog()) return;
        // The fail dialog is reused, and its complete listener is set again after every show
        // request.
        if (txFailDialog == null) txFailDialog = TxFailDialogFragment.newInstance();
        if (!txFailDialog.isShowing()) {
            txFailDialog.show(getChildFragmentManager(), tag, ruleBean);
        }
        txFailDialog.setCompleteListener(new CompleteListener() {
            @Override
            public void onComplete() {
                if (walletPresenter != null) walletPresenter.cancelVerify();
            }
        });
    }

    @Override
    public void onComplete() {
        if (isFragmentInvalid()) return;
        // Shows the interstitial with ad id 1003 through the activity cached in onCreateView.
        InterFullSinglePresenter.Companion
                .get(activity)
                .showAd(1003, null, activity);
    }
}
