package com.bytedance.sdk.openadsdk.bridge.values;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import unnamed.ValueSetBuilder;

public class LocationValues {
    /**
     * Stores latitude and longitude as doubles. A null provider yields null rather than an empty
     * set.
     */
    public static final ValueSet toValueSet(LocationProvider locationProvider) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (locationProvider == null) {
            return null;
        }
        builder.putDouble(262001, locationProvider.getLatitude());
        builder.putDouble(262002, locationProvider.getLongitude());
        return builder.build();
    }
}
