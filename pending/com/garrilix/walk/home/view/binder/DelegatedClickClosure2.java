/*
 * Lets AspectJ around advice resume a deferred user-info holder click, with the constructor's
 * state array supplying every argument when run is called.
 */
package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls MeUserInfoItemViewBinder.ViewHolder.handleClick from captured state: holder at 0, view at
 * 1, join point at 2.
 */
public class DelegatedClickClosure2 extends AroundClosure {
    public DelegatedClickClosure2(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The objArr argument is ignored; a state array with the wrong order or types fails here
        // with ClassCastException.
        Object[] objArr2 = this.state;
        MeUserInfoItemViewBinder.ViewHolder.handleClick((MeUserInfoItemViewBinder.ViewHolder) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
