package unnamed;

import java.lang.reflect.Type;

/**
 * Adds a lookup of a Type from an object and a name.
 */
public interface TypeResolver extends TypeProvider {

    Type resolve(Object type, String name);
}
