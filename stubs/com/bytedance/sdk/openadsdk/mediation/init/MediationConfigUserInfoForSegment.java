// Stand-in for GroMore's user description for traffic segments
// (com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment).
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/**
 * This stub stores the values but has no getters, unlike GroMore's class, which reads them back.
 */
public class MediationConfigUserInfoForSegment {
    private String userId;
    private String gender;
    private String channel;
    private String subChannel;
    private int age;
    private String userValueGroup;
    private Map<String, String> customInfos;

    public void setUserId(String userId) { this.userId = userId; }
    public void setGender(String gender) { this.gender = gender; }
    public void setChannel(String channel) { this.channel = channel; }
    public void setSubChannel(String subChannel) { this.subChannel = subChannel; }
    public void setAge(int age) { this.age = age; }
    public void setUserValueGroup(String userValueGroup) { this.userValueGroup = userValueGroup; }
    public void setCustomInfos(Map<String, String> customInfos) { this.customInfos = customInfos; }
}
