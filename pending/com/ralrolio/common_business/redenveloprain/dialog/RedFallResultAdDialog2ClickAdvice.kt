/*
 * Around-closure that unpacks its stored three-element argument array and forwards it to
 * RedFallResultAdDialog2's static click body.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Passes the captured click arguments on to [RedFallResultAdDialog2.clickBody].
 */
class RedFallResultAdDialog2ClickAdvice(param: Array<Any>) : AroundClosure(param) {
    override fun run(param: Array<Any>): Any? {
        // Takes the arguments from the constructor's array, not from run's param; a mismatched
        // order or type fails the casts.
        val args = state
        RedFallResultAdDialog2.clickBody(
            args[0] as RedFallResultAdDialog2,
            args[1] as View,
            args[2] as JoinPoint
        )
        // The body has no result, so the closure yields null.
        return null
    }
}
