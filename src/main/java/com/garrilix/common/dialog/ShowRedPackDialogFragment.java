/*
 * Dialog fragment built in code that shows a RedPackageBean's result: a message, the amount in
 * red, an optional balance row and a confirm row. show stores the bean and sets the showing flag.
 * The bean and the flag survive recreation through the saved state, and onDismiss clears the flag.
 * The confirm row dismisses the fragment and then calls the complete listener, if one is set.
 */
package com.garrilix.common.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.bean.ccy.RedPackageBean;

import unnamed.CompleteListener;

/** Shows what an opened red packet gave (amount and balance); "ok" dismisses it and completes. */
public class ShowRedPackDialogFragment extends DialogFragment {
    private RedPackageBean bean;
    private CompleteListener completeListener;
    private boolean showing;

    public static ShowRedPackDialogFragment newInstance() {
        return new ShowRedPackDialogFragment();
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(FragmentManager manager, String tag, RedPackageBean bean) {
        this.bean = bean;
        showing = true;
        show(manager, tag);
    }

    /**
     * The listener is not put in outState, so after recreation it is null until set again, and the
     * confirm click then completes nothing.
     */
    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            bean = (RedPackageBean) savedInstanceState.getSerializable("bean");
            showing = savedInstanceState.getBoolean("showing");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bean", bean);
        outState.putBoolean("showing", showing);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not cancelable, so Back and outside touches leave the dialog open; the confirm row
        // closes it.
        setCancelable(false);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        // Padding here and in text() is in raw pixels, not dp.
        root.setPadding(48, 48, 48, 48);
        // Falls back to the fixed title when there is no bean or its message is null or empty.
        String msg = bean == null || TextUtils.isEmpty(bean.getRed_msg()) ? "红包" : bean.getRed_msg();
        text(root, msg);
        // Built by string concatenation: a red value of "0.5" gives "+0.5元", and no bean gives
        // "+0元".
        TextView redTv = text(root, "+" + (bean == null ? "0" : bean.getRed()) + "元");
        redTv.setTextColor(Color.rgb(0xE5, 0x39, 0x35));
        redTv.setTextSize(24);
        // The balance row appears only when there is a bean with a non-empty balance.
        if (bean != null && !TextUtils.isEmpty(bean.getBalance())) {
            text(root, "余额" + bean.getBalance() + "元");
        }
        text(root, "开心收下").setOnClickListener(v -> {
            // dismissAllowingStateLoss still works after the host has saved its state, where plain
            // dismiss would throw.
            dismissAllowingStateLoss();
            if (completeListener != null) completeListener.onComplete();
        });
        return root;
    }

    /** A plain text row of these code-built dialogs (RandomRedPackDialogFragment uses it too). */
    public static TextView text(LinearLayout root, String text) {
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        tv.setPadding(24, 24, 24, 24);
        root.addView(tv);
        return tv;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }
}
