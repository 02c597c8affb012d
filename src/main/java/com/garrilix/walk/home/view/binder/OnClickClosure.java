/*
 * Keeps the target holder, the clicked view and the join point in its state array. When run, it
 * hands them in that order to handleRootClick and returns null.
 */
package com.garrilix.walk.home.view.binder;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the click handler of HomeSingleImageItemViewBinder.ViewHolder

public class OnClickClosure extends AroundClosure {
   public OnClickClosure(Object[] _args) {
      super(_args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      HomeSingleImageItemViewBinder.ViewHolder obj = (HomeSingleImageItemViewBinder.ViewHolder) state[0];
      View view = (View) state[1];
      JoinPoint thisJoinPoint = (JoinPoint) state[2];
      HomeSingleImageItemViewBinder.ViewHolder.handleRootClick(obj, view, thisJoinPoint);
      return null;
   }
}
