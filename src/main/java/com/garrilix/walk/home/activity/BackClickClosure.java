package com.garrilix.walk.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped click; state holds the listener, the clicked View and the JoinPoint, in that
 * order.
 */
public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NewWithDrawDataActivity$2.finishOnClick((NewWithDrawDataActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
