package unnamed

/** Represents a function that accepts two arguments and produces a result.
This is the two-arity specialization of [Function]. */
public fun interface BiFunction<P1, P2, R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public operator fun invoke(p1: P1, p2: P2): R
}
