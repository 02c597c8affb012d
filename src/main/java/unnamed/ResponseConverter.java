/*
 * Converts an OkHttp Response into a value of type T and may throw any Throwable.
 */
package unnamed;

import okhttp3.Response;

public interface ResponseConverter<T> {
    T convert(Response response) throws Throwable;
}
