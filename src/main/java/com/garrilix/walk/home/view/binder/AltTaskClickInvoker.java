/*
 * Unpacks the holder, the clicked view and the join point from its state, in that order, and
 * passes them to ATMTaskItemViewBinder.ViewHolder.handleClick when the around-advice proceeds,
 * always returning null.
 */
package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class AltTaskClickInvoker extends AroundClosure {
    public AltTaskClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] arrayOfObject = this.state;
        ATMTaskItemViewBinder.ViewHolder.handleClick((ATMTaskItemViewBinder.ViewHolder) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
