/*
 * Reflection helpers. One reduces a Type to its runtime Class; the other tells whether a class is
 * a primitive, String, a primitive wrapper or Void.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {


    /**
     * Returns the raw type for {@code type}. Only {@code Class} and {@code
     * ParameterizedType} are supported.
     *
     * @param type 类型
     * @return 运行时类类型
     */
    public static Class<?> getRawType2(Type type) {
        Type localType = type;
        // Unwraps parameterized types until a Class is reached; for example, Map<String,
        // List<Integer>> gives Map. Wildcards, type variables and generic array types throw
        // IllegalArgumentException.
        while (!(localType instanceof Class)) {
            if (!(localType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("TODO");
            }
            ParameterizedType localParameterizedType =
                    (ParameterizedType) localType;
            localType = localParameterizedType.getRawType();
        }
        return (Class<?>) localType;
    }

    public static boolean isSimpleType(Class<?> clazz) {
        // isPrimitive is also true for void.class, so both void and Void count as simple.
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        if (clazz.equals(Void.class)) {
            return true;
        }
        // Any other class, such as BigDecimal or an array type, is not simple.
        return false;
    }
}
