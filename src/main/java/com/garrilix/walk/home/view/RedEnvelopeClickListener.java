/*
 * Handles taps on the step view's animation layout. onClick builds an AspectJ join point from the
 * shared static part and passes a closure of listener, view and join point to the aspect's
 * aroundClick. handleClick starts CashRedEnvelopeActivity from the step view's activity.
 */
package com.garrilix.walk.home.view;

import android.content.Intent;
import android.view.View;

import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;

class RedEnvelopeClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart JOIN_POINT;

    static {
        initJoinPoints();
    }

    final HomeStepView stepView;

    RedEnvelopeClickListener(HomeStepView stepView) {
        this.stepView = stepView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeStepView.java", RedEnvelopeClickListener.class);
        JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.garrilix.walk.home.view.HomeStepView$4", "android.view.View", "v", "", "void"), 396);
    }

    /**
     * Needs the activity as the Intent context, so a null activity makes the tap do nothing; the
     * intent carries no extras.
     */
    static final void handleClick(RedEnvelopeClickListener listener, View v, JoinPoint jp) {
        if (listener.stepView.activity == null) return;
        Intent intent = new Intent(listener.stepView.activity, CashRedEnvelopeActivity.class);
        listener.stepView.activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // A new join point for each click, pairing the static onClick signature with this listener
        // and the tapped view.
        JoinPoint joinPoint = Factory.makeJP(JOIN_POINT, this, this, view);
        AspectManager manager = AspectManager.aspectOf();
        manager.aroundClick(new ItemClickClosure5(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
