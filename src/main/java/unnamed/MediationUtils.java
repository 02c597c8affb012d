/*
 * Helpers for ad mediation: density conversion, screen width, reading the dynamic-adapter flag
 * from slot extras, and building a MediationViewBinder from a Bridge. createViewBinder reads each
 * resource id through MApiIMediationViewBinderReversal and copies it into the builder, starting
 * from the layout id, then adds the extras.
 */
package unnamed;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.Map;

public class MediationUtils {

    /**
     * Multiplies by the display density and adds 0.5 without truncating, so 10dp at density 2.0
     * returns 20.5; a null context gives 0.
     */
    public static float dp2px(Context context, float pad) {
        if (context == null) {
            return 0.F;
        }
        return pad * context.getResources().getDisplayMetrics().density + 0.5F;
    }

    /**
     * Needs a non-null context and reads the width from the application context's display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True only when the extras map dynamic_adapter_type to the Integer 1; a Long 1, the string
     * "1" or a null map all give false.
     */
    public static boolean isDynamicAdapter(MediationAdSlotValueSet valueSet) {
        Map<String, Object> stringObjectMap = valueSet.getExtraObject();
        if (stringObjectMap != null) {
            String key = "dynamic_adapter_type";
            Object value = valueSet.getExtraObject().get(key);
            return value instanceof Integer && Integer.valueOf(1).equals(value);
        }
        return false;
    }

    public static MediationViewBinder createViewBinder(Bridge bridge) {
        MApiIMediationViewBinderReversal reversal = new MApiIMediationViewBinderReversal(bridge);
        return new MediationViewBinder.Builder(reversal.getLayoutId()).callToActionId(reversal.getCallToActionId()).addExtras(reversal.getExtras()).descriptionTextId(reversal.getDecriptionTextId()).groupImage1Id(reversal.getGroupImage1Id()).groupImage2Id(reversal.getGroupImage2Id()).groupImage3Id(reversal.getGroupImage3Id()).iconImageId(reversal.getIconImageId()).mainImageId(reversal.getMainImageId()).mediaViewIdId(reversal.getMediaViewId()).logoLayoutId(reversal.getLogoLayoutId()).shakeViewContainerId(reversal.getShakeViewContainerId()).titleId(reversal.getTitleId()).sourceId(reversal.getSourceId()).build();
    }
}
