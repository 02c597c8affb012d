/*
 * Contract for looking up a ServiceHandle keyed by a class object.
 */
package unnamed;

public interface ServiceFactory {
        ServiceHandle getService(Class<?> clazz);
}
