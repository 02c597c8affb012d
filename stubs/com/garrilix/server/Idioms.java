// Part of the replacement for the app's backend server (see ReplacementServer): the idiom-challenge question bank.
// A level's question is an idiom with one character left blank; the answer is right when it names that character.
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.garrilix.server.ReplacementServer.obj;

final class Idioms {
    private static final String[] BANK = {"画蛇添足", "守株待兔", "亡羊补牢", "对牛弹琴", "井底之蛙", "刻舟求剑",
            "掩耳盗铃", "拔苗助长", "叶公好龙", "杯弓蛇影", "胸有成竹", "望梅止渴"};

    private Idioms() {
    }

    static int size() {
        return BANK.length;
    }

    private static int blank(int level) {
        return level % 4;
    }

    /** The user's current level as a QuestionIdiomBean. */
    static JsonObject question(ReplacementServer.User u) {
        int level = u.answerLevel % BANK.length;
        String idiom = BANK[level];
        int blank = blank(level);
        JsonArray grids = new JsonArray();
        for (int i = 0; i < idiom.length(); i++) {
            String c = String.valueOf(idiom.charAt(i));
            grids.add(obj("id", i, "idiom", i == blank ? "" : c, "rightKey", c, "isSpace", i == blank,
                    "isSelect", false, "isShowAnim", false, "isComplete", false, "isDisIdiom", false));
        }
        JsonArray chars = new JsonArray();
        chars.add(String.valueOf(idiom.charAt(blank)));
        String other = BANK[(level + 1) % BANK.length] + BANK[(level + 5) % BANK.length];
        for (int i = 0; i < 3; i++) {
            chars.add(String.valueOf(other.charAt(i * 2 + 1)));
        }
        JsonArray answer = new JsonArray();
        answer.add(String.valueOf(idiom.charAt(blank)));
        JsonArray idioms = new JsonArray();
        idioms.add(obj("chars", chars, "grids", grids));
        JsonObject questions = obj("id", level, "question_num", u.answerLevel + 1, "answer_str", answer, "idiom", idioms);
        return obj("live", Endpoints.live(u), "questions", questions, "remove_red_num", 0, "withdrawal_limit", "0.3",
                "level_video_switch", 0, "question_red_record", u.taskTimes.containsKey("pass:" + u.answerLevel));
    }

    /** Right when id is the user's current question and answer is its blank character. */
    static boolean check(ReplacementServer.User u, int id, String answer) {
        int level = u.answerLevel % BANK.length;
        return id == level && String.valueOf(BANK[level].charAt(blank(level))).equals(answer);
    }

    /** The picture-guess question of the user's picture level: the idiom's characters mixed with others. */
    static JsonObject picQuestion(ReplacementServer.User u) {
        int level = u.taskTimes.getOrDefault("picLevel", 0);
        String idiom = BANK[(level + 3) % BANK.length];
        String other = BANK[(level + 7) % BANK.length];
        JsonArray mixed = new JsonArray();
        for (int i = 0; i < 4; i++) {
            mixed.add(String.valueOf(idiom.charAt((i * 3 + level) % 4)));
            mixed.add(String.valueOf(other.charAt(i)));
        }
        JsonObject q = obj("id", level, "rightStr", idiom, "topic", "看图猜成语 第" + (level + 1) + "题", "mixedCharacter", mixed);
        int exp = u.taskTimes.getOrDefault("picExp", 0);
        return obj("isFinish", 0, "redNum", level / 5, "allRealGold", u.gold / 10000.0, "xRealGold", 0.0, "exp", exp,
                "kdcAdRate", 0, "withdrawalLimit", "0.3", "qestion", q, "redPacketProgress", obj("start", level % 5 + 1, "end", 5),
                "tipNum", 3, "tipNumAdd", 0, "removeInterferenceNum", 3, "removeInterferenceNumAdd", 0);
    }
}
