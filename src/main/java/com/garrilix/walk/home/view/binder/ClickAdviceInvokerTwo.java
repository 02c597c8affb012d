/*
 * An AspectJ around-closure whose run forwards its three stored state slots (the lottery
 * ViewHolder, the clicked View and the join point) to that holder's static handleClick and returns
 * null.
 */
package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickAdviceInvokerTwo extends AroundClosure {

    public ClickAdviceInvokerTwo(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        HomeFlowLotteryItemViewBinder.ViewHolder.handleClick((HomeFlowLotteryItemViewBinder.ViewHolder) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
