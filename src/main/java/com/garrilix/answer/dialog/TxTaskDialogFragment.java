/*
 * Shows the player's money and the first withdraw rule not yet finished, loaded each time the view
 * is built, then reports which way the dialog was left. The caller sets a ResultListener and uses
 * the three-argument show, which stores cancelability and marks the dialog showing before the
 * fragment manager attaches it. onCreateView applies that flag, wires three click targets and
 * starts the withdraw request. onDismiss clears the showing flag.
 */
package com.garrilix.answer.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.answer.R;
import com.garrilix.answer.databinding.DialogTxTaskBinding;
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment;
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean;
import com.garrilix.common.network.ApiClient;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;

import unnamed.ApiRequester;

/**
 * The withdraw task of the quiz: balance and the next level-withdraw target. Closing goes on with the game
 * (result 1); the withdraw button opens the wallet (result 0, the game does not go on by itself).
 */
public class TxTaskDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface ResultListener {
        void onResult(int adPosition);
    }

    private ResultListener resultListener;
    /**
     * True from the three-argument show until onDismiss; showing through the inherited
     * two-argument show leaves it false.
     */
    private boolean showing;
    /**
     * Read in onCreateView; it stays false unless the three-argument show set it, so a plain show
     * gives a dialog that back and outside taps don't close.
     */
    private boolean cancelable;
    private TextView userGoldTv;
    private TextView txTargetTextTv;
    private ProgressBar txTargetPb;

    public static TxTaskDialogFragment newInstance() {
        return new TxTaskDialogFragment();
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(FragmentManager manager, String tag, boolean cancelable) {
        this.cancelable = cancelable;
        showing = true;
        show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(cancelable);
        View view = DialogTxTaskBinding.inflate(inflater, container, false).getRoot(); // its binding writes the title
        userGoldTv = view.findViewById(R.id.userGoldTv);
        txTargetTextTv = view.findViewById(R.id.txTargetTextTv);
        txTargetPb = view.findViewById(R.id.txTargetPb);
        view.findViewById(R.id.closeIv).setOnClickListener(this);
        view.findViewById(R.id.bottomLay).setOnClickListener(this);
        view.findViewById(R.id.txRedIv).setOnClickListener(this);
        ApiClient.create(this).requestWithdrawData(new ApiRequester.ResultCallback<AnswerWithdrawBean.Result>() {
            @Override
            public void onSuccess(AnswerWithdrawBean.Result data, int code, String msg) {
                // The reply can arrive after the dialog has gone; isAdded keeps it from writing
                // views of a detached fragment, and a null result changes nothing.
                if (isAdded() && data != null) showTask(data);
            }

            // Failure is ignored, so the money and target views keep what the layout shows.
            @Override
            public void onFailed(boolean isServer, int code, String msg) {
            }
        });
        return view;
    }

    private void showTask(AnswerWithdrawBean.Result data) {
        userGoldTv.setText(data.getMoney() + "元");
        if (data.getLevel_withdraw() == null || data.getLevel_withdraw().getRule_list() == null) return;
        for (AnswerWithdrawBean.Result.Rule_list rule : data.getLevel_withdraw().getRule_list()) {
            // Rules are walked in server order, and the first with status below 3 becomes the
            // target. If every rule is 3 or more (shown as done by WithdrawTaskAdapter), the
            // target views stay untouched.
            if (rule.getWithdraw_status() < 3) {
                // Example: need 10 and passed 7 gives left 3, and the text asks for 3 more levels.
                // Passed 12 clamps left to 0, and the text only states the amount.
                int left = Math.max(0, rule.getNeed_num() - rule.getPass_num());
                txTargetTextTv.setText(left > 0 ? "再闯" + left + "关可提现" + rule.getMoney() + "元" : "可提现" + rule.getMoney() + "元");
                // The max is at least 1 so a rule needing 0 still draws a bar; ProgressBar caps
                // progress above max.
                txTargetPb.setMax(Math.max(1, rule.getNeed_num()));
                txTargetPb.setProgress(rule.getPass_num());
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each click dismisses first. dismissAllowingStateLoss avoids the exception a plain
        // dismiss throws once state is saved.
        dismissAllowingStateLoss();
        if (v.getId() == R.id.closeIv) {
            if (resultListener != null) resultListener.onResult(1);
        } else {
            // Both bottomLay and txRedIv land here: any target other than closeIv opens the
            // wallet.
            BaseReplaceFragmentActivity.Companion.start(new UserWalletFragment(), requireActivity());
            if (resultListener != null) resultListener.onResult(0);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared after super, so isShowing turns false however the dialog closed: by a click, by
        // back, or by an outside tap when cancelable.
        showing = false;
    }
}
