// Part of the replacement for the app's backend server (see ReplacementServer): the classic idiom quiz
// (AnswerIdiomNewFragment's AnswerListener) and the answer wallet's level-withdraw tasks (UserWalletFragment).
// State per user: answerLevel and lives (shared with the challenge quiz), the quiz's unopened red packets
// ("idiomRed"), the day's free lives ("idiomFree:<day>") and the withdraw records.
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.num;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class IdiomEndpoints {
    private static final int FREE_LIVES_A_DAY = 5;
    private static final int WRONG_ANSWER_COST = 1;
    private static final int RED_SLOTS = 6;
    /** Level-withdraw tasks: amount in yuan and the levels to pass first. */
    private static final double[] TASK_MONEY = {0.05, 1, 5, 10};
    private static final int[] TASK_LEVELS = {1, 5, 20, 50};

    private IdiomEndpoints() {
    }

    /** The level-withdraw tasks in words, for the challenge's rules page. */
    static String taskRules() {
        StringBuilder s = new StringBuilder("闯关提现：");
        for (int i = 0; i < TASK_MONEY.length; i++) {
            s.append(describe(i)).append("，");
        }
        return s.append("每档一次。").toString();
    }

    /** Level-withdraw task i in words, as the wallet lists it: 闯过5关可提现1.00元. */
    private static String describe(int i) {
        return String.format(Locale.US, "闯过%d关可提现%.2f元", TASK_LEVELS[i], TASK_MONEY[i]);
    }

    static JsonObject live(ReplacementServer.User u) {
        JsonObject live = Endpoints.live(u);
        live.addProperty("video_day_num", FREE_LIVES_A_DAY - u.taskTimes.getOrDefault("idiomFree:" + today(), 0));
        live.addProperty("video_num", 1);
        live.addProperty("free_power_num_admin", "0");
        return live;
    }

    private static int reds(ReplacementServer.User u) {
        return u.taskTimes.getOrDefault("idiomRed", 0);
    }

    static void install() {
        // the lives page that the quiz's 加体力 opens (ti_li_url)
        ReplacementServer.file("rules/lives.html", ("<html><body><h3>体力规则</h3><p>每答错一题扣" + WRONG_ANSWER_COST
                + "点体力，体力为0时不能答题；体力最多" + Endpoints.MAX_LIVES + "点；每天可免费领取" + FREE_LIVES_A_DAY
                + "次体力，每次1点。</p></body></html>").getBytes(StandardCharsets.UTF_8));
        onUser("idiomQuestion", (u, p) -> {
            JsonObject q = Idioms.question(u);
            q.addProperty("ti_li_url", ReplacementServer.baseUrl() + "static/rules/lives.html");
            q.add("live", live(u));
            q.addProperty("remove_red_num", reds(u));
            q.addProperty("withdrawal_limit", u.money());
            q.add("user_profile", obj("close_red_num", 0));
            return ok(q);
        });
        onUser("idiomAnswer", (u, p) -> {
            if (u.lives <= 0) {
                return fail(400, "体力不足");
            }
            boolean right = Idioms.check(u, num(p, "questions_id", -1), first(p, "answer"));
            if (right) {
                u.answerLevel++;
                u.taskTimes.merge("idiomRed", 1, Integer::sum);
            } else {
                u.lives -= WRONG_ANSWER_COST;
            }
            int rate = right && u.answerLevel % 5 == 0 ? 5 : u.answerLevel % 5;
            return ok(obj("right", right, "user_live", live(u), "finishCg", false, "withdraw_rule_msg",
                    right ? "" : "答错扣" + WRONG_ANSWER_COST + "点体力", "withdraw_rate_start", rate, "withdraw_rate_end", 5));
        });
        onUser("idiomPassRed", (u, p) -> {
            int level = num(p, "passLevel", -1);
            if (level <= 0 || level > u.answerLevel) {
                return fail(400, "本关没有红包");
            }
            if (u.taskTimes.containsKey("idiomPass:" + level)) {
                return fail(400, "本关红包已领取");
            }
            u.taskTimes.put("idiomPass:" + level, 1);
            int g = 500 + 100 * level;
            u.earn("成语闯关红包", g);
            return ok(obj("red", String.format(Locale.US, "%.2f", g / 10000.0), "balance", u.money(), "gold", g,
                    "red_msg", "闯过第" + level + "关", "live", live(u)));
        });
        onUser("idiomFreeLife", (u, p) -> {
            String key = "idiomFree:" + today();
            if (u.lives >= Endpoints.MAX_LIVES) {
                return fail(400, "体力已满");
            }
            if (u.taskTimes.getOrDefault(key, 0) >= FREE_LIVES_A_DAY) {
                return fail(400, "今日免费体力已领完");
            }
            u.taskTimes.merge(key, 1, Integer::sum);
            u.lives++;
            return ok(live(u));
        });
        onUser("idiomPage", (u, p) -> ok(obj("live", live(u), "remove_red_num", reds(u), "withdrawalLimit", u.money())));
        onUser("idiomRedList", (u, p) -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < RED_SLOTS; i++) {
                list.add(obj("index", i, "status", reds(u) > 0 ? 1 : 0));
            }
            return ok(list);
        });
        onUser("idiomOpenRed", (u, p) -> {
            int index = num(p, "index", -1);
            if (index < 0 || index >= RED_SLOTS) {
                return fail(400, "红包不存在");
            }
            if (reds(u) <= 0) {
                return fail(400, "今日红包已拆完，请明日再来");
            }
            u.taskTimes.merge("idiomRed", -1, Integer::sum);
            int g = 200 + 50 * index;
            u.earn("拆红包", g);
            return ok(obj("red", String.format(Locale.US, "%.2f", g / 10000.0), "balance", u.money(), "gold", g,
                    "red_msg", "拆红包", "live", live(u)));
        });
    }

    private static boolean withdrawn(ReplacementServer.User u, int id) {
        for (JsonObject w : u.withdraws) {
            if ("answer".equals(w.get("type").getAsString()) && String.valueOf(id).equals(w.get("withdraw_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The answer wallet: balance, binds, lives and the level-withdraw tasks with their state. */
    static ReplacementServer.Answer walletData(ReplacementServer.User u, Map<String, String> p) {
        JsonArray rules = new JsonArray();
        for (int i = 0; i < TASK_MONEY.length; i++) {
            int id = i + 1;
            int status = withdrawn(u, id) ? 3 : u.answerLevel >= TASK_LEVELS[i] ? 2 : 1;
            String money = String.format(Locale.US, "%.2f", TASK_MONEY[i]);
            rules.add(obj("withdraw_id", id, "money", money, "describe", describe(i),
                    "withdraw_status", status, "pass_num", Math.min(u.answerLevel, TASK_LEVELS[i]), "need_num", TASK_LEVELS[i],
                    "captcha_id", "", "verify_mode", "", "is_verify_phone", 0, "is_verify_captcha", false, "jlsp_num", 0));
        }
        return ok(obj("bind_wx", !u.openid.isEmpty(), "bind_zfb", !u.alipayId.isEmpty(), "bmCgStatus", AnswerQyEndpoints.cgStatus(u),
                "lives", u.lives, "money", u.money(), "video_day_num", u.actions.getOrDefault("video", 0),
                "ctivity_rules_link", AnswerQyEndpoints.rulesLink(),
                "level_withdraw", obj("title", "闯关提现", "desc", "闯关越多，可提现越多", "rule_list", rules)));
    }

    /** A level-withdraw task's payout: prepay "1" checks, "2" pays (Endpoints.withdraw). */
    static ReplacementServer.Answer walletWithdraw(ReplacementServer.User u, Map<String, String> p) {
        int id = num(p, "withdraw_id", 0);
        if (id < 1 || id > TASK_MONEY.length) {
            return fail(400, "提现任务不存在");
        }
        if (u.answerLevel < TASK_LEVELS[id - 1]) {
            return fail(400, "再闯" + (TASK_LEVELS[id - 1] - u.answerLevel) + "关可提现");
        }
        if (withdrawn(u, id)) {
            return fail(400, "已提现");
        }
        p.put("money", String.format(Locale.US, "%.2f", TASK_MONEY[id - 1]));
        p.put("type", "answer");
        return Endpoints.withdraw(u, p, obj("withdraw_id", id));
    }
}
