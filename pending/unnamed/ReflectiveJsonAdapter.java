/*
 * Converts objects to and from a map form by reflection. serialize walks the object's class and
 * each superclass up to Object, collecting every non-null declared field value, normalized by
 * JsonEncoder, into a map sorted by field name. convert does the reverse for values whose class is
 * exactly b. It creates the target class through its no-argument constructor and fills declared
 * fields along the same class chain, converting each value to the field's generic type with
 * JsonParser.convertValue. Reflection failures are rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public final class ReflectiveJsonAdapter implements TypeConverter, JsonAdapter {

    @Override
    public final Object serialize(Object object) {
        try {
            Map map = new TreeMap();
            Class clazz = object.getClass();
            while (true) {
                Field[] fields = clazz.getDeclaredFields();
                // The break comes after the fields are read, so fields declared on Object itself
                // are never collected.
                if (clazz.equals(Object.class)) {
                    break;
                }
                if (fields != null && fields.length > 0) {
                    for (Field filed : fields) {
                        Object value = null;
                        // this$0 is the hidden reference an inner class keeps to its enclosing
                        // instance. Skipping it keeps the outer object out of the map.
                        if (filed != null && object != null && !"this$0".equals(filed.getName())) {
                            boolean isAccessible = filed.isAccessible();
                            filed.setAccessible(true);
                            Object fieldValue = filed.get(object);
                            if (fieldValue != null) {
                                filed.setAccessible(isAccessible);
                                value = JsonEncoder.normalize(fieldValue);
                            }
                        }
                        if (value != null) {
                            // Superclass fields are put after subclass ones, so a superclass field
                            // with the same name replaces the subclass value.
                            map.put(filed.getName(), value);
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
            return map;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        // Accepts every class, so this adapter acts as a catch-all.
        return true;
    }

    @Override
    public final Object convert(Object value, Type type) {
        try {
            // The check is an exact class match, so a subclass of b also returns null.
            if (!value.getClass().equals(b.class)) {
                return null;
            }
            b jsonObject = (b) value;
            Class clazz = (Class) type;
            // Needs an accessible no-argument constructor; any failure goes to the catch below.
            Object object = clazz.newInstance();
            while (!clazz.equals(Object.class)) {
                Field[] fields = clazz.getDeclaredFields();
                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        String name = field.getName();
                        Type fieldType = field.getGenericType();
                        if (jsonObject.b(name)) {
                            field.setAccessible(true);
                            Object jsonValue = jsonObject.a(name);
                            Object convertValue = JsonParser.convertValue(jsonValue, fieldType);
                            field.set(object, convertValue);
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
            return object;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
