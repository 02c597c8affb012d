/*
 * Converts arrays for a JSON layer: toList turns an Object[] into a list of elements passed
 * through JsonEncoder.normalize, and convert builds a typed Java array from an instance of a,
 * passing each element through JsonParser2.convertValue.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public final class ArrayJsonConverter implements TypeConverter, JsonAdapter {
  @Override
  public final Object toList(Object data) {
    // Primitive arrays such as int[] fail this cast.
    final Object[] array = (Object[]) data;
    final List<Object> list = new ArrayList<>();

    for (Object elem : array) {
      list.add(JsonEncoder.normalize(elem));
    }

    return list;
  }

  @Override
  public final boolean supports(Class<?> componentType) {
    return componentType.isArray();
  }

  @Override
  public final Object convert(Object data, Type componentType) {
    if (!data.getClass().equals(a.class)) {
      return null;
    }

    final a array = (a) data;

    if (componentType instanceof GenericArrayType) {
      throw new IllegalArgumentException("Does not support generic array!");
    }

    // componentType must be the array Class itself; for String[].class this yields String, and the
    // new array takes its length from array.a().
    final Class<?> innerType = ((Class<?>) componentType).getComponentType();

    int length = array.a();
    final Object resultArray = Array.newInstance(innerType, length);

    for (int i = 0; i < length; i++) {
      Object element = array.a(i);
      element = JsonParser2.convertValue(element, innerType);
      Array.set(resultArray, i, element);
    }

    return resultArray;
  }
}
