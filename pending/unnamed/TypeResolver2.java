/*
 * Adds to TypeProvider a lookup of a reflective Type by source object and key.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver2 extends TypeProvider{
    Type resolveType(Object source, String key);
}
