/*
 * Creates one value lazily from the first call's parameter using double-checked locking, ignores
 * the parameters of later calls and drops the creator after use.
 */
package com.garrilix.common.utils

import unnamed.ActivityFactory

open class ParamLazy<T, in A>(creator: ActivityFactory<A, T>) {

    @Volatile
    private var value: T? = null

    private var creator: ActivityFactory<A, T>? = creator

    fun get(param: A): T {
        value?.let {
            return it
        }
        return synchronized(this) {
            value?.let {
                return it
            }
            val created = creator!!.invoke(param)
            value = created
            creator = null
            created
        }
    }
}
