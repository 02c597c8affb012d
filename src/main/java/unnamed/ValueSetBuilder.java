package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Collects keyed entries for the ad SDK bridge (com.bytedance.sdk.openadsdk.bridge) and builds the
 * ValueSet that carries them. An entry holding a ValueSet.ValueGetter is read through it on fetch.
 */
public final class ValueSetBuilder {
    /** A value set with no entries. */
    public static final ValueSet EMPTY_VALUES = new ValueSetBuilder(0).build();

    /** A bridge with no values, which answers every call with null. */
    public static final Bridge EMPTY_BRIDGE = new Bridge() {
        @Override
        public ValueSet values() {
            return EMPTY_VALUES;
        }

        @Override
        public <T> T call(int key, ValueSet args, Class<T> cls) {
            return null;
        }
    };

    private final SparseArray<Object> entries;

    private ValueSetBuilder(int capacity) {
        entries = new SparseArray<>(capacity);
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(10);
    }

    public static ValueSetBuilder obtain(int capacity) {
        return new ValueSetBuilder(capacity);
    }

    public ValueSetBuilder put(int key, Object value) {
        entries.put(key, value);
        return this;
    }

    public ValueSetBuilder putString(int key, String value) {
        return put(key, value);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        return put(key, value);
    }

    public ValueSetBuilder putInt(int key, int value) {
        return put(key, value);
    }

    public ValueSetBuilder putFloat(int key, float value) {
        return put(key, value);
    }

    public ValueSetBuilder putDouble(int key, double value) {
        return put(key, value);
    }

    public ValueSet build() {
        final SparseArray<Object> values = entries.clone();
        return new ValueSet() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T objectValue(int key, Class<T> cls) {
                Object value = values.get(key);
                if (value instanceof ValueSet.ValueGetter) {
                    value = ((ValueSet.ValueGetter) value).get();
                }
                return (T) value;
            }
        };
    }
}
