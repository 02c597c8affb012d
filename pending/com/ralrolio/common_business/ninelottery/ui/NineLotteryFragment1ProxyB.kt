/*
 * Around closure that forwards its stored state to NineLotteryFragment1.onCloseClick and always
 * returns null.
 */
package com.ralrolio.common_business.ninelottery.ui

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NineLotteryFragment1ProxyB(p: Array<Any>) : AroundClosure(p) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<out Any> = this.state
        // State must hold the fragment, view and join point at indexes 0 to 2, or the casts fail.
        NineLotteryFragment1.onCloseClick(
            (state.get(0) as NineLotteryFragment1),
            (state.get(1) as View),
            (state.get(2) as JoinPoint)
        )
        return null
    }
}
