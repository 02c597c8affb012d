package com.garrilix.walk.home.view;

import android.content.Intent;
import android.view.View;

import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectManager;
import unnamed.JoinPointFactory;

/**
 * Opens CashRedEnvelopeActivity from the red-envelope layout. Each click creates a fresh join
 * point and goes through AspectManager by way of ItemClickClosure5. handleClick does nothing when
 * the activity is null.
 */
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
        JoinPointFactory factory = new JoinPointFactory("HomeStepView.java", RedEnvelopeClickListener.class);
        JOIN_POINT = factory.makeStaticPart("method-execution", factory.methodSignature("1", "onClick",
                "com.garrilix.walk.home.view.HomeStepView$4", "android.view.View", "v", "", "void"), 396);
    }

    static final void handleClick(RedEnvelopeClickListener listener, View v, JoinPoint jp) {
        if (listener.stepView.activity == null) return;
        Intent intent = new Intent(listener.stepView.activity, CashRedEnvelopeActivity.class);
        listener.stepView.activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(JOIN_POINT, this, this, view);
        AspectManager manager = AspectManager.getInstance();
        manager.execute(new ItemClickClosure5(new Object[]{this, view, joinPoint}).proceed(69648));
    }
}
