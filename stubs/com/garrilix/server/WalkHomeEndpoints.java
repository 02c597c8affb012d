// Part of the replacement for the app's backend server (see ReplacementServer): the new walk home page (charge
// reward, home withdraw offer, quick login, the page data). Each answer is computed from the request and the user's state.
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

import static com.garrilix.server.ReplacementServer.User;

import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.num;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class WalkHomeEndpoints {
    /** Gold a plug-in of the charger adds to the charge reward, and the most that can wait a day. */
    static final int CHARGE_GOLD = 100;
    static final int CHARGE_MAX = 500;

    private WalkHomeEndpoints() {
    }

    /** The new home page (getRoomData): homeData's user row, the plays row (type 22: lucky flop, lucky red envelope,
     * the limited red-envelope rain, each with what the user has left today), then today's task category and task rows. */
    static ReplacementServer.Answer roomData(User u) {
        ReplacementServer.Answer home = Endpoints.homeData(u);
        JsonObject result = home.payload.getAsJsonObject();
        JsonArray list = result.getAsJsonArray("list");
        // the floating widget's icon: the page shows the widget (it opens the float task dialog) when there is one
        list.get(0).getAsJsonObject().getAsJsonObject("data").addProperty("pfhb_icon", ReplacementServer.baseUrl() + "static/home/float.png");
        JsonArray plays = new JsonArray();
        plays.add(obj("title", "幸运翻牌", "url", "virtual://task?task=flop", "remain_num", LuckyEndpoints.FLOPS - LuckyEndpoints.used(u, "luckyFlop")));
        plays.add(obj("title", "抽红包", "url", "virtual://task?task=chouhongbao", "remain_num", LuckyEndpoints.RED_DRAWS - LuckyEndpoints.used(u, "luckyRed")));
        // matched by its title; its url is not opened. No cooling here: the countdown is 0
        plays.add(obj("title", "限时红包雨", "url", ReplacementServer.baseUrl() + "redrain", "remain_num", u.redRainChances, "countdown", 0));
        list.add(obj("type", 22, "data", obj("list", plays)));
        list.add(obj("type", 8, "data", obj("text", "每日任务")));
        JsonObject tasks = WalkFeedEndpoints.tasks(u, "rewardVideo", "看视频领金币", "dailyGold", "每日福利");
        // plain tasks (no rule_id): no progress, finish_num -1
        for (com.google.gson.JsonElement t : tasks.getAsJsonObject("data").getAsJsonArray("list")) {
            t.getAsJsonObject().addProperty("finish_num", "-1");
            t.getAsJsonObject().addProperty("need_num", 0);
            t.getAsJsonObject().addProperty("is_tx", false);
        }
        list.add(tasks);
        return home;
    }

    static void install() {
        ReplacementServer.file("home/float.png", ToolEndpoints.PNG);
        // type 1 reports the charging state (1 charging, 2 not): a new plug-in adds to the waiting reward;
        // type 2 takes the waiting reward (all of it when the last value is "1", else one plug-in's worth)
        onUser("changeStatus", (u, p) -> {
            String day = today();
            int waiting = u.taskTimes.getOrDefault("charge:" + day, 0);
            int given = u.taskTimes.getOrDefault("chargeGiven:" + day, 0);
            if (!"2".equals(p.get("type"))) {
                boolean plugged = "1".equals(p.get("status"));
                boolean wasPlugged = u.actions.getOrDefault("charging", 0) == 1;
                u.actions.put("charging", plugged ? 1 : 0);
                if (plugged && !wasPlugged && waiting + given < CHARGE_MAX) {
                    waiting += CHARGE_GOLD;
                    u.taskTimes.put("charge:" + day, waiting);
                }
                return ok(obj("action_type", 1, "reward_gold", waiting, "remain_reward_gold", CHARGE_MAX - waiting - given));
            }
            if (waiting <= 0) {
                return fail(400, "暂无可领取的充电奖励");
            }
            boolean all = "1".equals(first(p, "time"));
            int g = all ? waiting : Math.min(CHARGE_GOLD, waiting);
            u.taskTimes.put("charge:" + day, waiting - g);
            u.taskTimes.put("chargeGiven:" + day, given + g);
            u.earn("充电奖励", g);
            return ok(obj("action_type", 2, "reward_gold", g, "can_reward_gold", waiting - g, "is_reward_all", all ? 1 : 0));
        });
        // the home withdraw offer (the getRandomTx amount); prepay 1 only checks, else pays it out
        onUser("txWithdraw", (u, p) -> {
            p.put("money", String.format(Locale.US, "%.2f", 0.1 + (u.uid.hashCode() & 0xf) / 100.0));
            p.put("withdraw_id", "home");
            return Endpoints.withdraw(u, p, obj("withdrawType", 1, "btnType", 1, "payType", num(p, "pay_type", 1)));
        });
        // the new-user red packet shown on the home page (requestNewUserRed granted its gold): taken once
        onUser("takeNewUserRed", (u, p) -> {
            Integer shown = u.taskTimes.get("newUserRed");
            if (shown == null) {
                return fail(400, "暂无新人红包");
            }
            if (u.taskTimes.putIfAbsent("newUserRedTaken", 1) != null) {
                return fail(400, "新人红包已领取");
            }
            JsonArray list = new JsonArray();
            for (User other : ReplacementServer.byGold()) {
                if (other != u && list.size() < 5 && other.taskTimes.containsKey("newUserRedTaken")) {
                    list.add(obj("uname", other.nickname, "pic", other.pic, "money", "0.30", "create_time", today()));
                }
            }
            return ok(obj("money", "0.30", "list", list));
        });
        // one-tap login: the user completes it, so the account counts as verified from then on
        onUser("requestQuickLogin", (u, p) -> {
            u.actions.put("quickLogin", 1);
            return ok(obj("login", true, "page_from", first(p, "page_from"), "action", first(p, "action")));
        });
    }
}
