/*
 * An Rx mapping function that hands each ResultBean to PayHelper.access$4900 and then returns that
 * same object.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    public static final ResultMapper instance = new ResultMapper();

    private ResultMapper() {}

    @Override
    public final Object apply(final Object t) throws Exception {
        ResultBean responseBody = (ResultBean) t;
        PayHelper.access$4900(responseBody);
        return responseBody;
    }
}
