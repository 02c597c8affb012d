/*
 * Wraps a holder click as an AspectJ around-closure: the array given to the constructor is kept as
 * state, and run ignores its own arguments, unpacks holder, clicked view and join point from that
 * state in that order, passes them to handleClick and returns null.
 */
package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class HomeStepClickCallable extends AroundClosure {

    public HomeStepClickCallable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] array = state;
        HorizontalImageViewBinder2.HorizontalImageViewHolder.handleClick(((HorizontalImageViewBinder2.HorizontalImageViewHolder) array[0]),
                ((View) array[1]), (JoinPoint) array[2]);

        return null;
    }
}
