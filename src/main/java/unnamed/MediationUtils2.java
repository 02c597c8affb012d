/*
 * Holds stateless static helpers for an ad mediation SDK. They compare the integrated SDK version,
 * read flags from an ad slot's extra data and params, map a bidding loss reason to a numeric code,
 * and build a view binder from ids read through a bridge wrapper.
 */
package unnamed;

import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class MediationUtils2 {

    public static boolean isVersionAtLeast(String targetVersion) {
        String sdkVersion = getSdkVersion();
        // Versions are compared with String.compareTo, character by character; for example 4.5
        // against 4.4 gives true. An empty string on either side gives false.
        return !TextUtils.isEmpty(sdkVersion) && !TextUtils.isEmpty(targetVersion) && sdkVersion.compareTo(targetVersion) >= 0;
    }

    private static String getSdkVersion() {
        try {
            // Any Throwable from the SDK call falls back to 0.0, so the comparison still has a
            // value to work with.
            return SDKStatus.getIntegrationSDKVersion();
        } catch (Throwable e) {
            return "0.0";
        }
    }

    public static boolean isDynamicAdapter(MediationAdSlotValueSet valueSet) {
        boolean dynamic = false;
        if (valueSet.getExtraObject() != null) {
            Object adapterType = valueSet.getExtraObject().get("dynamic_adapter_type");
            // Only an Integer equal to 1 counts; a missing key, a Long, or the string 1 all give
            // false.
            if (adapterType instanceof Integer && (Integer) adapterType == 1) {
                dynamic = true;
            }
        }

        return dynamic;
    }

    /**
     * Maps by enum ordinal, so the result follows the declaration order of BiddingLossReason.
     * Ordinals 0, 1 and 2 give 1, 101 and 2; null or any other ordinal gives 10001.
     */
    public static int toBiddingLossCode(MediationConstant.BiddingLossReason reason) {
        if (reason == null) {
            return 10001;
        } else {
            try {
                switch (reason.ordinal()) {
                    case 0:
                        return 1;
                    case 1:
                        return 101;
                    case 2:
                        return 2;
                    default:
                        return 10001;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return 10001;
            }
        }
    }

    public static boolean isBannerAutoHeight(MediationAdSlotValueSet valueSet) {
        Map params = valueSet.getParams();
        // Missing params, a missing key or a non-Boolean value all give false.
        if (params == null) {
            return false;
        } else {
            Object autoHeight = params.get("banner_native_exp_auto_height");

            try {
                if (autoHeight instanceof Boolean) {
                    return (Boolean) autoHeight;
                }
            } catch (Throwable e) {
            }

            return false;
        }
    }

    public static void configureInit(MediationInitConfig config) {
    }

    /**
     * Wraps the bridge in a reversal object, then copies its layout id, each view id and its
     * extras into a MediationViewBinder builder.
     */
    public static MediationViewBinder buildViewBinder(Bridge bridge) {
        MApiIMediationViewBinderReversal reversal = new MApiIMediationViewBinderReversal(bridge);
        return (new MediationViewBinder.Builder(reversal.getLayoutId())).callToActionId(reversal.getCallToActionId()).addExtras(reversal.getExtras()).descriptionTextId(reversal.getDecriptionTextId()).groupImage1Id(reversal.getGroupImage1Id()).groupImage2Id(reversal.getGroupImage2Id()).groupImage3Id(reversal.getGroupImage3Id()).iconImageId(reversal.getIconImageId()).mainImageId(reversal.getMainImageId()).mediaViewIdId(reversal.getMediaViewId()).logoLayoutId(reversal.getLogoLayoutId()).shakeViewContainerId(reversal.getShakeViewContainerId()).titleId(reversal.getTitleId()).sourceId(reversal.getSourceId()).build();
    }

}
