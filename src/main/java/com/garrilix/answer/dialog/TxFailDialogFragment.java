/*
 * Shows a refused withdrawal from an inflated layout: a title made from a string resource, and a
 * rules text built from the RuleBean passed to show. The bean must be given through the
 * three-argument show, because onCreateView reads it when it builds the view. The showing flag is
 * true from that show call until onDismiss, for callers that check isShowing.
 */
package com.garrilix.answer.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.answer.R;
import com.garrilix.common.bean.ccy.RuleBean;

import unnamed.CompleteListener;

/**
 * A refused wallet withdraw: "提现失败" with the withdraw rules (their description and each step). The button
 * closes it and tells the complete listener.
 */
public class TxFailDialogFragment extends DialogFragment {
    /**
     * Read only in onCreateView. When it is null, the rules view keeps its text from the layout.
     */
    private RuleBean ruleBean;
    private CompleteListener completeListener;
    /**
     * Set by the three-argument show and cleared in onDismiss.
     */
    private boolean showing;

    public static TxFailDialogFragment newInstance() {
        return new TxFailDialogFragment();
    }

    public boolean isShowing() {
        return showing;
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * The bean is stored before show because the view is created later.
     */
    public void show(FragmentManager manager, String tag, RuleBean ruleBean) {
        this.ruleBean = ruleBean;
        showing = true;
        show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tx_fail, container, false);
        TextView titleTv = view.findViewById(R.id.txFailTitleTv);
        TextView rulesTv = view.findViewById(R.id.txFailRulesTv);
        // The title joins the app's withdraw string resource with a fixed suffix.
        titleTv.setText(getString(R.string.tixian) + "失败");
        if (ruleBean != null) {
            // A null description becomes an empty start, so only the rules follow.
            StringBuilder rules = new StringBuilder(ruleBean.getDesc() == null ? "" : ruleBean.getDesc());
            if (ruleBean.getRule_list() != null) {
                for (RuleBean.Rule rule : ruleBean.getRule_list()) {
                    // Each rule goes on its own line, in list order.
                    rules.append('\n').append(rule.getDescribe());
                }
            }
            // trim drops the leading newline left by an empty description. Example: with no
            // description and rules A and B, "\nA\nB" becomes "A\nB".
            rulesTv.setText(rules.toString().trim());
        }
        view.findViewById(R.id.txFailOkTv).setOnClickListener(v -> {
            // Dismisses first, then notifies the listener if one is set.
            dismissAllowingStateLoss();
            if (completeListener != null) completeListener.onComplete();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on every dismiss, so isShowing reads false afterwards.
        showing = false;
    }
}
