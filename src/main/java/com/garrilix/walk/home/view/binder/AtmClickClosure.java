/*
 * Runs a stored click: the closure state holds the holder, the clicked view and the join point at
 * indexes 0 to 2, and run casts them and calls HomeMeFeatureBinder.ViewHolder.handleClick,
 * ignoring its own argument and returning null.
 */
package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class AtmClickClosure extends AroundClosure {
    public AtmClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        HomeMeFeatureBinder.ViewHolder.handleClick((HomeMeFeatureBinder.ViewHolder) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
