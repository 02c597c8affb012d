// Part of the replacement for the app's backend server (see ReplacementServer): the old home feed with its daily ATM
// page, the "me" page and the home gold-reward widget. Each answer is computed from the request and the user's state.
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import static com.garrilix.server.ReplacementServer.User;
import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class WalkFeedEndpoints {
    /** Gold-reward tasks a day (requestDpReward hands out one per call up to this many). */
    static final int DP_TASKS = 5;

    /** The daily ATM: the cash of each of the user's first seven days (yuan), his once he has watched ATM_VIDEOS
     * reward videos that day. */
    static final double[] ATM_MONEY = {0.3, 0.3, 0.5, 0.5, 0.8, 0.8, 1.0};
    static final int ATM_VIDEOS = 3;

    private WalkFeedEndpoints() {
    }

    /** The daily ATM page: balance, cash all users withdrew today, today's videos, and the days (status 0 locked,
     * 1 videos to watch, 2 to take, 3 taken, 4 missed; the next day counts down to midnight). */
    static JsonObject dayAtm(User u) {
        int today = TaskEndpoints.signDay(u);
        int videos = u.taskTimes.getOrDefault("video:" + today(), 0);
        long toMidnight = java.time.Duration.between(java.time.LocalDateTime.now(), java.time.LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
        JsonArray days = new JsonArray();
        for (int day = 1; day <= ATM_MONEY.length; day++) {
            boolean taken = u.taskTimes.containsKey("atm:" + day);
            int status = taken ? 3 : day < today ? 4 : day > today ? 0 : videos >= ATM_VIDEOS ? 2 : 1;
            days.add(obj("day", day, "money", String.format(java.util.Locale.US, "%.2f", ATM_MONEY[day - 1]), "status", status,
                    "countdown", day == today + 1 ? toMidnight : 0));
        }
        double sent = 0;
        int users = 0;
        for (User other : ReplacementServer.byGold()) {
            users++;
            for (JsonObject w : other.withdraws) {
                if (today().equals(w.get("time").getAsString())) sent += Double.parseDouble(w.get("money").getAsString());
            }
        }
        return obj("money", u.money(), "sent", String.format(java.util.Locale.US, "%.2f", sent), "online", users,
                "videos", Math.min(videos, ATM_VIDEOS), "need", ATM_VIDEOS, "taken", u.taskTimes.containsKey("atm:" + today),
                "rule", "每天看" + ATM_VIDEOS + "个视频即可领取当天的现金，领取后可立即提现；错过的天数不能补领。", "list", days);
    }

    /** The gold-reward widget's state: today's reward gold, the balance in yuan, the cycles needed, done or not. */
    static JsonObject dpState(User u) {
        int times = u.taskTimes.getOrDefault("dp:" + today(), 0);
        return obj("gold", String.valueOf(u.taskTimes.getOrDefault("dpgold:" + today(), 0)), "redAmount", u.money(),
                "redNeedNewsNum", DP_TASKS, "finish", times >= DP_TASKS);
    }

    /** The home task rows: url "virtual://task?task=KEY"; a task whose reward video has paid shows as taken. */
    static JsonObject tasks(User u, String... keysAndTitles) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < keysAndTitles.length; i += 2) {
            String key = keysAndTitles[i];
            boolean taken = u.taskTimes.containsKey("video:" + key);
            list.add(obj("task_id", key, "title", keysAndTitles[i + 1], "content", "完成任务领金币",
                    "url", "virtual://task?task=" + key, "rewardGold", "bizhi".equals(key) ? "" : String.valueOf(2 * Endpoints.VIDEO_GOLD),
                    "btnContent", taken ? "已领取" : "去完成", "hasGotStepRed", taken, "times", 0, "maxTimes", 0, "countdown", 0,
                    "icon", "", "rewardIcon", "", "tagIcon", ""));
        }
        return obj("type", 4, "data", obj("list", list));
    }

    static String withdrawn(User u) {
        double sum = 0;
        for (JsonObject w : u.withdraws) {
            sum += Double.parseDouble(w.get("money").getAsString());
        }
        return String.format(java.util.Locale.US, "%.2f", sum);
    }

    static void install() {
        // ---- old home feed: row types as HomeTaskModel3 reads them (1 user row, 8 category title, 4 task list)
        onUser("fetchTasks", (u, p) -> {
            JsonArray list = new JsonArray();
            list.add(obj("type", 1, "data", obj("gold", u.gold, "nickname", u.nickname, "oldUser", u.old, "residuetime", 0,
                    "pfhbIcon", "", "yundongRedTime", 0, "baiYuanFinish", true, "sign_hot", "0.30")));
            if (TaskEndpoints.signDay(u) <= ATM_MONEY.length) {
                list.add(obj("type", 17, "data", obj()));
            }
            list.add(obj("type", 8, "data", obj("text", "每日任务")));
            list.add(tasks(u, "rewardVideo", "看视频领金币", "dailyGold", "每日福利", "bizhi", "精美壁纸"));
            return ok(obj("list", list));
        });
        onUser("dayAtmPage", (u, p) -> ok(dayAtm(u)));
        // takes today's cash into the balance once today's videos are watched
        onUser("dayAtmTake", (u, p) -> {
            int day = TaskEndpoints.signDay(u);
            if (day > ATM_MONEY.length) {
                return fail(400, "活动已结束");
            }
            if (u.taskTimes.containsKey("atm:" + day)) {
                return fail(400, "今日现金已领取");
            }
            int videos = u.taskTimes.getOrDefault("video:" + today(), 0);
            if (videos < ATM_VIDEOS) {
                return fail(400, "再看" + (ATM_VIDEOS - videos) + "个视频即可领取");
            }
            u.taskTimes.put("atm:" + day, 1);
            u.earn("每日ATM现金", (int) Math.round(ATM_MONEY[day - 1] * 10000));
            return ok(dayAtm(u));
        });
        onUser("postSign", (u, p) -> {
            if (!u.sign()) {
                return fail(400, "今日已签到");
            }
            int g = Endpoints.SIGN_GOLD[Math.min(u.signDays, Endpoints.SIGN_GOLD.length) - 1];
            u.earn("签到", g);
            return ok(obj("gold", String.valueOf(g)));
        });
        // ---- "me" page: row types as HomeMeModel reads them (2 user card, 4 tasks, 5 entries, 6 divider, 7 company)
        onUser("loadPageData", (u, p) -> {
            if (!"mine".equals(p.get("page"))) {
                return fail(400, "未知页面");
            }
            JsonArray entries = new JsonArray();
            String[][] rows = {{"用户协议", "https://h5.example/agreement"}, {"隐私政策", "https://h5.example/privacy"},
                    {"关于我们", "virtual://tool?task=about"}, {"版本更新", "virtual://tool?task=appUpgrade"},
                    {"联系客服", "https://h5.example/service?uid=" + u.uid}, {"账号设置", "virtual://tool?task=zxzh"}};
            for (String[] row : rows) {
                entries.add(obj("text", row[0], "url", row[1], "notice", ""));
            }
            JsonArray list = new JsonArray();
            list.add(obj("type", 2, "data", obj("gold", u.gold, "nickname", u.nickname, "regTime", u.regDay, "money", u.money(),
                    "withdraw", withdrawn(u), "userhead", u.pic, "ad_word", new JsonArray())));
            list.add(tasks(u, "rewardVideo", "看视频领金币"));
            list.add(obj("type", 6));
            list.add(obj("type", 5, "data", obj("list", entries)));
            list.add(obj("type", 7, "data", obj("text", "© 菠萝充电")));
            return ok(obj("list", list));
        });
        // the gold detail: each gold payment, newest first
        onUser("getProfitList", (u, p) -> {
            JsonArray list = new JsonArray();
            for (int i = u.golds.size() - 1; i >= 0; i--) {
                list.add(u.golds.get(i));
            }
            return ok(obj("gold", String.valueOf(u.gold), "money", u.money(), "list", list));
        });
        // type 2: the reward task was done (its gold is doubled), type 1: it was not
        onUser("reportDpReward", (u, p) -> {
            String task = first(p, "taskId");
            String day = today();
            int issued = u.taskTimes.getOrDefault("dp:" + day, 0);
            if (!task.startsWith("dp") || !task.substring(2).matches("\\d+") || Integer.parseInt(task.substring(2)) > issued
                    || Integer.parseInt(task.substring(2)) < 1) {
                return fail(400, "任务不存在");
            }
            if (u.taskTimes.putIfAbsent("dpreport:" + day + task, 1) != null) {
                return fail(400, "任务已上报");
            }
            int g = "2".equals(p.get("type")) ? 30 : 0;
            u.earn("金币奖励任务", g);
            u.taskTimes.merge("dpgold:" + day, 30 + g, Integer::sum);
            return ok(dpState(u));
        });
        onUser("reportTaskAction", (u, p) -> {
            u.actions.merge(first(p, "action") + ":" + first(p, "id"), 1, Integer::sum);
            return ok(dpState(u));
        });
    }
}
