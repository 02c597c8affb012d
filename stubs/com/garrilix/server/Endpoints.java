// Part of the replacement for the app's backend server (see ReplacementServer): the endpoints the app calls,
// each computing its answer from the request and the user's state. Field names are those of the app's beans.
package com.garrilix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import static com.garrilix.server.ReplacementServer.User;
import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.num;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.on;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class Endpoints {

    /** Server-side switches the config hands out (tests may change them; the start command's -DtoolSwitch=1 the first). */
    static volatile int toolSwitch = Integer.getInteger("toolSwitch", 0);
    static volatile int adSwitch = 1;
    static volatile int adHeGui = 0;
    /** The Alipay nine-grid lottery (zfbcxjdj) switch: on, the earn home opens it once at the app's first start. */
    static volatile boolean zfbLotterySwitch = true;

    static final int MAX_LIVES = 5;
    /** Answer-lottery draws a user has. */
    static final int LOTTERY_DRAWS = 10;
    /** Gold of one reward video; doubled by addGoldDouble. */
    static final int VIDEO_GOLD = 100;
    /** Gold of the new home's high sign (a reward video first); the normal sign gives VIDEO_GOLD. */
    static final int HIGH_SIGN_GOLD = 300;
    /** Gold per sign-in day (day 1..7, then the seventh again). */
    static final int[] SIGN_GOLD = {100, 200, 300, 400, 500, 600, 1000};
    /** Amounts (yuan) of the answer wallet's withdraw steps, by withdraw_id. */
    static final double[] WITHDRAW_STEPS = {0.3, 1, 5, 10};
    static final int LATEST_VERSION = 1;
    static final int WALLPAPERS = 24;
    /** The WeChat sign-in page's skip switch (jump_wx_login). */
    static volatile boolean jumpWxLogin = true;
    /** The ad slot ids getAdIdConfig hands out: reward, splash, splash_dd, feed, full screen, interstitial. */
    static final String[] AD_IDS = {"102530955", "102531240", "888652871", "102531913", "102531135", "102532305"};

    private Endpoints() {
    }

    /** The earn face's home tabs (HomeViewPageEvent ids): home, red-envelope group, idioms, quiz, picture idioms; 26
     * daily tasks; 19 the old home feed; 27 the rich-man H5 page at the user's own address; 28-31 the plays pages (idiom quiz, answer king,
     * guess idiom, circle lottery). */
    static JsonArray homeTabs(User u) {
        JsonArray tabs = new JsonArray();
        for (int id = 20; id <= 24; id++) tabs.add(obj("id", id));
        tabs.add(obj("id", 26));
        tabs.add(obj("id", 19));
        tabs.add(obj("id", 27, "url", ReplacementServer.baseUrl() + "h5/" + H5Endpoints.RICH_MAN + "?uid=" + u.uid));
        for (int id = 28; id <= 31; id++) tabs.add(obj("id", id));
        return tabs;
    }

    static JsonObject userData(User u) {
        return obj("uid", u.uid, "wxOpenId", u.openid, "isOld", u.old, "gold", String.valueOf(u.gold),
                "isNew", u.old ? 0 : 1, "uname", u.nickname, "pic", u.pic, "bmCgStatus", 0,
                "bind_wx", !u.openid.isEmpty(), "money", u.money());
    }

    static JsonObject gold(User u, int granted, String did, int type) {
        return obj("gold", granted, "did", did, "type", type, "user_gold", u.gold,
                "money", granted / 10000.0, "user_money", u.gold / 10000.0, "reward", granted > 0,
                "msg", granted > 0 ? "恭喜获得" + granted + "金币" : "");
    }

    /** The home page data (getHomeData caches it at start, getRoomData refreshes it on the home page); its
     * "list" holds the page rows as {"type", "data"}, type 1 being the user row (CacheHomeDataUtil.parseList). */
    static ReplacementServer.Answer homeData(User u) {
        boolean signedToday = today().equals(u.lastSignDay);
        JsonArray list = new JsonArray();
        list.add(obj("type", 1, "data", obj("gold", u.gold, "nickname", u.nickname, "oldUser", u.old, "residuetime", 0,
                "sign_day_text", "已连续签到" + u.signDays + "天", "sign_tips", !signedToday,
                "sign_reward_text", "签到领" + VIDEO_GOLD + "金币", "sign_max_reward", "看视频签到领" + HIGH_SIGN_GOLD + "金币", "yundong_red_time", 0,
                "pfhb_icon", "", "cgpfrk_icon", "", "baiyuan_guide", false, "kf_url", "")));
        return ok(obj("userData", userData(u), "gold", u.gold, "money", u.money(), "signDays", u.signDays,
                "signedToday", signedToday, "lives", u.lives, "withdrawCount", u.withdraws.size(), "list", list));
    }

    static JsonObject live(User u) {
        return obj("lives", u.lives, "next_live_time", 0, "free_power_num", MAX_LIVES - u.lives, "lifeTitle", "体力");
    }

    static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
    }

    /** Pays money (yuan) out of the user's gold when prepay is 2; prepay 1 only checks. */
    /** Cash of the home float video task that needs the given number of videos (yuan). */
    static String floatMoney(int need) {
        return String.format(Locale.US, "%.2f", need / 100.0);
    }

    static ReplacementServer.Answer withdraw(User u, Map<String, String> p, JsonObject result) {
        return withdraw(u, p, result, true);
    }

    /** As withdraw; a finished task's own cash (fromGold false) is paid without spending the user's gold. */
    static ReplacementServer.Answer withdraw(User u, Map<String, String> p, JsonObject result, boolean fromGold) {
        double money;
        try {
            money = Double.parseDouble(first(p, "money"));
        } catch (NumberFormatException e) {
            return fail(400, "提现金额有误");
        }
        int cost = (int) Math.round(money * 10000);
        if (cost <= 0 || fromGold && cost > u.gold) {
            return fail(400, "余额不足");
        }
        String payType = first(p, "pay_type");
        if ("1".equals(payType) && u.openid.isEmpty() || "2".equals(payType) && u.alipayId.isEmpty()) {
            return fail(400, "请先绑定" + ("2".equals(payType) ? "支付宝" : "微信") + "账户");
        }
        boolean pay = !"1".equals(p.get("prepay"));
        if (pay) {
            u.gold -= fromGold ? cost : 0;
            u.withdraws.add(obj("withdraw_id", first(p, "withdraw_id", "task_id", "rule_id"), "money", first(p, "money"),
                    "type", first(p, "type"), "pay_type", first(p, "pay_type"), "time", today(), "status", 1));
        }
        result.addProperty("withdraw_tips", pay ? "提现" + first(p, "money") + "元成功" : "可提现" + first(p, "money") + "元");
        result.addProperty("withdraw_tips2", "余额" + u.money() + "元");
        return ok(result);
    }

    private static JsonObject chargeAnimation(User u, String id) {
        String base = ReplacementServer.baseUrl() + "static/charge/" + id;
        return obj("id", id, "name", base + ".png", "vidio", base + ".mp4", "title", "充电动画" + id,
                "storeStatus", u.favorites.contains(id) ? 1 : 0);
    }

    static void install() {
        ToolEndpoints.install();
        AcctEndpoints.install();
        WalkFeedEndpoints.install();
        RedEndpoints.install();
        WalkHomeEndpoints.install();
        WithdrawEndpoints.install();
        AnswerQyEndpoints.install();
        TaskEndpoints.install();
        IdiomEndpoints.install();
        LuckyEndpoints.install();
        WalletEndpoints.install();
        PlaysEndpoints.install();
        CircleLotteryEndpoints.install();
        H5Endpoints.install();
        // ---- start
        on("getAppConfig", (u, p) -> {
            JsonObject config = obj("nhtyujm", false, "poiuythm", "", "zxcvbgrew", "", "mnbvhuiop", "",
                    "userData", userData(u), "adSwitch", adSwitch, "toolSwitch", toolSwitch, "adHeGui", adHeGui,
                    "splashScreenPicUrl", "", "yiDunOneClickBusinessId", "", "is_rta_target", false,
                    "ad_switch_list", new JsonObject(), "tab_list", homeTabs(u), "zfbcxjdj_switch", zfbLotterySwitch,
                    "wx_smallest_money", "0.3", "jump_wx_login", jumpWxLogin, "ctivity_rules_link", AnswerQyEndpoints.rulesLink(),
                    "is_view_nuser_red", u.old || u.taskTimes.containsKey("newUserRedTaken") ? "0" : "1");
            u.old = true;
            return ok(config);
        });
        onUser("getHomeData", (u, p) -> homeData(u));
        on("getAdIdConfig", (u, p) -> ok(obj("aid_list", obj("reward_id", AD_IDS[0], "xrhl_reward_id", AD_IDS[0],
                "splash_id", AD_IDS[1], "splash_dd_id", AD_IDS[2], "feed_id", AD_IDS[3], "full_screen_id", AD_IDS[4],
                "cqp_id", AD_IDS[5], "cqp_hj_id", AD_IDS[5]))));
        onUser("reportAction", (u, p) -> {
            String code = first(p, "code");
            int times = u.actions.merge(code, 1, Integer::sum);
            return ok(obj("code", code, "times", times));
        });
        onUser("addGoldDouble", (u, p) -> {
            String task = first(p, "taskId");
            if ("rewardVideo".equals(task) && u.taskTimes.containsKey("video:" + task)) {
                return fail(400, "任务奖励已领取"); // the 看视频领金币 row pays once
            }
            int granted = 2 * VIDEO_GOLD;
            u.earn("金币翻倍", granted);
            u.taskTimes.merge("video:" + task, 1, Integer::sum);
            return ok(gold(u, granted, first(p, "did"), 2));
        });
        // the ad network's server-side reward verification (the reward video stand-in calls it for a video watched
        // to the end, with the ad slot's user id): today's videos, which the video tasks count
        onUser("rewardVerify", (u, p) -> {
            int videos = u.taskTimes.merge("video:" + today(), 1, Integer::sum);
            return ok(obj("is_verify", true, "trans_id", first(p, "trans_id"), "videos", videos));
        });
        onUser("requestGold", (u, p) -> {
            int granted = VIDEO_GOLD;
            u.earn("看视频领金币", granted);
            return ok(gold(u, granted, "", num(p, "type", 0)));
        });
        onUser("getGold", (u, p) -> {
            u.earn("领金币", VIDEO_GOLD);
            return ok(gold(u, VIDEO_GOLD, first(p, "did"), 0));
        });
        onUser("requestAddGold", (u, p) -> {
            String task = first(p, "taskId");
            if (u.taskTimes.containsKey("task:" + task)) {
                return fail(400, "任务奖励已领取");
            }
            u.taskTimes.put("task:" + task, 1);
            u.earn("任务奖励", VIDEO_GOLD);
            return ok(gold(u, VIDEO_GOLD, "", 0));
        });

        // ---- captcha / phone check (the stand-in answers as a user who completes the step)
        onUser("submitTriple", (u, p) -> ok(obj("result", !first(p, "validate").isEmpty() && !first(p, "captcha_id").isEmpty())));
        onUser("queryMessages", (u, p) -> {
            int errors = u.actions.merge("captcha_error", 1, Integer::sum);
            return ok(obj("captcha_verify_out", errors >= 3, "captcha_verify_out_text", errors >= 3 ? "验证失败次数过多，请明天再试" : ""));
        });
        onUser("submitThree", (u, p) -> first(p, "token").isEmpty() ? fail(400, "认证失败") : ok(obj("phone_verified", true)));

        // ---- withdraw family
        onUser("submitFive", (u, p) -> withdraw(u, p, obj("txType", num(p, "type", 0))));
        onUser("submitFiveLast", (u, p) -> withdraw(u, p, obj("txType", num(p, "type", 0))));
        onUser("submitFour", (u, p) -> withdraw(u, p, obj("withdrawType", num(p, "type", 0), "payType", num(p, "pay_type", 0))));
        onUser("nWithdraw", (u, p) -> withdraw(u, p, obj("money", first(p, "money"))));
        onUser("randomTx", (u, p) -> withdraw(u, p, obj("money", first(p, "money"))));
        // the ATM page withdraws to the user's bound Alipay
        onUser("withdraw", (u, p) -> {
            p.put("pay_type", "2");
            return withdraw(u, p, obj("withdrawType", 0, "payType", 2, "money", first(p, "money")));
        });
        onUser("requestWithdraw", (u, p) -> withdraw(u, p, obj("withdrawType", 0)));
        onUser("submitWithdraw", (u, p) -> withdraw(u, p, obj("money", first(p, "money"))));
        onUser("requestWithdrawRecords", (u, p) -> {
            // The records page asks by page number (20 rows a page), newest first.
            JsonArray list = new JsonArray();
            int page = Math.max(1, num(p, "type", 1));
            for (int i = u.withdraws.size() - 1 - (page - 1) * 20, n = 0; i >= 0 && n < 20; i--, n++) {
                list.add(u.withdraws.get(i));
            }
            return ok(obj("list", list));
        });

        // ---- sign-in
        onUser("queryPairThree", (u, p) -> {
            if (!u.sign()) {
                return fail(400, "今日已签到");
            }
            int g = SIGN_GOLD[Math.min(u.signDays, SIGN_GOLD.length) - 1];
            u.earn("签到奖励", g);
            return ok(obj("gold", g, "day", u.signDays, "user_gold", u.gold));
        });
        onUser("queryProfile", (u, p) -> {
            JsonArray days = new JsonArray();
            for (int d = 1; d <= SIGN_GOLD.length; d++) {
                boolean signedToday = today().equals(u.lastSignDay);
                int todayIndex = signedToday ? u.signDays : (yesterday().equals(u.lastSignDay) ? u.signDays + 1 : 1);
                days.add(obj("day", d, "gold", SIGN_GOLD[d - 1], "is_today", d == todayIndex, "is_signed", d <= (signedToday || yesterday().equals(u.lastSignDay) ? u.signDays : 0) ? 1 : 0));
            }
            return ok(obj("signed_finish", today().equals(u.lastSignDay), "daily_gold", days));
        });

        // ---- lives
        onUser("addLife", (u, p) -> {
            if (u.lives >= MAX_LIVES) {
                return fail(400, "体力已满");
            }
            u.lives++;
            return ok(live(u));
        });
        onUser("queryAnnounce", (u, p) -> {
            int taken = MAX_LIVES - u.lives;
            u.lives = MAX_LIVES;
            return ok(obj("lives", u.lives, "taken", taken));
        });
        onUser("queryStatus", (u, p) -> {
            int taken = MAX_LIVES - u.lives;
            u.lives = MAX_LIVES;
            return ok(obj("lives", u.lives, "taken", taken));
        });
        onUser("getUserInfo", (u, p) -> ok(obj("live", live(u))));

        // ---- answer lottery: eight prizes at wheel positions 1..8; the draw is the user's n-th draw, taken in turn
        // round the wheel. Positions 4, 6 and 8 are energy (1, 10, 5 lives) and may be doubled by a video
        // (watchWinToken "1"), 2 is a time speed-up pack, the others gold: 1, 3 and 5 paid at the draw (the page claims
        // none of them), 7 when claimed.
        onUser("lotteryPage", (u, p) -> ok(obj("cd_time", 0, "cj_surplus_count", Math.max(0, LOTTERY_DRAWS - u.lotteryDraws), "is_not_skip_ad", false)));
        onUser("lotteryResult", (u, p) -> {
            if (u.lotteryDraws >= LOTTERY_DRAWS) {
                return fail(400, "今日抽奖次数已用完");
            }
            int pos = ((u.uid.hashCode() & 0x7fffffff) + u.lotteryDraws) % 8 + 1;
            u.lotteryDraws++;
            int energy = pos == 4 ? 1 : pos == 6 ? 10 : pos == 8 ? 5 : 0;
            String prize = energy > 0 ? "能量" + energy : pos == 2 ? "时间加速包" : String.valueOf(50 * pos);
            if (pos == 1 || pos == 3 || pos == 5) {
                u.earn("答题抽奖", 50 * pos);
                u.taskTimes.remove("lottery:pending");
            } else {
                u.taskTimes.put("lottery:pending", pos);
            }
            return ok(obj("jp_pos", pos, "jp_str", prize, "is_double", energy > 0 ? 1 : 0, "energy", energy));
        });
        onUser("lotteryResultGet", (u, p) -> {
            Integer pos = u.taskTimes.remove("lottery:pending");
            if (pos == null) {
                return fail(400, "没有待领取的奖品");
            }
            int times = "1".equals(first(p, "watchWinToken")) ? 2 : 1;
            int energy = pos == 4 ? 1 : pos == 6 ? 10 : pos == 8 ? 5 : 0;
            if (energy > 0) {
                u.lives += times * energy;
            } else if (pos == 2) {
                u.taskTimes.merge("speedPack", 1, Integer::sum);
            } else {
                u.earn("答题抽奖", times * 50 * pos);
            }
            return ok(obj("jp_pos", pos, "jp_str", first(p, "jp_str"), "is_double", times - 1, "energy", times * energy));
        });


        // ---- settings module (ApiRequester2)
        ReplacementServer.file("rules/log_out.html", ("<html><body><h3>注销须知</h3><p>注销后，账号的金币、提现记录和签到记录"
                + "将被清除且无法恢复。</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ReplacementServer.file("rules/user.html", ("<html><body><h3>用户协议</h3><p>使用本应用即表示您同意遵守本协议。金币与提现"
                + "以账号记录为准，违规获取的奖励将被收回。</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ReplacementServer.file("rules/privacy.html", ("<html><body><h3>隐私政策</h3><p>我们仅收集提供服务所需的设备标识和账号信息，"
                + "不会向第三方出售您的个人信息。</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        onUser("about", (u, p) -> {
            String logOutUrl = ReplacementServer.baseUrl() + "static/rules/log_out.html";
            JsonArray mine = new JsonArray();
            for (String t : new String[]{"设置", "关于我们", "版本更新", "撤回隐私协议授权"}) {
                mine.add(obj("text", t, "url", "", "icon", "", "img", "", "isEnd", false));
            }
            JsonArray about = new JsonArray();
            about.add(obj("text", "用户协议", "url", ReplacementServer.baseUrl() + "static/rules/user.html", "icon", "", "img", "", "isEnd", false));
            about.add(obj("text", "隐私政策", "url", ReplacementServer.baseUrl() + "static/rules/privacy.html", "icon", "", "img", "", "isEnd", true));
            JsonArray setting = new JsonArray();
            setting.add(obj("text", "清除缓存", "cache", "0", "icon", "", "img", "", "url", "", "isEnd", false));
            setting.add(obj("text", "注销账号", "icon", "", "img", "", "url", logOutUrl, "isEnd", true));
            return ok(obj("aboutList", mine, "aboutList_two", about, "aboutList_setting", setting,
                    "user_img", u.pic, "name", u.nickname, "zx_url", logOutUrl, "sdk_url", ""));
        });
        on("version", (u, p) -> {
            int current = num(p, "versionCode", 0);
            return ok(obj("versionCode", Math.max(current, LATEST_VERSION), "need_update", current < LATEST_VERSION, "type", first(p, "type")));
        });
        onUser("clearUser", (u, p) -> {
            ReplacementServer.forget(u.uid);
            return ok(obj("uid", u.uid, "cleared", true));
        });

        // ---- idiom challenge home
        onUser("requestSignupActivity", (u, p) -> {
            boolean first = !u.signedUp;
            u.signedUp = true;
            return ok(obj("bm_is_success", first ? "1" : "0", "msg", first ? "报名成功" : "已报名"));
        });
        onUser("queryStats", (u, p) -> {
            JsonArray list = new JsonArray();
            for (String line : ReplacementServer.recentWithdrawLines(10)) {
                list.add(line);
            }
            return ok(obj("broadcastList", list));
        });
        onUser("queryByDate", (u, p) -> {
            JsonArray tasks = new JsonArray();
            for (int id = 1; id <= 3; id++) {
                int done = u.taskTimes.getOrDefault("game:" + id, 0);
                tasks.add(obj("id", id, "status", done > 0 ? 2 : (u.answerLevel >= id * 5 ? 1 : 0), "type", 2,
                        "title", "闯过" + id * 5 + "关", "desc", "奖励0.30元"));
            }
            return ok(obj("taskList", tasks));
        });
        onUser("queryByUid", (u, p) -> {
            String id = first(p, "task_id");
            if (u.taskTimes.containsKey("game:" + id)) {
                return fail(400, "奖励已领取");
            }
            u.taskTimes.put("game:" + id, 1);
            u.earn("游戏任务", 3000);
            return ok(obj("red", "0.30"));
        });
        onUser("queryDetail", (u, p) -> {
            String phone = first(p, "phone");
            if (phone.length() != 11) {
                return fail(400, "手机号格式不正确");
            }
            u.pendingCode = String.format(Locale.US, "%04d", (phone.hashCode() & 0x7fffffff) % 10000);
            u.pendingPhone = phone;
            return ok(obj("phone", phone, "sent", true));
        });
        onUser("queryPairSix", (u, p) -> {
            if (!first(p, "phone").equals(u.pendingPhone) || !first(p, "yzm").equals(u.pendingCode)) {
                return fail(400, "验证码错误");
            }
            u.phone = u.pendingPhone;
            return ok(obj("phone", u.phone));
        });
        // the challenge's withdraw: 0.3 yuan once a withdraw step was reached since the last one
        onUser("queryPairSeven", (u, p) -> {
            int steps = u.answerLevel / AnswerQyEndpoints.TX_EVERY;
            if (steps <= u.taskTimes.getOrDefault("cgTx", 0)) {
                return fail(400, "闯关未达提现条件");
            }
            p.put("money", AnswerQyEndpoints.TX_CASH);
            ReplacementServer.Answer paid = withdraw(u, p, obj("phone", first(p, "phone")));
            if (paid.success) u.taskTimes.put("cgTx", steps);
            return paid;
        });
        onUser("queryThreeAlt", (u, p) -> {
            u.alipayId = first(p, "alipay_open_id", "user_id", "auth_code");
            return ok(obj("msg", "绑定成功"));
        });
        onUser("queryAlipayAuth", (u, p) -> ok(obj("auth_str", "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + u.uid)));
        onUser("requestWithdrawData", IdiomEndpoints::walletData);
        onUser("requestWithdrawResult", IdiomEndpoints::walletWithdraw);
        onUser("openNotify", (u, p) -> {
            u.actions.merge("notify:" + first(p, "notifyType"), 1, Integer::sum);
            return ok(obj("msg", "设置成功"));
        });

        // ---- red-envelope rain, home float tasks, tool pages
        onUser("getRedHomeInfo", (u, p) -> ok(obj("shengYuNum", u.redRainChances, "taskList",
                obj("textOne", "看视频得红包雨机会", "textTwo", u.taskTimes.containsKey("redHome:" + today()) ? "今日已领取" : "可领取2次"))));
        onUser("receiveRedHomeTask", (u, p) -> {
            if (u.taskTimes.containsKey("redHome:" + today())) {
                return fail(400, "今日已领取");
            }
            u.taskTimes.put("redHome:" + today(), 1);
            u.redRainChances += 2;
            return ok(obj("shengYuNum", u.redRainChances));
        });
        onUser("requestRedPackageByMoney", (u, p) -> {
            if (u.redRainChances <= 0) {
                return fail(400, "红包雨次数已用完");
            }
            u.redRainChances--;
            u.taskTimes.merge("redrain:" + today(), 1, Integer::sum);
            int g = 10 * Math.max(0, num(p, "totalRedNum", 0));
            u.earn("红包雨", g);
            return ok(obj("gold", g, "money", String.format(Locale.US, "%.2f", g / 10000.0), "user_gold", u.gold));
        });
        onUser("requestFinishDailyTask", (u, p) -> {
            int times = u.taskTimes.merge("daily:" + today(), 1, Integer::sum);
            int rain = u.taskTimes.getOrDefault("redrain:" + today(), 0);
            return ok(obj("cgrwtx", obj("finish_num", times, "need_num", 3, "status", times >= 3 ? 1 : 0),
                    "hbyrwtx", obj("finish_num", rain, "need_num", 5, "is_tx", false), "xjdrwtx", TaskEndpoints.taskState(u, 6)));
        });
        onUser("getRedSignInfo", (u, p) -> ok(obj("uGold", String.valueOf(u.gold))));
        onUser("queryList", (u, p) -> {
            JsonArray list = new JsonArray();
            int videos = u.taskTimes.getOrDefault("video:" + today(), 0);
            for (int need : new int[]{3, 5, 10}) {
                boolean done = videos >= need;
                boolean tx = u.taskTimes.containsKey("floatTx:" + need);
                // rule 5: the video task (a tap plays a reward video); a finished one carries its cash-out
                JsonObject item = obj("needNum", need, "finishNum", Math.min(videos, need), "isTx", tx, "status", done ? 1 : 0, "ruleId", 5);
                if (done && !tx) {
                    item.add("tixian", obj("money", floatMoney(need), "type", "float" + need, "prepay", 1,
                            "pay_type", u.openid.isEmpty() && !u.alipayId.isEmpty() ? 2 : 1,
                            "bind_wx", !u.openid.isEmpty(), "bind_zfb", !u.alipayId.isEmpty()));
                }
                list.add(item);
            }
            // rule 3: the red-envelope rain (a tap opens its home), done after three rounds today; it has no cash-out,
            // so once done it counts as settled (isTx)
            int rains = Math.min(u.taskTimes.getOrDefault("redrain:" + today(), 0), 3);
            list.add(obj("needNum", 3, "finishNum", rains, "isTx", rains >= 3, "status", rains >= 3 ? 2 : 0, "ruleId", 3));
            return ok(obj("list", list));
        });
        onUser("shouQi", (u, p) -> {
            u.earn("收起奖励", VIDEO_GOLD / 2);
            return ok(gold(u, VIDEO_GOLD / 2, "", 0));
        });
        onUser("targetWithdraw", (u, p) -> ok(obj("money", u.money())));
        onUser("targetWithdrawResult", (u, p) -> ok(obj("money", u.withdraws.isEmpty() ? "0" : u.withdraws.get(u.withdraws.size() - 1).get("money").getAsString())));
        onUser("toolDayWord", (u, p) -> ok(Calendar2.dayWord(new Date())));
        onUser("postSettings", (u, p) -> {
            u.actions.merge("signReward", 1, Integer::sum);
            return ok(null);
        });
        onUser("postRefresh", (u, p) -> {
            int g = u.taskTimes.containsKey("redReward:" + today()) ? 0 : 1000;
            u.taskTimes.put("redReward:" + today(), 1);
            u.earn("金币红包", g);
            // the result page's record: the gold red packets the user took, one a day, newest first
            JsonArray list = new JsonArray();
            u.taskTimes.keySet().stream().filter(k -> k.startsWith("redReward:")).sorted(java.util.Comparator.reverseOrder())
                    .forEach(k -> list.add(obj("uname", u.nickname, "pic", u.pic, "money", "0.10", "create_time", k.substring(10))));
            JsonObject answer = gold(u, g, "", 0);
            answer.add("list", list);
            return ok(answer);
        });
        onUser("getPicGuessRed", (u, p) -> {
            int exp = u.taskTimes.merge("picExp", 10, Integer::sum);
            int g = 300;
            u.earn("看图猜成语红包", g);
            return ok(obj("money", String.format(Locale.US, "%.2f", g / 10000.0), "red", g / 10000.0, "exp", exp,
                    "current_level", exp / 100 + 1, "current_level_exp", exp % 100, "next_level_exp", 100));
        });


        // ---- walk home (NetworkClient)
        // wrapperName "1" is the high sign (after a reward video): three times the normal sign's gold
        onUser("requestFlowSign", (u, p) -> {
            if (!u.sign()) {
                return fail(400, "今日已签到");
            }
            int g = "1".equals(first(p, "wrapperName")) ? HIGH_SIGN_GOLD : VIDEO_GOLD;
            u.earn("签到", g);
            return ok(obj("gold", String.valueOf(g)));
        });
        onUser("requestSignRemindSubsidy", (u, p) -> {
            int g = u.taskTimes.containsKey("remind:" + today()) ? 0 : VIDEO_GOLD / 2;
            u.taskTimes.put("remind:" + today(), 1);
            u.earn("签到提醒补贴", g);
            return ok(gold(u, g, "", 0));
        });
        onUser("requestHeaderTaskList", (u, p) -> {
            JsonArray list = new JsonArray();
            int videos = u.taskTimes.getOrDefault("video:" + today(), 0);
            list.add(obj("task_id", "1", "name", "看视频领金币", "title", "看视频领金币", "type", "video", "times", videos,
                    "remain_num", Math.max(0, 10 - videos), "money", "", "withdraw_id", "", "url", ""));
            list.add(obj("task_id", "2", "name", "提现0.3元", "title", "提现0.3元", "type", "zfblxj", "times", u.withdraws.size(),
                    "remain_num", u.withdraws.isEmpty() ? 1 : 0, "money", "0.3", "withdraw_id", "1", "bind_zfb", !u.alipayId.isEmpty(), "url", ""));
            return ok(obj("list", list));
        });
        onUser("postTask", (u, p) -> {
            String rule = first(p, "rule_id");
            if (u.taskTimes.containsKey("rule:" + rule)) {
                return fail(400, "任务已完成");
            }
            u.taskTimes.put("rule:" + rule, 1);
            return ok(obj("rule_id", rule, "done", true));
        });
        onUser("requestDpReward", (u, p) -> {
            int times = u.taskTimes.merge("dp:" + today(), 1, Integer::sum);
            int g = times <= 5 ? 30 : 0;
            u.earn("金币奖励任务", g);
            return ok(obj("gold", String.valueOf(g), "taskId", "dp" + times));
        });
        // the red-packet balance (gold) and its cash value, with what the withdraw needs first: the accounts bound, a
        // captcha until the user passed one, a phone check until his phone is verified (quick login or SMS code)
        onUser("getWithdraw", (u, p) -> ok(obj("money", u.money(), "gold", u.gold, "list", new JsonArray(), "hongbao", u.gold,
                "tips", "余额" + u.money() + "元", "bind_ali", !u.alipayId.isEmpty(), "bind_wx", !u.openid.isEmpty(),
                "is_verify_captcha", !u.actions.containsKey("captchaPassed"), "captcha_id", "withdraw", "verify_mode", "",
                "is_verify_phone", u.phone.isEmpty() && !u.actions.containsKey("quickLogin"))));
        onUser("getRandomTx", (u, p) -> ok(obj("money", String.format(Locale.US, "%.2f", 0.1 + (u.uid.hashCode() & 0xf) / 100.0))));
        onUser("requestBaseModel", (u, p) -> ok(obj("status", 200, "msg", "ok", "result", obj("type", first(p, "type")))));
        onUser("requestDestroyAccount", (u, p) -> {
            ReplacementServer.forget(u.uid);
            return ok(null);
        });
        onUser("request", (u, p) -> ok(obj("auth_str", "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + u.uid)));
        onUser("sendAuth", (u, p) -> {
            u.alipayId = "2088" + Integer.toHexString(first(p, "authCode").hashCode());
            return ok(obj("bind_zfb", true));
        });
        onUser("submitVerify", (u, p) -> {
            if (!first(p, "token").isEmpty()) {
                u.actions.put("captchaPassed", 1);
            }
            return ok(obj("result", !first(p, "token").isEmpty()));
        });
        onUser("queryVerifyStatus", (u, p) -> ok(obj("captcha_verify_out", u.actions.getOrDefault("captcha_error", 0) >= 3, "captcha_verify_out_text", "")));
        onUser("requestNewUserRed", (u, p) -> {
            if (u.taskTimes.containsKey("newUserRed")) {
                return fail(400, "新人红包已领取");
            }
            u.taskTimes.put("newUserRed", 1);
            u.earn("新人红包", 3000);
            return ok(gold(u, 3000, "", 0));
        });

        // ---- tool face
        onUser("fetch", (u, p) -> {
            // the tool mine page: entry type 2 is the user card, type 5 the menu (virtual entries name their task)
            JsonArray menu = new JsonArray();
            menu.add(obj("text", "账号设置", "url", "virtual://tool?task=zxzh"));
            menu.add(obj("text", "关于我们", "url", "virtual://tool?task=about"));
            menu.add(obj("text", "意见反馈", "url", ReplacementServer.baseUrl() + "h5/" + H5Endpoints.FEEDBACK + "?uid=" + u.uid));
            JsonArray list = new JsonArray();
            list.add(obj("type", 2, "data", obj("uid", u.uid, "nickname", u.nickname, "userhead", u.pic)));
            list.add(obj("type", 5, "data", obj("list", menu)));
            return ok(obj("list", list));
        });
        onUser("getChargingVideoList", (u, p) -> {
            // name is the cover the list shows, vidio the animation file; storeStatus 1 = collected by this user
            JsonArray list = new JsonArray();
            for (int i = 1; i <= ToolEndpoints.ANIMATIONS; i++) {
                list.add(chargeAnimation(u, String.valueOf(i)));
            }
            return ok(obj("list", list));
        });
        onUser("getFavoriteVideoList", (u, p) -> {
            JsonArray list = new JsonArray();
            for (String id : u.favorites) {
                list.add(chargeAnimation(u, id));
            }
            return ok(obj("list", list));
        });
        onUser("submitAction", (u, p) -> {
            // the charging-animation page: type 1 collects the animation atlasId, type 2 drops it
            String atlas = first(p, "atlasId");
            if ("1".equals(p.get("type"))) {
                u.favorites.add(atlas);
            } else if ("2".equals(p.get("type"))) {
                u.favorites.remove(atlas);
            } else {
                return fail(400, "未知操作");
            }
            return ok(obj("atlasId", atlas, "collected", u.favorites.contains(atlas), "favorites", u.favorites.size()));
        });
        onUser("getChargingVoiceList", (u, p) -> {
            JsonArray list = new JsonArray();
            String[] titles = {"叮咚", "能量满格", "开始充电", "电量补给"};
            for (int i = 0; i < titles.length; i++) {
                list.add(obj("title", titles[i], "time", "00:0" + (2 + i), "num", String.valueOf(u.actions.getOrDefault("voice:" + i, 0)),
                        "mp3Url", ReplacementServer.baseUrl() + "static/voice/" + (i + 1) + ".mp3"));
            }
            return ok(obj("list", list));
        });


        // ---- other NetworkClient jobs
        on("destroyAccount", (u, p) -> {
            String openId = first(p, "openId");
            User owner = ReplacementServer.byOpenId(openId);
            if (owner == null && u != null && openId.equals(u.uid)) {
                owner = u;
            }
            if (owner == null) {
                return fail(400, "账号不存在");
            }
            ReplacementServer.forget(owner.uid);
            return ok(null);
        });
        onUser("requestActivityData", (u, p) -> ok(obj("signed_up", u.signedUp, "sign_days", u.signDays, "red_rain_chances", u.redRainChances)));
        onUser("getRoomData", (u, p) -> WalkHomeEndpoints.roomData(u));
        onUser("getLive", (u, p) -> ok(live(u)));
        onUser("postPayAccount", (u, p) -> {
            if (first(p, "payAccount").isEmpty() || first(p, "payAccountName").isEmpty()) {
                return fail(400, "请填写支付宝账号和姓名");
            }
            u.alipayId = first(p, "payAccount");
            return ok(obj("payAccount", u.alipayId, "payAccountName", first(p, "payAccountName")));
        });
        onUser("unlock", (u, p) -> {
            u.taskTimes.put("unlock:" + first(p, "productId"), 1);
            return ok(obj("productId", first(p, "productId"), "unlocked", true));
        });
        onUser("postWithdraw", (u, p) -> {
            // RedPacketLoginHelper's order: the uid, then money, withdraw id, type, prepay and pay type
            p.put("money", first(p, "usid"));
            p.put("withdraw_id", first(p, "rpt"));
            p.put("type", first(p, "sign"));
            p.put("prepay", first(p, "ts"));
            p.put("pay_type", first(p, "userId"));
            return withdraw(u, p, obj("orderId", first(p, "orderId")));
        });
        onUser("authNewUser", (u, p) -> {
            boolean first = !u.taskTimes.containsKey("newUserAuth");
            u.taskTimes.put("newUserAuth", 1);
            return ok(obj("is_new", first, "adid", first(p, "adid")));
        });
        onUser("verify", (u, p) -> ok(obj("need_verify", u.actions.getOrDefault("captcha_error", 0) < 3)));
        onUser("submitCaptcha", (u, p) -> ok(obj("result", !first(p, "validate").isEmpty())));
        onUser("requestEnvelopeAward", (u, p) -> {
            if (u.taskTimes.containsKey("envelope:" + today())) {
                return fail(400, "今日已领取");
            }
            u.taskTimes.put("envelope:" + today(), 1);
            u.earn("红包奖励", 1000);
            return ok(gold(u, 1000, "", 0));
        });


        // ---- picture idiom, wallpapers, music
        onUser("getPicGuessIdiom", (u, p) -> ok(Idioms.picQuestion(u)));
        onUser("getPicGuessIdiomAnswer", (u, p) -> {
            int level = u.taskTimes.merge("picLevel", 1, Integer::sum);
            u.taskTimes.merge("picExp", 10, Integer::sum);
            return ok(obj("msg", "回答正确，进入第" + (level + 1) + "题"));
        });
        onUser("getWallpaperList", (u, p) -> {
            int page = Math.max(1, num(p, "page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10 + 1; i <= Math.min(page * 10, WALLPAPERS); i++) {
                list.add(obj("id", String.valueOf(i), "img", ReplacementServer.baseUrl() + "static/wallpaper/" + i + ".png"));
            }
            return ok(obj("reportUrl", ReplacementServer.baseUrl() + "h5/" + H5Endpoints.REPORT, "list", list));
        });
        onUser("mainMusic", (u, p) -> {
            JsonArray list = new JsonArray();
            String[][] tracks = {{"雨声", "助眠白噪音"}, {"海浪", "放松白噪音"}, {"森林", "专注白噪音"}, {"篝火", "冥想白噪音"}};
            for (int i = 0; i < tracks.length; i++) {
                list.add(obj("mb3", ReplacementServer.baseUrl() + "static/music/" + (i + 1) + ".mp3",
                        "mb3Img1", ReplacementServer.baseUrl() + "static/music/" + (i + 1) + ".png", "mb3Txt1", tracks[i][0], "mb3Txt2", tracks[i][1]));
            }
            return ok(obj("ylist", list));
        });

        // ---- small flags
        onUser("isRtaTarget", (u, p) -> ok(obj("is_rta_target", u.withdraws.isEmpty())));
        onUser("requestRedFallInfo", (u, p) -> ok(obj("count_down", 30)));

        // ---- WeChat binding (after the sns stand-in gave the openid)
        onUser("bindWechat", (u, p) -> {
            User owner = ReplacementServer.byOpenId(first(p, "openid"));
            if (owner != null && owner != u) {
                return fail(400, "该微信已绑定其他账号");
            }
            u.openid = first(p, "openid");
            u.unionid = first(p, "unionid");
            if (!first(p, "nickname").isEmpty()) {
                u.nickname = first(p, "nickname");
            }
            u.pic = first(p, "headimgurl");
            return ok(userData(u));
        });
        onUser("submitSeven", (u, p) -> {
            u.openid = first(p, "openid");
            u.unionid = first(p, "unionid");
            u.nickname = first(p, "nickName");
            u.pic = first(p, "avatarUrl");
            return ok(userData(u));
        });
    }
}
