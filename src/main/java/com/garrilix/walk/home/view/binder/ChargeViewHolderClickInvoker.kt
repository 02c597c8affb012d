/*
 * Runs MainChargeItemViewBinder.ViewHolder.handleClick with the holder, view and join point stored
 * when this AspectJ closure was built.
 */
package com.garrilix.walk.home.view.binder

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ChargeViewHolderClickInvoker(li: Array<Any?>) : AroundClosure(li) {
    override fun run(li: Array<Any?>): Any? {
        // Reads the array given to the constructor; the array passed to run is ignored.
        val args = state
        MainChargeItemViewBinder.ViewHolder.handleClick(
            args[0] as MainChargeItemViewBinder.ViewHolder,
            args[1] as View,
            args[2] as JoinPoint
        )
        return null
    }

}
