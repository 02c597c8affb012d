package unnamed

/**
 * 参数为5的函数
 */
public interface QuintFunction<P1, P2, P3, P4, P5, R> : Function<R>
