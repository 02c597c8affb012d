/*
 * Catalog of int ad-position ids, plus an object that carries one use of them. The four
 * guess-picture ids run from 1131 to 1134. Named aliases reuse the POSITION_ values, while the
 * remaining ids take their own literals in the 12xx and 13xx ranges. An instance holds a reward
 * flag, a tag, a position and a task id set by its constructor and read through getters.
 */
package com.garrilix.common.event;


public class AdPositionIds {
    /**
     * Each POSITION_n is 1100 + n; for example, POSITION_17 is 1117.
     */
    public static final int POSITION_1 = 1101;
    public static final int POSITION_2 = 1102;
    public static final int POSITION_3 = 1103;
    public static final int POSITION_4 = 1104;
    public static final int POSITION_5 = 1105;
    public static final int POSITION_6 = 1106;
    public static final int POSITION_7 = 1107;
    public static final int POSITION_8 = 1108;
    public static final int POSITION_9 = 1109;
    public static final int POSITION_10 = 1110;
    public static final int POSITION_11 = 1111;
    public static final int POSITION_12 = 1112;
    public static final int POSITION_13 = 1113;
    public static final int POSITION_14 = 1114;
    public static final int POSITION_15 = 1115;
    public static final int POSITION_16 = 1116;
    public static final int POSITION_17 = 1117;
    public static final int POSITION_18 = 1118;
    public static final int POSITION_19 = 1119;
    public static final int POSITION_20 = 1120;
    public static final int POSITION_21 = 1121;
    public static final int POSITION_22 = 1122;
    public static final int POSITION_23 = 1123;
    public static final int POSITION_24 = 1124;
    public static final int POSITION_25 = 1125;
    public static final int POSITION_26 = 1126;
    public static final int POSITION_27 = 1127;
    public static final int POSITION_28 = 1128;
    /**
     * The guess-picture ids jump from 1128 to 1131, so no constant here takes 1129 or 1130.
     */
    public static final int POSITION_GUESS_PICTURE_REMOVE_INTERFERENCE = 1131;
    public static final int POSITION_GUESS_PICTURE_HINT = 1132;
    public static final int POSITION_GUESS_PICTURE_ANSWER_RIGHT = 1133;
    public static final int POSITION_GUESS_PICTURE_OPEN_RED_PACKET = 1134;
    /**
     * An alias shares its target's value, so a position check cannot tell FLIP_CARD from
     * POSITION_1, and a switch cannot list both as cases.
     */
    public static final int FLIP_CARD = POSITION_1;
    public static final int NEW_USER_GIFT = POSITION_2;
    public static final int DOUBLE_OFF_CLOSED = POSITION_3;
    public static final int WITHDRAW_PAGE = POSITION_4;
    public static final int WITHDRAW_PAGE_2 = POSITION_5;
    public static final int CRAZY_QUIZ_KING = POSITION_6;
    public static final int IDIOM_FAST_WITHDRAW = POSITION_7;
    public static final int ADVANCED_SIGN_IN = POSITION_8;
    public static final int HOME_FLOAT_RED_PACKET = POSITION_9;
    public static final int HUNDRED_CASH_DAILY = POSITION_10;
    public static final int RANDOM_WITHDRAW_DIALOG = POSITION_11;
    public static final int WITHDRAW_VIDEO_TASK_DIALOG = POSITION_12;
    public static final int WITHDRAW_PAGE_RANDOM_BANNER = POSITION_13;
    public static final int WITHDRAW_PAGE_RANDOM_SIGN_IN = POSITION_14;
    public static final int THOUSAND_LEVEL_SKIP = POSITION_15;
    public static final int ZERO_THRESHOLD_WITHDRAW_DOUBLE = POSITION_16;
    public static final int PROP_DRAW_ENERGY_DOUBLE = POSITION_17;
    public static final int PROP_DRAW_BUTTON = POSITION_18;
    public static final int THOUSAND_LEVEL_SIGN_IN = POSITION_19;
    public static final int THOUSAND_LEVEL_PASS_RED_PACKET = POSITION_20;
    public static final int CLASSIC_QUIZ_PASS_RED_PACKET = POSITION_21;
    public static final int RAIN_HOME_TASK = POSITION_23;
    public static final int RED_HOME_TASK = POSITION_23;
    public static final int HOME_CHARGE_INCOME = POSITION_24;
    /**
     * REWARD_VIDEO jumps to POSITION_28; POSITION_25 through POSITION_27 have no named alias here.
     */
    public static final int REWARD_VIDEO = POSITION_28;
    public static final int REMOVE = POSITION_GUESS_PICTURE_REMOVE_INTERFERENCE;
    public static final int TIPS = POSITION_GUESS_PICTURE_HINT;
    public static final int ANSWER = POSITION_GUESS_PICTURE_ANSWER_RIGHT;
    public static final int RED_PAPER = POSITION_GUESS_PICTURE_OPEN_RED_PACKET;
    /**
     * A literal 1229, the only 12xx value above the 1201 to 1228 run below.
     */
    public static final int ADD_LIFE = 1229;
    public static final int LIFE_REWARD = POSITION_22;
    /**
     * RED_PACK, RED_PACK_VIDEO and AD_PASS repeat values already named above: 1121, 1120 and 1115.
     */
    public static final int RED_PACK = POSITION_21;
    public static final int RED_PACK_VIDEO = POSITION_20;
    public static final int AD_PASS = POSITION_15;
    /**
     * The 12xx literals skip 1209 and 1211, so no constant here uses them.
     */
    public static final int AD_REWARD = 1201;
    public static final int AD_TYPE_DEFAULT = 1202;
    public static final int SIGN_IN_DIALOG = 1203;
    public static final int NEW_USER_DIALOG = 1204;
    public static final int SIGN_IN_WITHDRAW_DIALOG = 1205;
    public static final int LOTTERY_DOUBLE = 1206;
    public static final int LOTTERY_DRAW = 1207;
    public static final int RANDOM_RED_PACK = 1208;
    public static final int PRIZE = 1210;
    public static final int REWARD_CONTINUE = 1212;
    public static final int REWARD_SINGLE = 1213;
    public static final int SIGN_IN_VIDEO = 1214;
    public static final int SIGN_IN_PHONE_AUTH = 1215;
    public static final int DAILY_TASK = 1216;
    public static final int CLICK_DOUBLE_POS = 1217;
    public static final int NOT_CLICK_DOUBLE_POS = 1218;
    public static final int DP_REWARD = 1219;
    public static final int TASK_REWARD = 1220;
    public static final int DEFAULT_POSITION = 1221;
    public static final int POSITION_LIMIT_RED = 1222;
    public static final int HOME_LIST = 1223;
    public static final int ME_PAGE_TASK = 1224;
    public static final int PERSONAL_BANNER = 1225;
    /**
     * These three lower-camel names are ordinary int constants in the same run, 1226 to 1228.
     */
    public static final int taskPosition = 1226;
    public static final int nextAdPosition = 1227;
    public static final int reviveAdPosition = 1228;
    /**
     * The 13xx ids are 1301 and 1303 to 1307; no constant here takes 1302.
     */
    public static final int BIND_WX = 1301;
    // the answer wallet's WeChat auth comes back with the state it sent: WECHAT_BIND_STATE
    public static final int WX_BIND = 1307;
    public static final int WECHAT_BIND = 1303;
    public static final int PHONE_VERIFY = 1304;
    public static final int LOGIN_POSITION = 1305;
    public static final int wechatPosition = 1306;
    /**
     * Same digits as WX_BIND but stored as a String, so it is compared with equals against
     * returned state text, not with == against an int.
     */
    public static final String WECHAT_BIND_STATE = "1307";
    /**
     * The instance fields are public, so they can change after construction; the getters just
     * return them.
     */
    public boolean isReward;
    public String tag;
    public int position;
    public String taskId;
    public String userId;
    /**
     * userId is not a constructor argument, so it stays null until the public field is assigned.
     */
    public AdPositionIds(boolean isReward, String tag, int position, String taskId) {
        this.isReward = isReward;
        this.tag = tag;
        this.position = position;
        this.taskId = taskId;
    }
    public boolean isReward() {
        return isReward;
    }
    public String getTag() {
        return tag;
    }
    public int getPosition() {
        return position;
    }
    public String getTaskId() {
        return taskId;
    }
    public String getUserId() {
        return userId;
    }
}
