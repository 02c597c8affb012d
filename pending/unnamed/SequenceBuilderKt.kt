package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Binds [block] to a new iterator that can return elements in a custom sequence.
 *
 * @param block extension on [SuspendHandler] that produces the elements of the iterator.
 *
 * @see buildSequence
 */
fun <T> buildIterator(block: suspend SuspendHandler<T>.() -> Unit): Iterator<T> =
    SequenceBuilderIterator<T>().apply { setNextStep(block.createCoroutineUnintercepted(this, this)) }

/**
 * Builds a lazy sequence; every [Iterator] requested from it runs [block] anew.
 *
 * @param block extension on [SuspendHandler] that produces the elements of the sequence.
 *
 * @see buildIterator
 */
public fun <T> buildSequence(block: suspend SuspendHandler<T>.() -> Unit): Sequence<T> = Sequence { buildIterator(block) }
