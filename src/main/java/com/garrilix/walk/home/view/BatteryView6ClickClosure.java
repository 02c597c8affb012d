/*
 * AspectJ around-closure whose run ignores its argument, casts state slots 0 to 2 to
 * BatteryView$6, View and JoinPoint, and calls handleClick.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class BatteryView6ClickClosure extends AroundClosure {
    public BatteryView6ClickClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        ((BatteryView$6)state[0]).handleClick((BatteryView$6)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
