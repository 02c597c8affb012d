package com.garrilix.walk.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped click; state holds the listener, the clicked View and the JoinPoint, in that
 * order.
 */
public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NewHomeImageViewListAdapter.ViewHolder.handleItemClick((NewHomeImageViewListAdapter.ViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
