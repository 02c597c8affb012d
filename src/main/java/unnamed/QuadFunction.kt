/*
 * Defines a single-method interface, so four-argument lambdas convert to it through SAM
 * conversion.
 */
package unnamed

fun interface QuadFunction<P1, P2, P3, P4, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
