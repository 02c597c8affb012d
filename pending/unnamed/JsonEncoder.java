/*
 * Turns objects into JSON text in two stages. normalize walks the converter list in order and
 * returns the first non-null serialize result from a converter that supports the object's class.
 * toJsonString then renders that normalized value according to its kind. The list is a public
 * static mutable ArrayList filled in the static initializer, so its order is the priority order
 * and anything added later is tried last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a;
import org.json.alipay.b;

public final class JsonEncoder {
    public static List<JsonAdapter> converters = new ArrayList<>();

    static {
        // Order matters: ReflectiveJsonAdapter, added last, is only tried after every earlier
        // converter has declined the class or returned null.
        converters.add(new PrimitiveJsonConverter());
        converters.add(new NumberJsonConverter());
        converters.add(new BooleanJsonConverter());
        converters.add(new StringJsonConverter());
        converters.add(new MapJsonConverter());
        converters.add(new ArrayJsonConverter());
        converters.add(new ReflectiveJsonAdapter());
    }

    /**
     * 由一个对象转换成String
     *
     * @param obj 需要转换的对象
     * @return 转换后的结果
     */
    public static String toJsonString(Object obj) {
        if (obj == null) {
            return null;
        }
        obj = normalize(obj);
        // A simple type's toString is passed to b.c; anything else must be a Collection or a Map
        // once normalized.
        if (TypeUtils.isSimpleType(obj.getClass())) {
            return b.c(obj.toString());
        } else if (Collection.class.isAssignableFrom(obj.getClass())) {
            List<?> list = (List<?>) obj;
            return new a(list).toString();
        } else if (Map.class.isAssignableFrom(obj.getClass())) {
            Map<?, ?> map = (Map<?, ?>) obj;
            return new b(map).toString();
        } else {
            // Reached when normalize produced a value that is neither a simple type, a Collection
            // nor a Map.
            throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
        }
    }

    /**
     * 将Object转换成JsonObject
     * 转换策略是依照转换器列表的优先级循序渐进的
     *
     * @param obj 需要转换的对象
     * @return 转换后的对象
     */
    public static Object normalize(Object obj) {
        if (obj == null) {
            return null;
        }
        // A converter that supports the class but returns null does not end the search; the next
        // supporting converter still gets a chance.
        for (JsonAdapter converter : converters) {
            if (converter.supports(obj.getClass())) {
                Object act = converter.serialize(obj);
                if (act != null) {
                    return act;
                }
            }
        }
        // Reached only when no converter supports the class or every supporting one returned null.
        throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
    }
}
