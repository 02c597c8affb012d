// Part of the replacement for the app's backend server (see ReplacementServer): the old home feed, the "me" page
// and the home gold-reward widget. Each answer is computed from the request and the user's state.
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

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

    private WalkFeedEndpoints() {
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
            list.add(obj("type", 8, "data", obj("text", "每日任务")));
            list.add(tasks(u, "rewardVideo", "看视频领金币", "dailyGold", "每日福利", "bizhi", "精美壁纸"));
            return ok(obj("list", list));
        });
        onUser("postSign", (u, p) -> {
            if (today().equals(u.lastSignDay)) {
                return fail(400, "今日已签到");
            }
            u.signDays = Endpoints.yesterday().equals(u.lastSignDay) ? u.signDays + 1 : 1;
            u.lastSignDay = today();
            int g = Endpoints.SIGN_GOLD[Math.min(u.signDays, Endpoints.SIGN_GOLD.length) - 1];
            u.gold += g;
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
        onUser("getProfitList", (u, p) -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : new TreeMap<>(u.taskTimes).entrySet()) {
                list.add(obj("title", e.getKey(), "times", e.getValue()));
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
            u.gold += g;
            u.taskTimes.merge("dpgold:" + day, 30 + g, Integer::sum);
            return ok(dpState(u));
        });
        onUser("reportTaskAction", (u, p) -> {
            u.actions.merge(first(p, "action") + ":" + first(p, "id"), 1, Integer::sum);
            return ok(dpState(u));
        });
    }
}
