// Part of the replacement for the app's backend server (see ReplacementServer): the chat-style red-envelope
// group. Each answer is computed from the request and the user's state.
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Random;

import static com.garrilix.server.ReplacementServer.User;
import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.num;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class RedEndpoints {
    private static final String[] NAMES = {"小雨", "阿峰", "晴天", "老王", "一帆", "木子", "大鹏", "小鹿"};
    private static final String[] TEXTS = {"大家好", "谢谢老板", "又抢到了", "手慢了", "今天运气不错", "发个红包吧"};
    /** Rows of the group a day; every third row is a red packet. */
    private static final int ROWS = 12;

    private RedEndpoints() {
    }

    /** The day's group: the same rows all day for one user (seeded by uid and day); packets he opened are done. */
    static JsonArray group(User u) {
        Random r = new Random((u.uid + today()).hashCode());
        JsonArray list = new JsonArray();
        for (int i = 0; i < ROWS; i++) {
            String name = NAMES[r.nextInt(NAMES.length)];
            String pic = "";
            if (i % 3 == 2) {
                list.add(obj("type", 5, "data", obj("hb_title", "恭喜发财，大吉大利", "name", name, "touxiang", pic,
                        "done", u.taskTimes.containsKey(key(i)), "showFinger", i == 2)));
            } else if (i % 6 == 4) {
                list.add(obj("type", 3, "data", obj("msg", "手气最佳", "name", name, "zj_sq", name, "touxiang", pic)));
            } else if (i == 7) {
                list.add(obj("type", 4, "data", obj("name", name, "touxiang", pic)));
            } else {
                list.add(obj("type", 1, "data", obj("msg", TEXTS[r.nextInt(TEXTS.length)], "name", name, "touxiang", pic)));
            }
        }
        return list;
    }

    private static String key(int index) {
        return "hbq:" + today() + ":" + index;
    }

    /** The nine-grid cells round the start button (index 4): what each gives. */
    private static final String[] CELLS = {"gold:100", "tx:0.20", "gold:200", "gift:3", "start", "gift:4", "gold:50", "tx:0.20", "gold:300"};
    /** Draws a new user has, and what one ad adds. */
    private static final int FREE_DRAWS = 3, AD_DRAWS = 3;

    static int draws(User u) {
        return u.taskTimes.getOrDefault("nine:draws", FREE_DRAWS);
    }

    static JsonObject ninePage(User u) {
        JsonArray list = new JsonArray();
        for (String c : CELLS) {
            String[] kv = c.split(":");
            String title = "gold".equals(kv[0]) ? kv[1] + "金币" : "tx".equals(kv[0]) ? kv[1] + "元" : "start".equals(kv[0]) ? "开始" : "3".equals(kv[1]) ? "次数礼包" : "惊喜礼包";
            list.add(obj("pic", "", "title", title, "select", false));
        }
        JsonArray lunbo = new JsonArray();
        for (JsonObject w : u.withdraws) {
            lunbo.add(obj("text", u.nickname + "刚刚提现" + w.get("money").getAsString() + "元"));
        }
        return obj("cxjdj_num", draws(u), "lingqu_ad_num", AD_DRAWS, "lingqu_ad_type", 1, "list", list, "lunbo", lunbo);
    }

    /** The cash of each Alipay nine-grid cell (index 4 is the start button). */
    private static final String[] ZFB_CASH = {"0.30", "0.50", "0.30", "1.00", "", "0.30", "0.50", "0.30", "0.88"};

    static JsonObject zfbPage(User u) {
        boolean paid = u.taskTimes.containsKey("zfb:paid:" + today());
        boolean drawn = u.taskTimes.containsKey("zfb:drawn:" + today());
        JsonArray list = new JsonArray();
        for (String cash : ZFB_CASH) {
            list.add(obj("pic", "", "title", cash.isEmpty() ? "抽奖" : cash + "元", "select", false));
        }
        JsonArray cz = new JsonArray();
        for (JsonObject w : u.withdraws) {
            cz.add(u.nickname + "提现" + w.get("money").getAsString() + "元到支付宝");
        }
        return obj("btn_jb_text", drawn ? "今日已参与" : "今日剩余1次", "guize_text", "支付<font color='#F73F33'>0.01元</font>抽现金，100%中奖",
                "pay_status", paid && !drawn ? 1 : 0, "zf_text", "支付0.01元抽奖", "list", list, "czList", cz, "is_last_one", drawn);
    }

    /** The ralrolio rain's red balance goal (100 yuan) and the most one round gives, in gold (10000 gold = 1 yuan). */
    private static final int RED_GOAL = 1_000_000, ROUND_MAX = 3000, PACKET_GOLD = 100, GUIDE_CASH = 3000;

    private static final String[] HOME_TASKS = {"去走路赚步数", "玩九宫格抽奖", "去红包群抢红包", "看视频领次数"};

    private static String yuan(int gold) {
        return String.format(Locale.US, "%.2f", gold / 10000.0);
    }

    private static JsonObject redWithdrawInfo(User u, String money, String tid) {
        return obj("money", money, "tid", tid, "type", "red_rain", "isZf", !u.alipayId.isEmpty(), "isWx", !u.openid.isEmpty(),
                "isVerifyPhone", false, "isVerifyCaptcha", false);
    }

    static void install() {
        // ---- ralrolio red-envelope rain: a round per chance; its gold goes to the red balance, withdrawn at 100 yuan.
        // The first round also drops a cash item: its 0.30 yuan is the user's (added to his gold) and may be withdrawn.
        onUser("getRedFallInfo", (u, p) -> {
            if (u.redRainChances <= 0) {
                return fail(400, "红包雨次数已用完，完成任务可获得次数");
            }
            int earned = u.taskTimes.getOrDefault("red:earned", 0);
            JsonObject info = obj("isType", 1, "oneGolds", PACKET_GOLD, "maximumAvailable", Math.min(ROUND_MAX, RED_GOAL - earned), "count_down", 10);
            if (u.taskTimes.putIfAbsent("red:guideCash", 1) == null) {
                u.earn("红包雨现金", GUIDE_CASH);
                info.addProperty("isType", 0);
                info.add("txInfo", redWithdrawInfo(u, yuan(GUIDE_CASH), "redrain-guide"));
            }
            return ok(info);
        });
        onUser("consumeRedRain", (u, p) -> {
            if (u.redRainChances <= 0) {
                return fail(400, "红包雨次数已用完，完成任务可获得次数");
            }
            u.redRainChances--;
            u.taskTimes.merge("redrain:" + today(), 1, Integer::sum);
            return ok(obj("shengYuNum", u.redRainChances));
        });
        onUser("redUpdateInfo", (u, p) -> {
            int earned = u.taskTimes.getOrDefault("red:earned", 0);
            int gold = Math.max(0, Math.min(num(p, "gold", 0), Math.min(ROUND_MAX, RED_GOAL - earned)));
            earned += gold;
            u.earn("红包雨", gold);
            u.taskTimes.put("red:earned", earned);
            int rounds = u.taskTimes.merge("red:rounds", 1, Integer::sum);
            return ok(obj("result_gold", String.valueOf(gold), "goldYuan", yuan(gold), "u_gold", yuan(earned), "allMoney", "100",
                    "chaYuan", yuan(RED_GOAL - earned), "chaGold", String.valueOf(RED_GOAL - earned), "gold_yu_shu", gold % 100,
                    "is_type", rounds == 1 ? 2 : 1, "is_last", u.redRainChances <= 0 ? 1 : 0));
        });
        onUser("redFinishWithdraw", (u, p) -> u.taskTimes.getOrDefault("red:earned", 0) < RED_GOAL ? fail(400, "还未集满100元")
                : ok(redWithdrawInfo(u, yuan(RED_GOAL), "redrain-100")));
        onUser("redRainContinue", (u, p) -> {
            u.redRainChances++;
            return ok(obj("shengYuNum", u.redRainChances));
        });
        // ---- ralrolio rain home: balance, chances, and tasks (1 steps page, 2 nine lottery, 3 red group, 4 video) that each give a chance.
        onUser("redRainEnter", (u, p) -> {
            boolean first = u.taskTimes.putIfAbsent("red:entered", 1) == null;
            return ok(obj("firstEnter", first ? 0 : 2, "isZf", !u.alipayId.isEmpty(), "isWx", !u.openid.isEmpty(), "expireTime", "7天"));
        });
        onUser("redRainHome", (u, p) -> {
            int earned = u.taskTimes.getOrDefault("red:earned", 0);
            JsonArray tasks = new JsonArray();
            for (int i = 0; i < HOME_TASKS.length; i++) {
                String id = String.valueOf(i + 1);
                tasks.add(obj("id", id, "renWuId", id, "title", HOME_TASKS[i], "progress", "红包雨次数+1", "button", "去完成",
                        "status", u.taskTimes.getOrDefault("rrtask:" + today() + ":" + id, 0)));
            }
            boolean bound = !u.alipayId.isEmpty() || !u.openid.isEmpty();
            return ok(obj("updateType", num(p, "type", 0) == 1 && bound ? 1 : 0, "renwu", tasks, "nextTime", java.time.Duration.between(java.time.LocalDateTime.now(), java.time.LocalDate.now().plusDays(1).atStartOfDay()).getSeconds(),
                    "red_ad_switch", 0, "gz_url", "", "kefu_url", "", "red", yuan(earned), "cha", yuan(RED_GOAL - earned),
                    "cha_gold", RED_GOAL - earned, "wt_gold", 0, "wt_gold_cha", 100, "tx_str", "集满100元可提现", "is_zf", !u.alipayId.isEmpty(),
                    "is_wx", !u.openid.isEmpty(), "user_pic", "", "user_name", u.nickname, "shengYuTimes", String.valueOf(u.redRainChances),
                    "is_over", earned >= RED_GOAL ? 2 : 0, "is_cool", 0, "cooling_duration", -1));
        });
        onUser("redRainTask", (u, p) -> {
            String key = "rrtask:" + today() + ":" + ReplacementServer.first(p, "id");
            int status = u.taskTimes.getOrDefault(key, 0);
            if ("claim".equals(ReplacementServer.first(p, "action"))) {
                if (status != 1) {
                    return fail(400, "任务还未完成");
                }
                u.taskTimes.put(key, 2);
                u.redRainChances++;
            } else if (status == 0) {
                u.taskTimes.put(key, 1);
            }
            return ok(obj("shengYuNum", u.redRainChances));
        });
        onUser("submitLocation", (u, p) -> {
            u.taskTimes.merge("location:reports", 1, Integer::sum);
            return ok(obj("latitude", ReplacementServer.first(p, "latitude"), "longitude", ReplacementServer.first(p, "longitude")));
        });
        // ---- nine-grid lottery: the draw takes the n-th cell of a per-user order round the grid and keeps its prize
        onUser("nineLotteryPage", (u, p) -> ok(ninePage(u)));
        onUser("nineLotteryDraw", (u, p) -> {
            int left = draws(u);
            if (left <= 0) {
                return fail(400, "抽奖次数已用完");
            }
            int n = u.taskTimes.merge("nine:drawn", 1, Integer::sum);
            int[] ring = {0, 1, 2, 5, 8, 7, 6, 3};
            int index = ring[(Math.abs(u.uid.hashCode()) + n * 3) % ring.length];
            u.taskTimes.put("nine:draws", left - 1);
            String[] kv = CELLS[index].split(":");
            JsonObject r = obj("index", index, "cxjdj_num", left - 1);
            if ("gold".equals(kv[0])) {
                u.earn("九宫格抽奖", Integer.parseInt(kv[1]));
                r.addProperty("type", 1);
                r.addProperty("gold", kv[1]);
            } else if ("tx".equals(kv[0])) {
                u.earn("九宫格抽奖", (int) Math.round(Double.parseDouble(kv[1]) * 10000));
                r.addProperty("type", 2);
                r.add("tixian_gui_ze", obj("money", kv[1], "pay_type", 2, "prepay", 0, "type", "nine", "withdraw_id", "nine" + n,
                        "bind_wx", !u.openid.isEmpty(), "bind_zfb", !u.alipayId.isEmpty(), "is_verify_captcha", false, "is_verify_phone", false));
            } else {
                r.addProperty("type", Integer.parseInt(kv[1]));
            }
            return ok(r);
        });
        // an ad watched for draws (20081) or the draw-count gift (20080, videoType 3) adds draws; the surprise gift gold
        onUser("nineLotteryAdReward", (u, p) -> {
            if (num(p, "position", 0) == 20080 && num(p, "videoType", 0) == 1) {
                u.earn("九宫格惊喜礼包", 500);
            } else {
                u.taskTimes.put("nine:draws", draws(u) + AD_DRAWS);
            }
            return ok(ninePage(u));
        });
        // ---- Alipay nine-grid lottery: a draw a day once the day's draw is paid; the drawn cell's cash is withdrawn
        onUser("zfbLotteryPage", (u, p) -> ok(zfbPage(u)));
        onUser("zfbLotteryPay", (u, p) -> ok(obj("payInfo", "app_id=replacement&biz_content=" + u.uid + "-" + today() + "&total_amount=0.01")));
        onUser("zfbLotteryDraw", (u, p) -> {
            if (!u.taskTimes.containsKey("zfb:paid:" + today())) {
                return fail(400, "请先支付");
            }
            if (u.taskTimes.putIfAbsent("zfb:drawn:" + today(), 1) != null) {
                return fail(400, "今日已参与");
            }
            int[] ring = {0, 1, 2, 5, 8, 7, 6, 3};
            int index = ring[Math.abs((u.uid + today()).hashCode()) % ring.length];
            String money = ZFB_CASH[index];
            u.earn("支付宝九宫格抽奖", (int) Math.round(Double.parseDouble(money) * 10000));
            return ok(obj("index", index, "tixian_gui_ze", obj("money", money, "pay_type", 2, "prepay", 0, "type", "zfb", "withdraw_id", "zfb" + today(),
                    "bind_wx", !u.openid.isEmpty(), "bind_zfb", !u.alipayId.isEmpty(), "is_verify_captcha", false, "is_verify_phone", false)));
        });
        onUser("getHongBaoGroup", (u, p) -> ok(obj("list", group(u))));
        // opens the packet at index once a day; the user's share is added to his gold, the others' shares listed
        onUser("openHongBao", (u, p) -> {
            int index = num(p, "index", -1);
            JsonArray rows = group(u);
            if (index < 0 || index >= rows.size() || rows.get(index).getAsJsonObject().get("type").getAsInt() != 5) {
                return fail(400, "红包不存在");
            }
            if (u.taskTimes.putIfAbsent(key(index), 1) != null) {
                return fail(400, "红包已领取");
            }
            Random r = new Random((u.uid + key(index)).hashCode());
            int g = 100 + r.nextInt(900);
            u.earn("红包群红包", g);
            JsonArray others = new JsonArray();
            for (int i = 0; i < 4; i++) {
                others.add(obj("uname", NAMES[r.nextInt(NAMES.length)], "pic", "", "create_time", today(),
                        "money", String.format(Locale.US, "%.2f", (100 + r.nextInt(900)) / 10000.0)));
            }
            JsonObject data = obj("money", String.format(Locale.US, "%.2f", g / 10000.0), "gold", g, "list", others);
            return ok(data);
        });
    }
}
