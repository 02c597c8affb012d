package unnamed

/** Builds a value from one parameter (an Activity for the ParamLazy presenters). */
typealias ActivityFactory<A, T> = (A) -> T
