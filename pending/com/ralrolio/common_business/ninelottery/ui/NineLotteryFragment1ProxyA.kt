/*
 * Holds a fragment, its clicked view and the join point as an AspectJ around-closure state, and on
 * run passes them to NineLotteryFragment1.onCloseClickAspect, returning null.
 */
package com.ralrolio.common_business.ninelottery.ui

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NineLotteryFragment1ProxyA(p: Array<Any>) : AroundClosure(p) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<out Any> = this.state
        NineLotteryFragment1.onCloseClickAspect(
            (state.get(0) as NineLotteryFragment1),
            (state.get(1) as View),
            (state.get(2) as JoinPoint)
        )
        return null
    }
}
