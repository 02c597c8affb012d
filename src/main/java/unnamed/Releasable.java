/*
 * A resource that can be closed through a single close method.
 */
package unnamed;

public interface Releasable {
    void close();
}
