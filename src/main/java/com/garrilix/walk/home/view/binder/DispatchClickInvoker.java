package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The arguments must be exactly [HomeTaskItemViewBinder2.HomeTaskViewHolder, View, JoinPoint] in that order, or
 * the casts in invoke throw ClassCastException.
 */
public class DispatchClickInvoker extends AroundClosure {
  public DispatchClickInvoker(Object[] arguments) {
    super(arguments);
  }

  @Override
  // 切面放行后执行原点击逻辑
  public Object run(Object[] args) {
    DispatchClickInvoker invoke = this;
    Object[] objects = this.state;
    HomeTaskItemViewBinder2.HomeTaskViewHolder.handleItemClick((HomeTaskItemViewBinder2.HomeTaskViewHolder) objects[0], (View) objects[1], (JoinPoint) objects[2]);
    return null;
  }
}
