/*
 * Around-closure for the task-row click. Its state holds the holder, clicked view and join point
 * packed by HomeTaskItemViewBinder.ViewHolder.onClick, and run passes them in that order to
 * handleRootClick and returns null.
 */
package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class TaskClickInvoker extends AroundClosure {
    public TaskClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] arrayOfObject = this.state;
        HomeTaskItemViewBinder.ViewHolder.handleRootClick((HomeTaskItemViewBinder.ViewHolder) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
