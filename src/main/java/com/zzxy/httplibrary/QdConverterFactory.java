package com.zzxy.httplibrary;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gives a raw QdResponse its type argument before Gson reads it: the method's {@link ResultType}, else JsonElement
 * (the tree, for callers that re-read the body themselves).
 */
class QdConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != QdResponse.class) {
            return null;
        }
        Type bean = JsonElement.class;
        for (Annotation a : annotations) {
            if (a instanceof ResultType) {
                bean = ((ResultType) a).value();
            }
        }
        return retrofit.nextResponseBodyConverter(this, TypeToken.getParameterized(QdResponse.class, bean).getType(), annotations);
    }
}
