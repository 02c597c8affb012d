package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The arguments must be exactly [MainImageViewBinder.MainImageViewHolder, View, JoinPoint] in that order,
 * or the casts in invoke throw ClassCastException.
 */
public class ViewClickInvoker extends AroundClosure {
  public ViewClickInvoker(Object[] arguments) {
    super(arguments);
  }

  @Override
  // 切面放行后执行原点击逻辑
  public Object run(Object[] args) {
    ViewClickInvoker invoke = this;
    Object[] objects = this.state;
    MainImageViewBinder.MainImageViewHolder.handleClick((MainImageViewBinder.MainImageViewHolder) objects[0], (View) objects[1], (JoinPoint) objects[2]);
    return null;
  }
}
