/*
 * An AspectJ around-closure whose run forwards its three stored state slots (the advice object,
 * the clicked View and the join point) to HorizontalViewHolderClickAdvice.handleClick and returns
 * null. The arguments passed to run are ignored.
 */
package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickAdviceInvokerOne extends AroundClosure {

    public ClickAdviceInvokerOne(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        HorizontalViewHolderClickAdvice.handleClick((HorizontalViewHolderClickAdvice) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
