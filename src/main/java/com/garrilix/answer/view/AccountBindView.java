/*
 * Sits between a presenter and the wallet views. createContentView must run before showWallet or
 * showError, which use the refresh layout it finds. Presenter results come back through the public
 * show and on methods. pendingOdd and captcha carry a withdraw across the WeChat auth and captcha
 * round trips: withdraw records the step, and whichever callback ends the detour resends it with
 * the current token. showWallet refills the steps list that the inner adapter reads directly.
 */
package com.garrilix.answer.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.databinding.ItemWalletSpeedBinding;
import com.garrilix.answer.databinding.ViewUserWalletBinding;
import com.garrilix.answer.widget.TextProgressBar;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.ccy.RuleBean;
import com.garrilix.common.bean.tx.UserWalletBean;
import com.garrilix.common.bean.tx.UserWithdrawResultBean;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.widget.PullRefreshLayout;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountBindPresenter;
import unnamed.RuleCallback;

/**
 * The answer wallet's screen (view_user_wallet): the balance, the withdraw steps with their progress, and the
 * rules link. A step is withdrawn to WeChat; an unbound account first goes through WeChat auth, and the withdraw
 * goes on once bound or verified. A refused withdraw shows the server's message and the rules.
 */
public class AccountBindView {
    /**
     * The same id goes to the captcha configuration and to the presenter's verification call, so
     * both refer to one captcha.
     */
    private static final String CAPTCHA_ID = "answer_wallet";

    private final Activity activity;
    private final AccountBindPresenter presenter;
    private final RuleCallback ruleCallback;
    private ViewUserWalletBinding binding;
    private TextView goldTv;
    private PullRefreshLayout refreshLayout;
    private final List<RuleBean.Rule> steps = new ArrayList<>();
    private final StepAdapter adapter = new StepAdapter();
    /**
     * Null until the first non-null showWallet. While it is null, the rules link does nothing,
     * withdraw skips the bind check and showError opens no rules.
     */
    private UserWalletBean wallet;
    /** The step waiting for a bind or a verification before it is withdrawn; null when none. */
    private String pendingOdd;
    /** The last captcha token passed; sent with each withdraw until the verification is dropped. */
    private String captcha = "";

    public AccountBindView(Activity activity, AccountBindPresenter presenter, RuleCallback ruleCallback) {
        this.activity = activity;
        this.presenter = presenter;
        this.ruleCallback = ruleCallback;
    }

    public View createContentView() {
        binding = ViewUserWalletBinding.inflate(LayoutInflater.from(activity));
        binding.executePendingBindings();
        View root = binding.getRoot();
        goldTv = root.findViewById(R.id.goldTv);
        refreshLayout = root.findViewById(R.id.pull_refresh_layout);
        refreshLayout.setOnRefreshListener(presenter::loadWallet);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        root.findViewById(R.id.tv_wallet_rule).setOnClickListener(v -> {
            if (wallet != null && !TextUtils.isEmpty(wallet.getRule_url())) {
                ruleCallback.onError(wallet.getRule_url());
            }
        });
        // 立即提现: the first step that can be withdrawn
        binding.instantWithdrawText.setOnClickListener(v -> {
            // Steps are scanned in list order and only status 2 counts. With statuses [3, 2, 2],
            // the second step is withdrawn and the third waits for a later tap; with no 2 at all,
            // the toast shows.
            for (RuleBean.Rule step : steps) {
                if (step.getWithdraw_status() == 2) {
                    withdraw(step.getWithdraw_id());
                    return;
                }
            }
            ToastHelper.showToast("暂无可提现的金额，继续闯关吧");
        });
        return root;
    }

