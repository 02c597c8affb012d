// Stand-in for the Pangle SDK's bridge (com.bykv.vk.openvk.api.proto.Bridge): an object answering
// keyed calls and holding a value set.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    ValueSet values();

    <T> T call(int key, ValueSet args, Class<T> cls);
}
