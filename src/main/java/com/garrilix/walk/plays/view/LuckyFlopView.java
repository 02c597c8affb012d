/*
 * Shows the flop count, the gold and three cards, and lets one card at a time be turned.
 * tappedCard works as a lock: onClick sets it and asks the controller, setInfo or showError clears
 * it, and taps in between are ignored. release cuts the view off from the controller, after which
 * taps and resumes no longer reach it.
 */
package com.garrilix.walk.plays.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrilix.common.bean.walk.LuckyFlopData;
import com.garrilix.common.bean.walk.LuckyFlopInfoData;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.R;

import unnamed.LuckyFlopController;
import unnamed.ViewParams;

/**
 * 翻牌页面View: the flops left, the user's gold and the cards. A tapped card goes to the
 * controller; the gold it gave is shown on that card, which then turns over.
 */
public class LuckyFlopView implements View.OnClickListener {

    private Activity activity;
    private LuckyFlopController controller;
    private final View contentView;
    private final TextView numTv;
    private final TextView goldTv;
    private final TextView[] cards;
    // The card whose turn the server is answering.
    private TextView tappedCard;
    /**
     * Only the latest flip is kept, so pause, resume and cancel reach only that one.
     */
    private ObjectAnimator flipAnimator;

    public LuckyFlopView(Activity activity, LuckyFlopController controller, ViewParams viewParams) {
        this.activity = activity;
        this.controller = controller;
        contentView = LayoutInflater.from(activity).inflate(R.layout.lucky_flop_view, null);
        contentView.setLayoutParams(viewParams);
        numTv = contentView.findViewById(R.id.flopNumTv);
        goldTv = contentView.findViewById(R.id.flopGoldTv);
        cards = new TextView[]{contentView.findViewById(R.id.flopCard1), contentView.findViewById(R.id.flopCard2),
                contentView.findViewById(R.id.flopCard3)};
    }

    public void onCreate(Bundle savedInstanceState) {
        contentView.findViewById(R.id.back).setOnClickListener(v -> activity.finish());
        for (TextView card : cards) {
            card.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores taps after release and while an earlier turn is still waiting for its answer.
        if (controller == null || tappedCard != null) {
            return;
        }
        tappedCard = (TextView) v;
        controller.onShareClick(v);
    }

    public View getContentView() {
        return contentView;
    }

    public void showFlop(LuckyFlopData data) {
        numTv.setText(activity.getString(R.string.lucky_flop_num, data.getNum()));
        goldTv.setText(activity.getString(R.string.lucky_flop_gold, data.getGold()));
    }

    public void showInfo(LuckyFlopInfoData data) {
        setInfo(data);
        ToastHelper.showToast(activity.getString(R.string.lucky_flop_reward, data.getGold()));
    }

    /**
     * Shows the gold on the tapped card and turns it over; a turned card takes no more taps.
     */
    public void setInfo(LuckyFlopInfoData data) {
        // With no pending tap, for example after showError, nothing changes.
        if (tappedCard == null) {
            return;
        }
        tappedCard.setText(activity.getString(R.string.lucky_flop_card_gold, data.getGold()));
        // Dropping the listener stops a turned card from being tapped again. Clearing tappedCard
        // afterwards lets another card be tapped.
        tappedCard.setOnClickListener(null);
        // Turns the card around its vertical axis from 180 degrees, its back, to 360, its face, in
        // 400 ms.
        flipAnimator = ObjectAnimator.ofFloat(tappedCard, "rotationY", 180f, 360f).setDuration(400);
        flipAnimator.start();
        tappedCard = null;
    }

    public void showError(String message) {
        // Releases the lock without touching the card, so the same card can be tapped again.
        tappedCard = null;
        ToastHelper.showToast(message);
    }

    public void onResume() {
        if (flipAnimator != null) {
            flipAnimator.resume();
        }
        if (controller != null) {
            // The page data is asked for again on every resume while a controller is attached.
            controller.requestData();
        }
    }

    public void onPause() {
        if (flipAnimator != null) {
            flipAnimator.pause();
        }
    }

    public void onDestroy() {
        if (flipAnimator != null) {
            flipAnimator.cancel();
        }
    }

    public void release() {
        // Cards already turned have no listener; this also unhooks the rest.
        for (TextView card : cards) {
            card.setOnClickListener(null);
        }
        controller = null;
    }
}
