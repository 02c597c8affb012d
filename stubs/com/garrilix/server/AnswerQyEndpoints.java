// Part of the replacement for the app's backend server (see ReplacementServer): the 1000-yuan idiom challenge's
// answering page (AnswerQYFragment). Each level is a board of two idioms with blanks; the keys are the blanks'
// characters plus decoys. A level is passed by submitting the question the server gave (its id and number),
// which costs one energy; every third level opens a red packet, every fifth a withdraw step. The challenge's rules
// page (static/rules/challenge.html) states these tables; the home, the answer wallet and the config link to it.
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import static com.garrilix.server.ReplacementServer.User;
import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.num;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class AnswerQyEndpoints {
    private static final String[] BANK = {"画蛇添足", "守株待兔", "亡羊补牢", "对牛弹琴", "井底之蛙", "刻舟求剑",
            "掩耳盗铃", "拔苗助长", "叶公好龙", "杯弓蛇影", "胸有成竹", "望梅止渴", "一鸣惊人", "卧薪尝胆"};
    /** Levels to pass for the challenge's cash, the cash, and the challenge's length in seconds. */
    static final int CG_LEVELS = 1000;
    static final String CG_CASH = "1000";
    static final int CG_SECONDS = 7 * 86400;
    /** Levels per red packet and per withdraw step; daily fast passes and video passes. */
    static final int RED_EVERY = 3;
    static final int TX_EVERY = 5;
    /** Cash (yuan) of a withdraw step. */
    static final String TX_CASH = "0.3";
    static final int FAST_PASSES = 3;
    static final int VIDEO_PASSES = 5;

    private AnswerQyEndpoints() {
    }

    /** Gold of the red packet of red-packet level {@code level}. */
    private static int redGold(int level) {
        return 500 + 100 * (level / RED_EVERY);
    }

    /** The challenge's rules page, where every answer's rules link (ctivity_rules_link) points. */
    static String rulesLink() {
        return ReplacementServer.baseUrl() + "static/rules/challenge.html";
    }

    /** The rules page's text: the challenge's length and prize, what its levels pay up to the first level that pays both. */
    private static String rules() {
        StringBuilder s = new StringBuilder("<html><body><h3>活动规则</h3><p>报名后" + CG_SECONDS / 86400 + "天内闯过" + CG_LEVELS
                + "关可得" + CG_CASH + "元现金。每闯一关消耗1点能量；每天可快速通关" + FAST_PASSES + "次、看视频过关" + VIDEO_PASSES + "次。</p><p>");
        for (int n = 1; n <= RED_EVERY * TX_EVERY; n++) {
            String pay = (n % RED_EVERY == 0 ? "、红包" + redGold(n) + "金币" : "") + (n % TX_EVERY == 0 ? "、可提现" + TX_CASH + "元" : "");
            if (!pay.isEmpty()) {
                s.append("第").append(n).append("关").append(pay.substring(1)).append("；");
            }
        }
        return s.append("以此类推。</p><p>").append(IdiomEndpoints.taskRules()).append("</p></body></html>").toString();
    }

    /** The idiom on board row {@code row} of level {@code level}. */
    private static String idiom(int level, int row) {
        return BANK[(level * 2 + row) % BANK.length];
    }

    /** Blank positions in an idiom of the level: one on the first row, two on the second. */
    private static int[] blanks(int level, int row) {
        int a = (level + row) % 4;
        return row == 0 ? new int[]{a} : new int[]{a, (a + 2) % 4};
    }

    private static boolean isBlank(int[] blanks, int i) {
        for (int b : blanks) {
            if (b == i) {
                return true;
            }
        }
        return false;
    }

    static JsonObject question(User u) {
        int level = u.answerLevel;
        JsonArray idioms = new JsonArray();
        List<String> keys = new ArrayList<>();
        for (int row = 0; row < 2; row++) {
            String idiom = idiom(level, row);
            int[] blanks = blanks(level, row);
            JsonArray chars = new JsonArray();
            JsonArray grids = new JsonArray();
            for (int i = 0; i < idiom.length(); i++) {
                String c = String.valueOf(idiom.charAt(i));
                chars.add(c);
                // rows 2 and 5 of the 9 x 9 board, from the third column
                grids.add(obj("id", (2 + row * 3) * 9 + 2 + i, "isSpace", isBlank(blanks, i)));
                if (isBlank(blanks, i)) {
                    keys.add(c);
                }
            }
            idioms.add(obj("chars", chars, "grids", grids));
        }
        String decoys = BANK[(level * 2 + 5) % BANK.length];
        for (int i = 0; keys.size() < 8 && i < decoys.length(); i++) {
            keys.add(String.valueOf(decoys.charAt(i)));
        }
        Collections.shuffle(keys, new Random(level));
        JsonArray answer = new JsonArray();
        for (String k : keys) {
            answer.add(k);
        }
        JsonObject questions = obj("id", level + 1, "question_num", level + 1, "answer_str", answer, "idiom", idioms);
        JsonObject q = obj("live", Endpoints.live(u), "questions", questions, "remove_red_num", 0,
                "withdrawal_limit", "0.3", "level_video_switch", 0, "question_red_record", u.taskTimes.containsKey("pass:" + level));
        rates(u, q, false);
        q.add("cgInfo", cgInfo(u));
        return q;
    }

    /**
     * Progress towards the next red packet and the next withdraw step (start equal to end: reached by the level
     * just passed). A loaded question counts red-packet progress from 0, as its packet was offered on the answer.
     */
    private static void rates(User u, JsonObject o, boolean answered) {
        int passed = u.answerLevel;
        o.addProperty("level_rate_start", answered && passed > 0 && passed % RED_EVERY == 0 ? RED_EVERY : passed % RED_EVERY);
        o.addProperty("level_rate_end", RED_EVERY);
        o.addProperty("withdraw_rate_start", passed > 0 && passed % TX_EVERY == 0 ? TX_EVERY : passed % TX_EVERY);
        o.addProperty("withdraw_rate_end", TX_EVERY);
    }

    private static int used(User u, String what) {
        return u.taskTimes.getOrDefault(what + ":" + today(), 0);
    }

    private static JsonObject cgInfo(User u) {
        int left = Math.max(0, CG_LEVELS - u.answerLevel);
        JsonArray gks = new JsonArray();
        for (int n = Math.max(1, u.answerLevel - 1); n <= u.answerLevel + 3; n++) {
            gks.add(obj("gkNum", n, "gkStatus", n <= u.answerLevel ? 2 : n == u.answerLevel + 1 ? 1 : 0,
                    "withdraMsg", n % TX_EVERY == 0 ? "可提现" + TX_CASH + "元" : "", "currentGk", u.answerLevel + 1));
        }
        return obj("fastNum", Math.max(0, FAST_PASSES - used(u, "fastPass")),
                "adReward", obj("cgLookSkipDayNum", Math.max(0, VIDEO_PASSES - used(u, "videoPass")), "cgLookSkipCd", 0, "gqNum", 1),
                "cashMoney", CG_CASH, "cj_cd_time", 0, "cj_surplus_count", Math.max(0, Endpoints.LOTTERY_DRAWS - u.lotteryDraws),
                "disable_msg", "", "distanceGk", left, "cgNum", u.answerLevel, "gkList", gks, "partTime", 0, "partTimeMax", 0,
                "remainingTime", remaining(u), "sjjsb_time", 0, "isSign", today().equals(u.lastSignDay) ? 1 : 0, "is_disable", false);
    }

    /**
     * 1 before the user's first sign-up (the home offers the challenge), 2 while his challenge runs, 3 once it is over
     * (all levels passed or its time used up: the home shows the result once, then leads to the classic quiz).
     */
    static int cgStatus(User u) {
        return !u.signedUp ? 1 : u.answerLevel < CG_LEVELS && remaining(u) > 0 ? 2 : 3;
    }

    private static int remaining(User u) {
        int start = u.taskTimes.computeIfAbsent("cgStart", k -> (int) (System.currentTimeMillis() / 1000));
        return Math.max(0, start + CG_SECONDS - (int) (System.currentTimeMillis() / 1000));
    }

    static void install() {
        ReplacementServer.file("rules/challenge.html", rules().getBytes(StandardCharsets.UTF_8));
        // the challenge home: status, lives, progress of a running challenge, the next withdraw step; cgadopt: while a
        // withdraw step reached is not withdrawn (queryPairSeven), the seconds it waits (the challenge's time left)
        onUser("queryAnswerHome", (u, p) -> {
            int toNext = TX_EVERY - u.answerLevel % TX_EVERY;
            int adopt = u.answerLevel / TX_EVERY > u.taskTimes.getOrDefault("cgTx", 0) ? remaining(u) : 0;
            JsonObject home = obj("bind_phone", !u.phone.isEmpty(), "bmCgStatus", cgStatus(u),
                    "bm_count", u.taskTimes.getOrDefault("cgSignups", 0), "cgadopt", adopt, "withdrawalLimit", u.money(),
                    "live", Endpoints.live(u), "is_task_tip", false, "ctivity_rules_link", rulesLink(),
                    "drawRule", obj("money", "0", "num", toNext, "routine_money", TX_CASH));
            if (cgStatus(u) == 2) {
                home.add("cgingInfo", cgInfo(u));
            }
            return ok(home);
        });
        // signing up starts a challenge (once while one runs)
        onUser("queryHome", (u, p) -> {
            if (cgStatus(u) == 2) {
                return ok(obj("bm_is_success", "0", "msg", "已报名"));
            }
            u.signedUp = true;
            u.taskTimes.put("cgStart", (int) (System.currentTimeMillis() / 1000));
            u.taskTimes.merge("cgSignups", 1, Integer::sum);
            return ok(obj("bm_is_success", "1", "msg", "报名成功"));
        });
        // the last challenge's result: 5 won, 2 failed, 1 still running or none
        onUser("queryDefault", (u, p) -> ok(obj("bm_cg_status", !u.signedUp || cgStatus(u) == 2 ? 1
                : u.answerLevel >= CG_LEVELS ? 5 : 2)));
        // the challenge ranking by levels passed
        onUser("queryByTag", (u, p) -> {
            List<User> all = ReplacementServer.byGold();
            all.sort((a, b) -> b.answerLevel - a.answerLevel);
            JsonArray list = new JsonArray();
            int rank = 0;
            for (User other : all) {
                list.add(obj("rank", ++rank, "name", other.nickname, "pass_num", other.answerLevel, "head_img", other.pic));
            }
            return ok(obj("list", list));
        });
        onUser("getQuestionIdiom", (u, p) -> ok(question(u)));
        // right when the submitted question is the one the server gave; video "1" passes it by a video pass
        onUser("submitAnswer", (u, p) -> {
            boolean video = "1".equals(first(p, "video"));
            boolean right = num(p, "questions_id", -1) == u.answerLevel + 1 && num(p, "questions_num", -1) == u.answerLevel + 1;
            if (right && video) {
                if (used(u, "videoPass") >= VIDEO_PASSES) {
                    return fail(400, "今日看视频过关次数已用完");
                }
                u.taskTimes.merge("videoPass:" + today(), 1, Integer::sum);
            } else if (right) {
                if (u.lives <= 0) {
                    return fail(400, "能量值不足");
                }
                u.lives--;
            }
            if (right) {
                u.answerLevel++;
            }
            JsonObject result = obj("right", right, "user_live", Endpoints.live(u), "finishCg", u.answerLevel >= CG_LEVELS,
                    "withdraw_rule_msg", "", "level_video_switch", 0, "question_red_record", u.taskTimes.containsKey("pass:" + u.answerLevel));
            rates(u, result, true);
            return ok(result);
        });
        onUser("fastAdPass", (u, p) -> {
            if (used(u, "fastPass") >= FAST_PASSES) {
                return fail(400, "今日快速通关次数已用完");
            }
            u.taskTimes.merge("fastPass:" + today(), 1, Integer::sum);
            return ok(obj("msg", "快速通关"));
        });
        // the red packet of a passed red-packet level, once
        onUser("passRed", (u, p) -> {
            int level = num(p, "passLevel", -1);
            if (level <= 0 || level > u.answerLevel || level % RED_EVERY != 0) {
                return fail(400, "本关没有红包");
            }
            if (u.taskTimes.containsKey("pass:" + level)) {
                return fail(400, "本关红包已领取");
            }
            u.taskTimes.put("pass:" + level, 1);
            int g = redGold(level);
            u.earn("闯关红包", g);
            return ok(obj("red", String.format(Locale.US, "%.2f", g / 10000.0), "balance", u.money(), "gold", g,
                    "red_msg", "闯过第" + level + "关", "live", Endpoints.live(u)));
        });
        // leaving the page: offers what the user still has today (lottery, sign-in, video pass), else a reminder
        onUser("answerBack", (u, p) -> {
            int left = TX_EVERY - u.answerLevel % TX_EVERY;
            int offer = u.lotteryDraws < Endpoints.LOTTERY_DRAWS ? 2 : !today().equals(u.lastSignDay) ? 4
                    : used(u, "videoPass") < VIDEO_PASSES ? 3 : 5;
            return ok(obj("outres", obj("p", offer, "is_show", u.answerLevel > 0 || u.gold > 0 ? 1 : 0,
                    "tip_obj", obj("date", today(), "title_msg", "再闯" + left + "关可提现", "title_msg_sub", ""))));
        });
    }
}
