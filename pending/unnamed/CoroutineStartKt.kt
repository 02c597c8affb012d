/*
 * Starts suspend blocks in the calling thread with no dispatcher and routes the outcome to a
 * completion. undispatchedResult returns the block's result or COROUTINE_SUSPENDED, or it throws.
 * The two start functions install the completion's thread context around the first run, and they
 * resume the completion themselves when the block does not suspend.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

public fun <T, R> undispatchedResult(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // Links the coroutine to its parent job before the block can run.
    coroutine.initParentJob()
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // A throw before the first suspension becomes an exceptional state, so it follows the same
        // completion path as a returned value.
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    } else {
        val state = coroutine.makeCompletingOnce(result)
        // While children are still running, the job finishes later, so the caller is told that the
        // coroutine suspended.
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is CompletedExceptionally) {
            val e = state.cause
            val cont = coroutine.uCont
            throw when {
                // When stack-trace recovery is on and uCont is a stack frame, the cause is rebuilt
                // from that frame before it is thrown.
                RECOVER_STACK_TRACES && cont is CoroutineStackFrame -> recoverFromStackFrame(e, cont)
                else -> e
            }
        }
        return state.unboxState()
    }
}

public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The previous thread state is restored in finally even when the block throws, so
        // resumeWithException below runs with the caller's state back in place.
        updateThreadContext(context, null).let { oldState ->
            try {
                startCoroutineUninterceptedOrReturn(completion)
            } finally {
                restoreThreadContext(context, oldState)
            }
        }
    } catch (e: Throwable) {
        completion.resumeWithException(e)
        return
    }
    // A suspended block is completed later by whoever resumes it; only an immediate result is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        completion.resume(result as T)
    }
}

/**
 * Starts the coroutine with [receiver] in the current thread and resumes [completion] with its result.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // Same steps as startCoroutine, except that receiver is passed to the block.
    probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        updateThreadContext(context, null).let { oldValue ->
            try {
                startCoroutineUninterceptedOrReturn(receiver, completion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        }
    } catch (e: Throwable) {
        completion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        completion.resume(result as T)
    }
}
