// Part of the replacement for the app's backend server (see ReplacementServer): the daily task list and its
// task withdraw (cddn TaskFragment / TaskViewModel), and the new user's seven-day sign-in cash-out (SignInHelper).
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;

import static com.garrilix.server.ReplacementServer.User;
import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class TaskEndpoints {

    /** Rule tasks: rule_id, title, times needed, cash (yuan). Rule 1 counts idiom levels passed, rule 6 nine-grid draws,
     * rule 3 the day's red-envelope rain rounds. */
    static final Object[][] RULES = {{1, "闯关成语3关", 3, 0.3}, {6, "九宫格抽奖3次", 3, 0.5}, {3, "玩红包雨3次", 3, 0.3}};
    /** Cash of the seven sign-in days (yuan). */
    static final double[] SIGN_MONEY = {0.3, 0.5, 0.5, 0.8, 0.8, 1.0, 2.0};

    private TaskEndpoints() {
    }

    /** How far the user got in a rule's action since he took the task on today; -1 when not taken on. */
    static int progress(User u, int rule) {
        Integer start = u.taskTimes.get("dtask:start:" + rule + ":" + today());
        return start == null ? -1 : count(u, rule) - start;
    }

    private static int count(User u, int rule) {
        return rule == 1 ? u.answerLevel : rule == 3 ? u.taskTimes.getOrDefault("redrain:" + today(), 0)
                : u.taskTimes.getOrDefault("nine:drawn", 0);
    }

    private static Object[] rule(String id) {
        for (Object[] r : RULES) {
            if (String.valueOf(r[0]).equals(id)) return r;
        }
        return null;
    }

    private static boolean paid(User u, Object rule) {
        return u.taskTimes.containsKey("dtask:tx:" + rule + ":" + today());
    }

    /** A rule task as a page's task-complete answer gives it: today's progress (0 when not taken on), need, paid out. */
    static JsonObject taskState(User u, int rule) {
        return obj("finish_num", Math.max(0, progress(u, rule)), "need_num", rule(String.valueOf(rule))[2], "is_tx", paid(u, rule));
    }

    static JsonObject taskList(User u) {
        JsonArray list = new JsonArray();
        for (Object[] r : RULES) {
            int done = progress(u, (Integer) r[0]);
            int need = (Integer) r[2];
            boolean tx = paid(u, r[0]);
            list.add(obj("rule_id", r[0], "title", r[1], "need_num", need, "finish_num", Math.min(done, need), "is_tx", tx,
                    "money", r[3], "content", "完成可提现<font color='#FA6134'>" + r[3] + "元</font>",
                    "btnContent", done < 0 ? "去完成" : done < need ? "进行中" : tx ? "已提现" : "去提现",
                    "lives", u.lives, "video_day_num", Math.max(0, 10 - u.taskTimes.getOrDefault("video:" + today(), 0)),
                    "video_num", Endpoints.MAX_LIVES - u.lives, "free_power_num", Endpoints.MAX_LIVES - u.lives,
                    "bmCgStatus", 0, "is_verify_phone", false, "is_verify_captcha", false, "jlsp_num", 0));
        }
        int videos = u.taskTimes.getOrDefault("video:" + today(), 0);
        list.add(obj("rule_id", 0, "task_id", 9000, "title", "看视频领金币", "url", "virtual://task?task=rewardVideo",
                "rewardGold", Endpoints.VIDEO_GOLD, "content", "今日已看" + videos + "次", "btnContent", "去观看", "jlsp_num", 1));
        list.add(obj("rule_id", 0, "task_id", 9001, "title", "猜成语赢现金", "url", "virtual://task?task=qwccy",
                "content", "去猜成语页闯关", "btnContent", "去闯关", "jlsp_num", 0));
        return obj("bind_ali", !u.alipayId.isEmpty(), "bind_wx", !u.openid.isEmpty(), "list", list);
    }

    /** The new-user sign-in day (1..7) of today, counted from the day the user first came; 8 and on is past. */
    static int signDay(User u) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(u.regDay), LocalDate.parse(today())) + 1;
    }

    static boolean signed(User u, int day) {
        return u.taskTimes.containsKey("nsign:" + day);
    }

    static JsonObject signInList(User u) {
        int today = signDay(u);
        JsonArray days = new JsonArray();
        boolean finished = today > SIGN_MONEY.length;
        for (int day = 1; day <= SIGN_MONEY.length; day++) {
            boolean isSigned = signed(u, day);
            String status = isSigned ? "已提现" : day < today ? "已过期" : day == today ? "待提现" : "待解锁";
            days.add(obj("day", day, "is_today", day == today, "is_signed", isSigned ? 1 : 0, "status", status,
                    "money", SIGN_MONEY[day - 1], "jiaobiao", SIGN_MONEY[day - 1] + "元", "type", "newSignIn", "withdraw_id", day,
                    "jlsp_num", 0, "is_verify_phone", false, "is_verify_captcha", false, "captcha_id", "", "itemType", day == 7 ? 1 : 0));
        }
        return obj("bind_ali", !u.alipayId.isEmpty(), "signed_finish", finished || signed(u, SIGN_MONEY.length), "daily_gold", days);
    }

    /** Checks the cash-out (prepay 1), or pays it (prepay 2): the account of pay_type must be bound. */
    private static ReplacementServer.Answer payOut(User u, Map<String, String> p, String money, String id, String key) {
        String payType = first(p, "pay_type");
        if ("2".equals(payType) ? u.alipayId.isEmpty() : u.openid.isEmpty()) {
            return fail(400, "请先绑定" + ("2".equals(payType) ? "支付宝" : "微信") + "账户");
        }
        boolean pay = "2".equals(first(p, "prepay"));
        if (pay) {
            u.taskTimes.put(key, 1);
            u.withdraws.add(obj("withdraw_id", id, "money", money, "type", first(p, "type"), "pay_type", payType,
                    "time", today(), "status", 1));
        }
        return ok(obj("money", money, "bind_ali", !u.alipayId.isEmpty(), "payType", Integer.parseInt(payType.isEmpty() ? "0" : payType),
                "withdraw_tips", pay ? "提现" + money + "元成功" : "可提现" + money + "元"));
    }

    static void install() {
        onUser("dailyTaskList", (u, p) -> ok(taskList(u)));
        // takes a rule task on: its progress counts from the user's count now
        onUser("dailyTaskStart", (u, p) -> {
            Object[] r = rule(first(p, "rule_id"));
            if (r == null) {
                return fail(400, "任务不存在");
            }
            u.taskTimes.putIfAbsent("dtask:start:" + r[0] + ":" + today(), count(u, (Integer) r[0]));
            return ok(obj("rule_id", r[0], "finish_num", Math.max(0, progress(u, (Integer) r[0]))));
        });
        onUser("dailyTaskWithdraw", (u, p) -> {
            Object[] r = rule(first(p, "rule_id"));
            if (r == null) {
                return fail(400, "任务不存在");
            }
            if (progress(u, (Integer) r[0]) < (Integer) r[2]) {
                return fail(400, "任务未完成");
            }
            if (paid(u, r[0])) {
                return fail(400, "今日已提现");
            }
            return payOut(u, p, String.format(Locale.US, "%.2f", (Double) r[3]), "task" + r[0], "dtask:tx:" + r[0] + ":" + today());
        });
        onUser("newSignInList", (u, p) -> ok(signInList(u)));
        // the sign-in cash-out of today's day (withdraw_id): prepay 1 checks it, prepay 2 signs the day and pays it
        onUser("answerSignIn", (u, p) -> {
            int day = signDay(u);
            if (day > SIGN_MONEY.length || !String.valueOf(day).equals(first(p, "withdraw_id"))) {
                return fail(400, "不在签到时间内");
            }
            if (signed(u, day)) {
                return fail(400, "今日已签到");
            }
            return payOut(u, p, String.format(Locale.US, "%.2f", SIGN_MONEY[day - 1]), "sign" + day, "nsign:" + day);
        });
    }
}
