/*
 * Handles taps on the home screen's floating widget with the same scheme as the other listeners
 * here. onClick wraps the listener, the view and a fresh join point into a closure for the
 * aspect's aroundClick. handleClick asks the step view's homeView to hide its loading state.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;

class FloatingWidgetClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart JOIN_POINT;

    static {
        initJoinPoints();
    }

    final HomeStepView stepView;

    FloatingWidgetClickListener(HomeStepView stepView) {
        this.stepView = stepView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeStepView.java", FloatingWidgetClickListener.class);
        JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.garrilix.walk.home.view.HomeStepView$3", "android.view.View", "v", "", "void"), 388);
    }

    static final void handleClick(FloatingWidgetClickListener listener, View v, JoinPoint jp) {
        // homeView is read straight from the package-private field; when it is null the tap has no
        // effect, and the view argument is not consulted.
        if (listener.stepView.homeView != null) {
            listener.stepView.homeView.hideLoading();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(JOIN_POINT, this, this, view);
        AspectManager manager = AspectManager.aspectOf();
        manager.aroundClick(new ItemClickClosure2(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
