// Stand-in for the Pangle SDK's keyed value set (com.bykv.vk.openvk.api.proto.ValueSet), used
// by the app-side bridge classes in com.bytedance.sdk.openadsdk.bridge.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    /** The value under key, or null; an entry holding a ValueGetter answers what the getter gives now. */
    <T> T objectValue(int key, Class<T> cls);

    /** An entry read when it is fetched rather than when the set is built. */
    interface ValueGetter {
        Object get();
    }
}
