/*
 * Marker interface that adds no members to AspectJ's Signature type.
 */
package unnamed;

public interface BindZfbAspect extends org.aspectj.lang.Signature {}
