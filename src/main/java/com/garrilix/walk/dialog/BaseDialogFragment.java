package com.garrilix.walk.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.common.bean.RewardVideoParam;

import unnamed.InterstitialRewardListener;
import unnamed.RewardVideoTaskHandler;

/**
 * Dialog base of the walk dialogs: the content view comes from getLayoutId and is handed to
 * initView once inflated. isShowing is true from then until the dialog is dismissed.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context context;
    protected boolean isShowing;
    /** The host activity, set on attach. */
    protected Activity activity;
    protected String logTag = "BaseDialogFragment";
    /** The close button of the subclass's layout. */
    protected View closeView;
    /** Names the popup in the GoldCloseEvent posted when it closes; empty posts none. */
    protected String eventTitle;
    protected String pageName;

    protected abstract int getLayoutId();

    protected abstract void initView(View contentView);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        isShowing = true;
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /** Shows the dialog even after the host saved its state (the add may then be lost). */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /** Plays the reward video of the param's slot; the reward goes to the param's task and position. */
    protected void playRewardVideo(RewardVideoParam param) {
        if (activity == null) return;
        RewardVideoTaskHandler handler = new RewardVideoTaskHandler(activity, param.getType());
        handler.setPositionAndTask(param.getPosition(), param.getTaskId(), param.getDid());
        handler.setCallback(null);
        BestInterFullRewardAdPresenter.Companion.get(activity).showAd(activity, handler.getModuleName(), new InterstitialRewardListener(handler));
    }

    /** Closes the dialog; with allowStateLoss it also closes after the host saved its state. */
    public void dismissDialog(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
