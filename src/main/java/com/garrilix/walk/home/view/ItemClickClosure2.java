/*
 * AspectJ around-closure whose run ignores its argument, casts state slots 0 to 2 to
 * FloatingWidgetClickListener, View and JoinPoint, and calls handleClick.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure2 extends AroundClosure {
    public ItemClickClosure2(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        ((FloatingWidgetClickListener)state[0]).handleClick((FloatingWidgetClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
