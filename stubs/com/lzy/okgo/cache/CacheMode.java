// Stands in for OkGo (com.lzy.okgo, not served): the cache mode of a request.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
