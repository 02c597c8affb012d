/*
 * Click listener for the uncharge view. When its handleClick body runs, it posts an EventTaskClick
 * tagged "power_reward_btn" on the default EventBus. The static join-point part is created once
 * when the class loads. Each click then combines it with this listener and the clicked view into a
 * new join point.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import com.garrilix.common.bean.walk.EventTaskClick;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for unchargeView. A click is not handled directly: a closure with its join point goes
 * to AspectManager.aroundClick.
 */
class BatteryView$6 implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * The BatteryView argument is not kept.
     */
    BatteryView$6(BatteryView batteryView) {}

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("BatteryView.java", BatteryView$6.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick",  "com.garrilix.walk.home.view.BatteryView$2", "android.view.View","v","","void"),106);
    }

    @Override
    public void onClick(View v) {
        // A fresh join point per click carries this listener as both this and target, and the
        // clicked view as the argument.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectManager.aspectOf().aroundClick(new BatteryView6ClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(BatteryView$6 instance, View v, JoinPoint joinPoint) {
        EventBus.getDefault().post(new EventTaskClick("power_reward_btn"));
    }
}
