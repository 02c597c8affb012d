/*
 * Handles taps on the home list's empty view. onClick builds an AspectJ join point for the call
 * and hands a closure holding the listener, the view and that join point to the shared aspect's
 * aroundClick. handleClick takes those same three values and asks the step view to reload when
 * ClickGuard allows the click.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import com.garrilix.common.utils.ClickGuard;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;

class EmptyViewClickListener implements View.OnClickListener {
    /**
     * Built once in the static initialiser and shared by every instance; each onClick pairs it
     * with its own listener and tapped view.
     */
    private static JoinPoint.StaticPart JOIN_POINT;

    static {
        initJoinPoints();
    }

    final HomeStepView stepView;

    EmptyViewClickListener(HomeStepView stepView) {
        this.stepView = stepView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeStepView.java", EmptyViewClickListener.class);
        JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.garrilix.walk.home.view.HomeStepView$2", "android.view.View", "v", "", "void"), 377);
    }

    static final void handleClick(EmptyViewClickListener listener, View v, JoinPoint jp) {
        // When allowClick returns false the tap is dropped and no reload is requested.
        if (ClickGuard.allowClick()) {
            listener.stepView.showLoadingAndReload();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(JOIN_POINT, this, this, view);
        AspectManager manager = AspectManager.aspectOf();
        manager.aroundClick(new DpRewardViewClickInvoker(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
