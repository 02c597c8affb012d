/*
 * Holds an AspectJ around-closure state and, when run, hands the stored target, View and join
 * point on to MarqueeView$1.aroundBody.
 */
package com.ralrolio.common_business.widget.marqueeview;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class MarqueeViewAdvice extends AroundClosure {
    public MarqueeViewAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        // The state array is read in fixed order (target, View, join point); the objArr argument
        // is ignored and the call always yields null.
        Object[] objArr2 = this.state;
        MarqueeView$1.aroundBody((MarqueeView$1) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
