package unnamed

/**
 * Function type taking seven parameters.
 */
internal interface Function7Type<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> :
    Function<R>
