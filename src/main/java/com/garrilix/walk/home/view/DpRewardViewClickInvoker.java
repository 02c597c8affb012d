/*
 * Runs a captured click: run passes the three saved state values, the listener, the view and the
 * join point, to EmptyViewClickListener.handleClick and returns null.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 这个类是用来执行Aspect的
 */
public class DpRewardViewClickInvoker extends AroundClosure {

    public DpRewardViewClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EmptyViewClickListener.handleClick((EmptyViewClickListener) this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
