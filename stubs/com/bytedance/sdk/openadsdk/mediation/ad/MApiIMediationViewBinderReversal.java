// Stand-in for GroMore's reader of native-ad view ids held by a bridge
// (com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal). Ids are read from the
// bridge's value set under the keys below; a missing id reads as 0.
package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Collections;
import java.util.Map;

public class MApiIMediationViewBinderReversal {
    private static final int KEY_LAYOUT_ID = 1;
    private static final int KEY_CALL_TO_ACTION_ID = 2;
    private static final int KEY_DESCRIPTION_TEXT_ID = 3;
    private static final int KEY_GROUP_IMAGE_1_ID = 4;
    private static final int KEY_GROUP_IMAGE_2_ID = 5;
    private static final int KEY_GROUP_IMAGE_3_ID = 6;
    private static final int KEY_ICON_IMAGE_ID = 7;
    private static final int KEY_MAIN_IMAGE_ID = 8;
    private static final int KEY_MEDIA_VIEW_ID = 9;
    private static final int KEY_LOGO_LAYOUT_ID = 10;
    private static final int KEY_SHAKE_VIEW_CONTAINER_ID = 11;
    private static final int KEY_TITLE_ID = 12;
    private static final int KEY_SOURCE_ID = 13;
    private static final int KEY_EXTRAS = 14;

    private final ValueSet values;

    public MApiIMediationViewBinderReversal(Bridge bridge) {
        this.values = bridge == null ? null : bridge.values();
    }

    private int id(int key) {
        Integer value = values == null ? null : values.objectValue(key, Integer.class);
        return value == null ? 0 : value;
    }

    public int getLayoutId() { return id(KEY_LAYOUT_ID); }
    public int getCallToActionId() { return id(KEY_CALL_TO_ACTION_ID); }
    public int getDecriptionTextId() { return id(KEY_DESCRIPTION_TEXT_ID); }
    public int getGroupImage1Id() { return id(KEY_GROUP_IMAGE_1_ID); }
    public int getGroupImage2Id() { return id(KEY_GROUP_IMAGE_2_ID); }
    public int getGroupImage3Id() { return id(KEY_GROUP_IMAGE_3_ID); }
    public int getIconImageId() { return id(KEY_ICON_IMAGE_ID); }
    public int getMainImageId() { return id(KEY_MAIN_IMAGE_ID); }
    public int getMediaViewId() { return id(KEY_MEDIA_VIEW_ID); }
    public int getLogoLayoutId() { return id(KEY_LOGO_LAYOUT_ID); }
    public int getShakeViewContainerId() { return id(KEY_SHAKE_VIEW_CONTAINER_ID); }
    public int getTitleId() { return id(KEY_TITLE_ID); }
    public int getSourceId() { return id(KEY_SOURCE_ID); }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getExtras() {
        Map<String, Integer> extras = values == null ? null : values.objectValue(KEY_EXTRAS, Map.class);
        return extras == null ? Collections.<String, Integer>emptyMap() : extras;
    }
}
