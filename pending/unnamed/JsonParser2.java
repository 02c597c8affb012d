/*
 * Parses JSON text into a requested Java Type. fromJson trims the text and picks a wrapper by its
 * enclosing brackets. convertValue then hands the value to the first converter in the static list
 * that supports the type's raw class and returns non-null. Text that is neither a bracketed array
 * nor an object is passed on as the plain string.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;

public final class JsonParser2 {
    public static List<TypeConverter> converters = new ArrayList<>();

    static {
        // Unlike the encoder's list, this one includes CollectionJsonConverter ahead of the map
        // and array converters; list order is the priority.
        converters.add(new PrimitiveJsonConverter());
        converters.add(new NumberJsonConverter());
        converters.add(new BooleanJsonConverter());
        converters.add(new StringJsonConverter());
        converters.add(new CollectionJsonConverter());
        converters.add(new MapJsonConverter());
        converters.add(new ArrayJsonConverter());
        converters.add(new ReflectiveJsonAdapter());
    }

    public static final Object fromJson(String json, Type type) {
        if (json == null || json.length() == 0) {
            return null;
        }
        json = json.trim();
        Object object = null;
        // Both ends are checked after trimming, so "[1,2]" becomes an a instance while "[1,2"
        // falls through as a raw string.
        if (json.startsWith("[") && json.endsWith("]")) {
            object = new a(json);
            return convertValue(object, type);
        } else if (json.startsWith("{") && json.endsWith("}")) {
            object = new b(json);
            return convertValue(object, type);
        } else {
            return convertValue(json, type);
        }
    }

    @SuppressWarnings("unchecked")
    public static final <T> T convertValue(Object object, Type type) {
        for (TypeConverter converter : converters) {
            if (converter.supports(TypeUtils.getRawType2(type))) {
                Object instance = converter.convert(object, type);
                if (instance != null) {
                    return (T) instance;
                }
            }
        }
        // Returns null rather than throwing when no converter supports the raw type or every
        // supporting one returned null.
        return null;
    }


}
