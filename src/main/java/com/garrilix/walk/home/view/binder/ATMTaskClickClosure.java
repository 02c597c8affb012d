package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped click; state holds the listener, the clicked View and the JoinPoint, in that
 * order.
 */
public class ATMTaskClickClosure extends AroundClosure {
    public ATMTaskClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ATMTaskItemViewBinder.ViewHolder.handleClick((ATMTaskItemViewBinder.ViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
