// Stand-in for GroMore's start-up settings (com.bytedance.sdk.openadsdk.mediation.init.MediationConfig).
package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Only the segment user info can be set here, unlike GroMore's fuller builder.
 */
public class MediationConfig {
    final MediationConfigUserInfoForSegment userInfoForSegment;

    private MediationConfig(Builder b) {
        userInfoForSegment = b.userInfoForSegment;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment userInfoForSegment;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            this.userInfoForSegment = info;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
