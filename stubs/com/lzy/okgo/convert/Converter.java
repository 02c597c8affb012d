// Stands in for OkGo (com.lzy.okgo, not served): turns an okhttp response into the result type.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