    /** A page rebuilt from saved state drops the captcha its previous instance started. */
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            Captcha.getInstance().destroy();
        }
    }

    private void withdraw(String odd) {
        // Recorded before any detour so showWechatBound or onVerifySuccess can resume this step; a
        // later call overwrites it.
        pendingOdd = odd;
        // Without a loaded wallet the bind state is unknown, so the withdraw goes straight to the
        // presenter.
        if (wallet != null && !wallet.isBind_wx()) {
            presenter.startWechatAuth();
            return;
        }
        // captcha stays empty until a captcha validates, so a first attempt carries no token.
        presenter.withdraw(odd, captcha);
    }

    public void showWallet(UserWalletBean data) {
        // The spinner stops even for null data, and a null result keeps the previous wallet and
        // steps.
        refreshLayout.setRefreshing(false);
        if (data == null) return;
        wallet = data;
        goldTv.setText(data.getMoney());
        // Cleared and refilled in place because the adapter keeps no copy; a missing
        // level_withdraw or rule_list leaves the list empty.
        steps.clear();
        if (data.getLevel_withdraw() != null && data.getLevel_withdraw().getRule_list() != null) {
            steps.addAll(data.getLevel_withdraw().getRule_list());
        }
        adapter.notifyDataSetChanged();
    }

    public void showWithdrawResult(UserWithdrawResultBean data) {
        // The step is finished whether or not data came back, so a later bind or verification does
        // not resend it.
        pendingOdd = null;
        if (data != null) {
            ToastHelper.showToast(data.getWithdraw_tips());
        }
        ruleCallback.onComplete();
        presenter.loadWallet();
    }

    public void showWechatBound(WechatBean bean) {
        ToastHelper.showToast("绑定微信成功");
        // Marking the cached wallet bound lets the next withdraw skip auth until a reload replaces
        // the wallet.
        if (wallet != null) wallet.setBind_wx(true);
        if (pendingOdd != null) presenter.withdraw(pendingOdd, captcha);
    }

    public void showBindFailed() {
        ToastHelper.showToast("绑定微信失败");
    }

    public void showBindError(String error, int code) {
        ToastHelper.showToast(TextUtils.isEmpty(error) ? "绑定失败，请稍后再试！" : error);
    }

    /** A refused withdraw (a step was waiting) also opens the withdraw rules. */
    public void showError(int code, String msg) {
        refreshLayout.setRefreshing(false);
        ToastHelper.showToast(msg);
        // Code 101, or an error with no step waiting, only shows the toast. Any other code while a
        // step waits, such as 500, clears the step and opens the level's rules once. Without a
        // wallet or its level_withdraw, the step stays pending.
        if (pendingOdd != null && code != 101 && wallet != null && wallet.getLevel_withdraw() != null) {
            pendingOdd = null;
            ruleCallback.onRuleLoaded(wallet.getLevel_withdraw());
        }
    }

    public void showVerify() {
        // Keeps the screen on while the captcha is up; onClose turns it back off.
        AppConfig.setForceNoScreenOff(true);
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(CAPTCHA_ID)
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        if (!TextUtils.isEmpty(validate)) {
                            // Stored before the server check so onVerifySuccess can send it with
                            // the withdraw. onVerifyError clears it, and an empty validate leaves
                            // it as it was.
                            captcha = validate;
                            presenter.startYiDunVerify(validate, CAPTCHA_ID);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        presenter.cancelVerify();
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                        AppConfig.setForceNoScreenOff(false);
                    }
                })
                .timeout(10000L)
                .build(activity);
        Captcha.getInstance().init(configuration).validate();
    }

    public void onVerifySuccess() {
        ToastHelper.showToast("验证成功");
        // With no step waiting, this only shows the toast; the token stays for the next withdraw.
        if (pendingOdd != null) presenter.withdraw(pendingOdd, captcha);
    }

    /** The verification was dropped: its token no longer counts; out of tries, the captcha closes. */
    public void onVerifyError(YiDunVerifyErrorBean bean) {
        captcha = "";
        if (bean != null && bean.isCaptcha_verify_out()) {
            dismissDialog();
            ToastHelper.showToast(bean.getCaptcha_verify_out_text());
        }
    }

    public void dismissDialog() {
        Captcha.getInstance().destroy();
    }

    /** The page is back in front: the balance and steps may have changed meanwhile. */
    public void onBindSuccess() {
        presenter.loadWallet();
    }

    /** The page is gone: nothing it started may answer into it. */
    public void onBindError() {
        dismissDialog();
        pendingOdd = null;
    }

    private static class StepHolder extends RecyclerView.ViewHolder {
        final ItemWalletSpeedBinding item;

        StepHolder(ItemWalletSpeedBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private class StepAdapter extends RecyclerView.Adapter<StepHolder> {
        @NonNull
        @Override
        public StepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemWalletSpeedBinding item = ItemWalletSpeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            item.executePendingBindings();
            return new StepHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull StepHolder holder, int position) {
            RuleBean.Rule step = steps.get(position);
            ItemWalletSpeedBinding item = holder.item;
            item.amountText.setText(step.getMoney() + activity.getString(R.string.yuan));
            item.withdrawText.setText(step.getDescribe());
            TextProgressBar progress = holder.itemView.findViewById(R.id.taskTargetPb);
            // A need_num of 0 or less would give a zero max, so the floor of 1 keeps the bar valid
            // and 0 needed shows "0/1". ProgressBar clamps progress to max, so 5 passed of 3
            // needed shows "3/3".
            progress.setMax(Math.max(1, step.getNeed_num()));
            progress.setProgress(step.getPass_num());
            TextView button = holder.itemView.findViewById(R.id.txTargetTv);
            int status = step.getWithdraw_status();
            // Statuses 3 and 2 get their own labels and every other status gets the continue
            // label. Only 2 enables the button, so its click withdraws only withdrawable steps.
            button.setText(status == 3 ? "已提现" : status == 2 ? activity.getString(R.string.tixian) : "继续闯关");
            button.setEnabled(status == 2);
            // The listener captures this position's step; a reused holder gets a new listener when
            // it is bound again.
            button.setOnClickListener(v -> withdraw(step.getWithdraw_id()));
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }
    }
}
