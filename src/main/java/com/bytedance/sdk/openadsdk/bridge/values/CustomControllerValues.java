package com.bytedance.sdk.openadsdk.bridge.values;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTCustomController;

import unnamed.ValueSetBuilder;

/**
 * Builds the value set read across the bridge. Its keys pair with ControllerBridge.call and its
 * getters.
 */
public class CustomControllerValues {
    public static final ValueSet toValueSet(final TTCustomController controller) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // A null controller gives null, not an empty set.
        if (controller == null) {
            return null;
        }
        // Entries are getters, so the controller is asked when a value is read rather than when
        // the set is built.
        builder.put(262101, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Boolean value() {
                return Boolean.valueOf(controller.isCanUseLocation());
            }
        });
        builder.put(262102, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public ValueSet value() {
                // The location is nested as its own value set through LocationValues, and a null
                // provider yields null.
                return LocationValues.toValueSet(controller.getTTLocation());
            }
        });
        builder.put(262103, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Boolean value() {
                return Boolean.valueOf(controller.alist());
            }
        });
        builder.put(262104, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Boolean value() {
                return Boolean.valueOf(controller.isCanUsePhoneState());
            }
        });
        builder.put(262105, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public String value() {
                return controller.getDevImei();
            }
        });
        builder.put(262106, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Boolean value() {
                return Boolean.valueOf(controller.isCanUseWifiState());
            }
        });
        builder.put(262107, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public String value() {
                return controller.getMacAddress();
            }
        });
        builder.put(262108, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Boolean value() {
                return Boolean.valueOf(controller.isCanUseWriteExternal());
            }
        });
        builder.put(262109, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public String value() {
                return controller.getDevOaid();
            }
        });
        builder.put(262110, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Boolean value() {
                return Boolean.valueOf(controller.isCanUseAndroidId());
            }
        });
        // Unlike the getters, the privacy config is fetched and converted once, here. The
        // controller is called twice for it, and null stays null.
        builder.put(262113, controller.getMediationPrivacyConfig() != null ? com.bytedance.sdk.openadsdk.mediation.init.MediationInitValues.copyOf(controller.getMediationPrivacyConfig()) : null);
        builder.put(262112, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public String value() {
                return controller.getAndroidId();
            }
        });
        builder.put(262111, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Boolean value() {
                return Boolean.valueOf(controller.isCanUsePermissionRecordAudio());
            }
        });
        return builder.build();
    }
}
