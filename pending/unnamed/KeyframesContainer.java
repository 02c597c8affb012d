/*
 * Holds a list of keyframes and builds a value animation over them.
 */
package unnamed;

import java.util.List;

public interface KeyframesContainer<K, A> {
    ValueAnimation<K, A> createAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isEmpty();
}
