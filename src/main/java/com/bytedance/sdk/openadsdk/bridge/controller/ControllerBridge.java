package com.bytedance.sdk.openadsdk.bridge.controller;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import unnamed.ValueSetBuilder;

/**
 * Custom controller whose queries are forwarded over a {@link Bridge}; as a bridge itself it
 * answers calls from a wrapped controller.
 */
public final class ControllerBridge extends TTCustomController implements Bridge {
    /**
     * Set only by the controller constructor. When it is null, every incoming call() answers null.
     */
    private TTCustomController customController;
    private final Bridge delegate;

    public ControllerBridge(TTCustomController ttCustomController) {
        this.customController = ttCustomController;
        // When wrapping a controller, this object's own getters query the empty bridge; the
        // wrapped controller only answers incoming call().
        this.delegate = ValueSetBuilder.EMPTY_BRIDGE;
    }

    public ControllerBridge(Bridge bridge) {
        // A null bridge is swapped for the empty one, so the getters below never dereference null.
        this.delegate = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    @Override
    public ValueSet values() {
        // Holds no values of its own. getMediationPrivacyConfig reads the delegate's values
        // instead.
        return ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int key, ValueSet valueSet, Class<T> cls) {
        TTCustomController controller = this.customController;
        if (controller == null) {
            return null;
        }
        // Keys 262101 to 262112 must match those written by CustomControllerValues and sent by the
        // getters below.
        switch (key) {
            case 262101:
                // Primitives are boxed so the generic return can carry them. The requested class
                // is not checked against the key.
                return (T) Boolean.class.cast(Boolean.valueOf(controller.isCanUseLocation()));
            case 262102:
                return (T) controller.getTTLocation();
            case 262103:
                return (T) Boolean.class.cast(Boolean.valueOf(controller.alist()));
            case 262104:
                return (T) Boolean.class.cast(Boolean.valueOf(controller.isCanUsePhoneState()));
            case 262105:
                return (T) controller.getDevImei();
            case 262106:
                return (T) Boolean.class.cast(Boolean.valueOf(controller.isCanUseWifiState()));
            case 262107:
                return (T) controller.getMacAddress();
            case 262108:
                return (T) Boolean.class.cast(Boolean.valueOf(controller.isCanUseWriteExternal()));
            case 262109:
                return (T) controller.getDevOaid();
            case 262110:
                return (T) Boolean.class.cast(Boolean.valueOf(controller.isCanUseAndroidId()));
            case 262111:
                return (T) Boolean.class.cast(Boolean.valueOf(controller.isCanUsePermissionRecordAudio()));
            case 262112:
                return (T) controller.getAndroidId();
            default:
                // Unmapped keys go to the hook first and then answer null.
                onUnhandledCall(key, valueSet, cls);
                return null;
        }
    }

    /**
     * Override to observe keys that call() does not map. It does nothing by default.
     */
    protected void onUnhandledCall(int key, ValueSet valueSet, Class cls) {
    }

    @Override
    public boolean alist() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        // A null answer from the delegate throws when unboxed. The same holds for every boolean
        // getter here.
        return this.delegate.call(262103, builder.build(), boolean.class).booleanValue();
    }

    @Override
    public boolean isCanUseAndroidId() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262110, builder.build(), boolean.class).booleanValue();
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262111, builder.build(), boolean.class).booleanValue();
    }

    @Override
    public LocationProvider getTTLocation() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262102, builder.build(), LocationProvider.class);
    }

    @Override
    public boolean isCanUseLocation() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262101, builder.build(), boolean.class).booleanValue();
    }

    @Override
    public String getDevOaid() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262109, builder.build(), String.class);
    }

    @Override
    public String getDevImei() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262105, builder.build(), String.class);
    }

    @Override
    public String getAndroidId() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262112, builder.build(), String.class);
    }

    @Override
    public boolean isCanUsePhoneState() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262104, builder.build(), boolean.class).booleanValue();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262108, builder.build(), boolean.class).booleanValue();
    }

    @Override
    public String getMacAddress() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262107, builder.build(), String.class);
    }

    @Override
    public boolean isCanUseWifiState() {
        ValueSetBuilder builder = ValueSetBuilder.obtain(0);
        return this.delegate.call(262106, builder.build(), boolean.class).booleanValue();
    }

    @Override
    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        // Read from the delegate's values under 262113 rather than through call(), matching how
        // CustomControllerValues stores it.
        return this.delegate.values().objectValue(262113, IMediationPrivacyConfig.class);
    }
}
