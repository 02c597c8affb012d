/*
 * Types a ten-parameter function returning R and declares no members of its own.
 */
package unnamed

interface Callable10<
        in P1,
        P2,
        P3,
        P4,
        P5,
        P6,
        P7,
        P8,
        P9,
        P10,
        out R> :
    Function<R>
