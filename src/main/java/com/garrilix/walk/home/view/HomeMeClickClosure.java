/*
 * AspectJ around-closure whose run casts state slots 0 to 2 to HomeMeViewClickListener, View and
 * JoinPoint, as its listener's onClick packs them, then calls handleClick.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class HomeMeClickClosure extends AroundClosure {
    public HomeMeClickClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        ((HomeMeViewClickListener)state[0]).handleClick((HomeMeViewClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
