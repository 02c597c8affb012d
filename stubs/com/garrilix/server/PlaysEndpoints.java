// Part of the replacement for the app's backend server (see ReplacementServer): the quizzes of the plays pages,
// each filling the blank of an idiom from four characters: the idiom quiz (AnswerIdiomPresenter: page, answer by
// the chosen character's index, a red packet for a right or a wrong answer, commit), answer king
// (AnswerKingPresenter: page, answer, red packet plain or double) and guess idiom (GuessIdiomPresenter through
// ResultLoader: query = page, remove = next question, submit = answer).
// State per user in taskTimes: "ai:level", "ai:answer" (1 right, 2 wrong), "ai:red"; "ak:level", "ak:red";
// "gi:level", "gi:session" (the open question's session, 0 when none).
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.num;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;

final class PlaysEndpoints {
    /** No two idioms share a character at the same place, so the four options of a question differ. */
    private static final String[] BANK = {"画蛇添足", "守株待兔", "亡羊补牢", "对牛弹琴", "井底之蛙", "刻舟求剑", "掩耳盗铃", "胸有成竹"};
    private static final int IDIOM_RED = 100;
    private static final int IDIOM_WRONG_RED = 20;
    private static final int KING_RED = 100;
    private static final int GUESS_GOLD = 50;

    private PlaysEndpoints() {
    }

    /** The character left blank in question n. */
    static String right(int n) {
        return String.valueOf(BANK[n % BANK.length].charAt(n % 4));
    }

    /** Question n: the idiom with its blank, and four characters at that place, the right one among them. */
    static JsonObject question(int n) {
        String idiom = BANK[n % BANK.length];
        JsonArray options = new JsonArray();
        for (int i = 0; i < 4; i++) {
            options.add(String.valueOf(BANK[(n + (i + n * 3) % 4) % BANK.length].charAt(n % 4)));
        }
        return obj("question", idiom.substring(0, n % 4) + "＿" + idiom.substring(n % 4 + 1), "options", options);
    }

    private static JsonObject red(ReplacementServer.User u, int gold) {
        u.earn("答题红包", gold);
        return obj("gold", gold, "total", u.gold);
    }

    static void install() {
        // ---- idiom quiz
        onUser("fetchIdiomPage", (u, p) -> {
            int n = u.taskTimes.getOrDefault("ai:level", 0);
            JsonObject page = question(n);
            page.addProperty("level", n + 1);
            return ok(page);
        });
        onUser("submitIdiomAnswer", (u, p) -> {
            if (u.taskTimes.containsKey("ai:answer")) {
                return fail(400, "本题已作答");
            }
            int n = u.taskTimes.getOrDefault("ai:level", 0);
            int id = num(p, "id", -1);
            boolean right = id >= 0 && id < 4 && question(n).getAsJsonArray("options").get(id).getAsString().equals(right(n));
            u.taskTimes.put("ai:answer", right ? 1 : 2);
            return ok(obj("right", right, "rightAnswer", right(n)));
        });
        onUser("fetchKingRedTrue", (u, p) -> idiomRed(u, 1, IDIOM_RED));
        onUser("fetchKingRedFalse", (u, p) -> idiomRed(u, 2, IDIOM_WRONG_RED));
        onUser("execute", (u, p) -> {
            Integer answer = u.taskTimes.remove("ai:answer");
            if (answer == null) {
                return fail(400, "请先作答");
            }
            u.taskTimes.remove("ai:red");
            int level = u.taskTimes.merge("ai:level", 1, Integer::sum);
            return ok(obj("level", level + 1));
        });

        // ---- answer king
        onUser("fetchAnswerKingPage", (u, p) -> {
            int n = u.taskTimes.getOrDefault("ak:level", 0);
            JsonObject page = question(n + 3);
            page.addProperty("id", n);
            page.addProperty("level", n + 1);
            page.addProperty("gold", u.gold);
            return ok(page);
        });
        onUser("submitAnswerKing", (u, p) -> {
            int n = u.taskTimes.getOrDefault("ak:level", 0);
            if (num(p, "id", -1) != n) {
                return fail(400, "题目已更新");
            }
            boolean right = right(n + 3).equals(first(p, "answer"));
            u.taskTimes.put("ak:level", n + 1);
            if (right) {
                u.taskTimes.put("ak:red", 1);
            }
            return ok(obj("right", right, "rightAnswer", right(n + 3)));
        });
        onUser("fetchAnswerKingRed", (u, p) -> kingRed(u, KING_RED));
        onUser("fetchAnswerKingDoubleRed", (u, p) -> kingRed(u, KING_RED * 2));

        // ---- guess idiom
        onUser("query", (u, p) -> ok(obj("level", u.taskTimes.getOrDefault("gi:level", 0) + 1, "gold", u.gold,
                "rounds", 3, "seconds", 5)));
        onUser("remove", (u, p) -> {
            int session = u.taskTimes.merge("gi:sessions", 1, Integer::sum);
            u.taskTimes.put("gi:session", session);
            JsonObject q = question(u.taskTimes.getOrDefault("gi:level", 0) + 5);
            q.addProperty("sessionId", String.valueOf(session));
            return ok(q);
        });
        onUser("submit", (u, p) -> {
            int session = u.taskTimes.getOrDefault("gi:session", 0);
            if (session == 0 || num(p, "sessionId", -1) != session) {
                return fail(400, "本题已结束");
            }
            u.taskTimes.put("gi:session", 0);
            int n = u.taskTimes.getOrDefault("gi:level", 0) + 5;
            boolean right = right(n).equals(first(p, "answer"));
            if (right) {
                u.taskTimes.merge("gi:level", 1, Integer::sum);
                u.earn("成语竞猜", GUESS_GOLD);
            }
            return ok(obj("right", right, "rightAnswer", right(n), "gold", right ? GUESS_GOLD : 0));
        });
    }

    /** The idiom quiz's one red packet per answered question, asked for a right (1) or a wrong (2) answer. */
    private static ReplacementServer.Answer idiomRed(ReplacementServer.User u, int answer, int gold) {
        if (u.taskTimes.getOrDefault("ai:answer", 0) != answer || u.taskTimes.containsKey("ai:red")) {
            return fail(400, "没有可领取的红包");
        }
        u.taskTimes.put("ai:red", 1);
        return ok(red(u, gold));
    }

    /** The red packet a right answer-king answer left. */
    private static ReplacementServer.Answer kingRed(ReplacementServer.User u, int gold) {
        if (u.taskTimes.remove("ak:red") == null) {
            return fail(400, "没有可领取的红包");
        }
        return ok(red(u, gold));
    }
}
