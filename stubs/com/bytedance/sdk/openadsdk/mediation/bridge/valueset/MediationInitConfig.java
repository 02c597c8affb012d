// Stand-in for GroMore's start-up settings as seen by an adapter
// (com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig); the app only names the type.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public interface MediationInitConfig {
}
