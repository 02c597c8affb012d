/*
 * Around closure that hands its stored state to NineLotteryFragment2.onAutoLotteryClick and
 * returns null.
 */
package com.ralrolio.common_business.ninelottery.ui

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NineLotteryFragment2ProxyB(p: Array<Any>) : AroundClosure(p) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<out Any> = this.state
        // The casts fail unless state holds a fragment, a view and a join point at indexes 0, 1
        // and 2.
        NineLotteryFragment2.onAutoLotteryClick(
            (state.get(0) as NineLotteryFragment2),
            (state.get(1) as View),
            (state.get(2) as JoinPoint)
        )
        return null
    }
}
