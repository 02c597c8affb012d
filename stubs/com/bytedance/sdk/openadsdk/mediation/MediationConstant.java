// Stand-in for GroMore's constants (com.bytedance.sdk.openadsdk.mediation.MediationConstant).
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    /** Why a bid lost; the app maps these by order (unnamed.MediationUtils2.toBiddingLossCode). */
    public enum BiddingLossReason { LOW_PRICE, NO_AD, TIME_OUT, OTHER }
}
