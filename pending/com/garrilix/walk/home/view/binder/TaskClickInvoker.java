package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.Closure;

public class TaskClickInvoker extends Closure {
    public TaskClickInvoker(Object[] args) {
        super(args);
    }

    /**
     * Unpacks the saved holder, view and join point, in that order, and runs the task item's click
     * handler.
     */
    @Override
    public Object invoke(Object[] args) {
        Object[] arrayOfObject = this.savedArgs;
        HomeTaskItemViewBinder.ViewHolder.handleRootClick((HomeTaskItemViewBinder.ViewHolder) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
