package com.garrilix.walk.home.view;

import android.view.View;

import com.garrilix.common.utils.ClickGuard;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectManager;
import unnamed.JoinPointFactory;

/**
 * A tap on the empty view retries the page load. The click passes through AspectManager by way of
 * DpRewardViewClickInvoker, and handleClick reloads only when ClickGuard.allowClick returns true.
 */
class EmptyViewClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart JOIN_POINT;

    static {
        initJoinPoints();
    }

    final HomeStepView stepView;

    EmptyViewClickListener(HomeStepView stepView) {
        this.stepView = stepView;
    }

    private static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("HomeStepView.java", EmptyViewClickListener.class);
        JOIN_POINT = factory.makeStaticPart("method-execution", factory.methodSignature("1", "onClick",
                "com.garrilix.walk.home.view.HomeStepView$2", "android.view.View", "v", "", "void"), 377);
    }

    static final void handleClick(EmptyViewClickListener listener, View v, JoinPoint jp) {
        if (ClickGuard.allowClick()) {
            listener.stepView.showLoadingAndReload();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(JOIN_POINT, this, this, view);
        AspectManager manager = AspectManager.getInstance();
        manager.execute(new DpRewardViewClickInvoker(new Object[]{this, view, joinPoint}).proceed(69648));
    }
}
