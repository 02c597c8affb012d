/*
 * Runs the withdraw page: shows the user's gold and its cash value, and a tap on descTv withdraws
 * the whole money amount through WithdrawPresenter. onViewCreated creates the presenter and asks
 * it for user info and the signup notice, and the presenter reports back through showUserInfo,
 * showSignupActivity and the result methods. withdraw() needs loaded user info and no request in
 * flight. An account without bind_ali goes first through BindPayTypeDialog and BindZfbListener,
 * and a successful bind sets the flag and calls withdraw() again. The check, verify and unlock
 * callbacks also clear loading and retry withdraw().
 */
package com.garrilix.walk.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrilix.cddn.ui.dialog.BindPayTypeDialog;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.qcjb.SignupActivityBean;
import com.garrilix.common.bean.walk.UserInfo;
import com.garrilix.common.bean.walk.WithdrawResult;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.R;
import com.garrilix.walk.databinding.FragmentAtmWithdrawLayoutBinding;
import com.garrilix.walk.home.activity.NewWithDrawDataActivity;
import com.garrilix.walk.home.presenter.WithdrawPresenter;
import com.ralrolio.common_business.widget.marqueeview.MarqueeView;

import java.util.Collections;

import kotlin.Unit;
import unnamed.BindZfbListener;
import unnamed.ZfbLoginListener;

/**
 * The ATM withdraw page (fragment_atm_withdraw_layout): the user's gold and its cash value, and "withdraw now",
 * which withdraws that balance to the user's bound Alipay through WithdrawPresenter (an unbound user is first offered
 * the Alipay bind, BindPayTypeDialog, and the withdrawal goes on once bound). The server's answer or refusal is shown, and the balance is loaded again after a withdrawal. The detail link opens the withdrawal records.
 */
public class AtmWithDrawFragment extends Fragment implements ZfbLoginListener {
    private FragmentAtmWithdrawLayoutBinding binding;
    private WithdrawPresenter presenter;
    /**
     * This is null until the presenter first calls showUserInfo, and withdraw() does nothing
     * before then.
     */
    private UserInfo userInfo;
    /**
     * The flag is set just before submitting and cleared by the success, error, verify and check
     * callbacks, so repeated taps cannot send a second request while one is pending.
     */
    private boolean loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAtmWithdrawLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter takes the fragment as its view, so it is created here, once the view
        // exists, and before the two loads below.
        presenter = new WithdrawPresenter(requireActivity(), this);
        view.findViewById(R.id.backIv).setOnClickListener(v -> requireActivity().finish());
        binding.txDetailTv.setOnClickListener(v -> startActivity(new Intent(requireContext(), NewWithDrawDataActivity.class)));
        binding.descTv.setOnClickListener(v -> withdraw());
        presenter.refreshInfo();
        presenter.loadSignupActivity();
    }

    private void withdraw() {
        // A tap is dropped while a request is pending or before user info has arrived.
        if (loading || userInfo == null) {
            return;
        }
        if (!userInfo.bind_ali) {
            // When the dialog reports ok, the bind starts with this fragment as its listener, so
            // the outcome comes back through onZfbLoginSuccess or onZfbLoginFailure.
            BindPayTypeDialog.Companion.showWithDefaults(requireActivity(), ok -> {
                if (ok) new BindZfbListener(requireActivity(), this).startZfbBind(null);
                // A Java lambda used as a Kotlin function type must return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            return;
        }
        setLoading(true);
        // This requests the money value from the most recent showUserInfo, which is the whole cash
        // balance, and passes the four empty strings unchanged.
        presenter.submitWithdraw(userInfo.money, "", "", "", "");
    }

    public void showUserInfo(UserInfo info) {
        userInfo = info;
        // userInfo is stored before this check, so withdraw() can still use it after the view is
        // gone.
        if (getView() == null) {
            return;
        }
        ((TextView) getView().findViewById(R.id.goldCountTv)).setText(String.valueOf(info.gold));
        // For example, money 1.5 shows as "≈1.5" followed by the yuan string.
        binding.ruleTv.setText("≈" + info.money + getString(R.string.yuan));
    }

    public void showSignupActivity(SignupActivityBean.Result result) {
        if (getView() != null && result != null && !TextUtils.isEmpty(result.msg)) {
            ((MarqueeView) getView().findViewById(R.id.marqueeTv)).setData(Collections.singletonList(result.msg));
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void onWithdrawSuccess(int code, WithdrawResult result) {
        setLoading(false);
        if (result != null) {
            ToastHelper.showToast(result.withdraw_tips);
        }
        // User info is reloaded so the gold and cash amounts reflect the withdrawal.
        presenter.refreshInfo();
    }

    public void onRequestError(int status, String msg) {
        setLoading(false);
        ToastHelper.showToast(msg);
    }

    public void displayError(String msg, int status) {
        ToastHelper.showToast(msg);
    }

    /** The phone, captcha and unlock checks passed: the withdrawal goes on. */
    public void onCheckPassed() {
        // loading is cleared first, because otherwise withdraw() would stop at its loading check
        // and the withdrawal would not resume.
        setLoading(false);
        withdraw();
    }

    public void onVerifySuccess() {
        // This uses the same clear-then-retry sequence as onCheckPassed.
        setLoading(false);
        withdraw();
    }

    public void onUnlockSuccess() {
        // This uses the same clear-then-retry sequence as onCheckPassed.
        setLoading(false);
        withdraw();
    }

    public void onVerifyFailed(YiDunVerifyErrorBean bean) {
        // Going through showVerifyMessage clears the loading flag as well as showing the message.
        showVerifyMessage("验证失败，请重新验证!", 101);
    }

    public void showVerifyMessage(String msg, int status) {
        setLoading(false);
        ToastHelper.showToast(msg);
    }

    @Override
    public void onZfbLoginSuccess() {
        // The account is marked bound locally, so the retry passes the bind check without
        // reloading user info.
        userInfo.bind_ali = true;
        withdraw();
    }

    @Override
    public void onZfbLoginFailure(String error) {
        ToastHelper.showToast("绑定失败，请稍后再试！");
    }

    public void onTaskLoaded() {
        presenter.refreshInfo();
    }
}
