/*
 * AspectJ around-closure that unpacks its saved state as a DpRewardView, View and JoinPoint, hands
 * them to handleViewClick, and returns null.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        ((DpRewardView)state[0]).handleViewClick((DpRewardView)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
