/*
 * Reward dialog that shows a money amount and reports the user's choice to a LifecycleListener.
 * show stores the amount in the arguments, and onCreateView reads it back to fill the text and
 * wire the two buttons. onDismiss then reports the close. The doubled flag is set only by the
 * double button; it carries that choice from the click to onDismiss and is cleared there.
 */
package com.garrilix.walk.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.walk.R;

import android.content.DialogInterface;

import unnamed.LifecycleListener;

/**
 * The gold-reward widget's reward dialog: shows the amount; "receive" reports onRelease, "double"
 * (watch a video) reports onShow, and every other way it goes away reports onHide (after the double, the video's
 * report resets the widget).
 */
public class DpRewardDialogFragment extends DialogFragment {
    private static final String KEY_MONEY = "money";
    private LifecycleListener lifecycleListener;
    private boolean showing;
    private boolean doubled;

    public static DpRewardDialogFragment newInstance() {
        return new DpRewardDialogFragment();
    }

    public void setLifecycleListener(LifecycleListener listener) {
        this.lifecycleListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The amount goes into the arguments before show so that onCreateView can read it. showing is
     * set here, before the dialog is on screen, and is cleared only in onDismiss.
     */
    public void show(FragmentManager manager, String tag, String money) {
        Bundle args = new Bundle();
        args.putString(KEY_MONEY, money);
        setArguments(args);
        showing = true;
        show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_dp_reward, container, false);
        // Without arguments or the key, the amount is empty and the text is formatted around an
        // empty string.
        String money = getArguments() == null ? "" : getArguments().getString(KEY_MONEY, "");
        ((TextView) root.findViewById(R.id.dp_reward_gold)).setText(getString(R.string.dp_reward_gold, money));
        root.findViewById(R.id.dp_reward_normal).setOnClickListener(v -> {
            // This path leaves doubled false, so onDismiss also reports onHide after onRelease.
            if (lifecycleListener != null) lifecycleListener.onRelease();
            dismissAllowingStateLoss();
        });
        root.findViewById(R.id.dp_reward_double).setOnClickListener(v -> {
            if (lifecycleListener != null) lifecycleListener.onShow();
            doubled = true;
            dismissAllowingStateLoss();
        });
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
        // A dismiss after the double button skips onHide; every other dismiss, including the one
        // after receive, reports it. Clearing doubled keeps a reused instance from skipping the
        // next report.
        if (lifecycleListener != null && !doubled) lifecycleListener.onHide();
        doubled = false;
    }
}
