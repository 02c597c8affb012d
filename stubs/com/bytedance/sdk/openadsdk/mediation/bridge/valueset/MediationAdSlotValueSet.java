// Stand-in for GroMore's ad request as seen by an adapter
// (com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet).
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import java.util.Map;

public interface MediationAdSlotValueSet {
    Map<String, Object> getExtraObject();

    Map<String, Object> getParams();
}
