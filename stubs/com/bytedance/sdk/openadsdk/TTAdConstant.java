// Stand-in for the Pangle (CSJ) ad SDK's constants (com.bytedance.sdk.openadsdk.TTAdConstant).
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** Portrait orientation for AdSlot.Builder.setOrientation (the presenters also pass it as 1). */
    public static final int VERTICAL = 1;
}
