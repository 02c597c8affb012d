package com.bytedance.sdk.openadsdk.bridge.values;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;

import unnamed.ValueSetBuilder;

/**
 * Flattens an AdSlot into keyed entries for crossing the bridge. Most fields are copied at build
 * time.
 */
public class AdSlotValues {
    public static final ValueSet toValueSet(final AdSlot adSlot) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // A null slot gives null, not an empty set.
        if (adSlot == null) {
            return null;
        }
        builder.putString(260001, adSlot.getAdId());
        builder.putString(260002, adSlot.getCreativeId());
        builder.putString(260003, adSlot.getExt());
        builder.putString(260004, adSlot.getCodeId());
        builder.putBoolean(260005, adSlot.isAutoPlay());
        builder.putInt(260006, adSlot.getImgAcceptedWidth());
        builder.putInt(260007, adSlot.getImgAcceptedHeight());
        builder.putFloat(260008, adSlot.getExpressViewAcceptedWidth());
        builder.putFloat(260009, adSlot.getExpressViewAcceptedHeight());
        builder.putBoolean(260010, adSlot.isSupportDeepLink());
        builder.putBoolean(260011, adSlot.isSupportRenderConrol());
        builder.putInt(2600012, adSlot.getAdCount());
        builder.putString(260013, adSlot.getMediaExtra());
        builder.putString(260014, adSlot.getUserID());
        builder.putInt(260015, adSlot.getOrientation());
        builder.putInt(260016, adSlot.getNativeAdType());
        // Stored as a plain object, unlike the typed puts around it.
        builder.put(260017, adSlot.getExternalABVid());
        builder.putInt(260018, adSlot.getAdloadSeq());
        builder.putString(260019, adSlot.getPrimeRit());
        builder.putInt(260020, adSlot.getAdType());
        builder.putString(260021, adSlot.getBidAdm());
        builder.putString(260022, adSlot.getUserData());
        builder.put(260023, adSlot.getAdLoadType());
        // The reward name, reward amount and icon-style entries are getters, so the slot is read
        // when the entry is fetched rather than when it is built.
        builder.put(260024, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public String value() {
                return adSlot.getRewardName();
            }
        });
        builder.put(260025, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Integer value() {
                return Integer.valueOf(adSlot.getRewardAmount());
            }
        });
        builder.put(260026, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Boolean value() {
                return Boolean.valueOf(adSlot.isSupportIconStyle());
            }
        });
        builder.put(260027, adSlot.getMediationAdSlot());
        return builder.build();
    }
}
