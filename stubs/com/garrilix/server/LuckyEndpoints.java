// Part of the replacement for the app's backend server (see ReplacementServer): the lucky red-envelope page
// (getData / postData, which LuckyRedActivity's WalkPagePresenter sends) and the lucky flop page (requestLuckyFlop /
// requestLuckyFlopShare of LuckyFlopActivity). Each answer is computed from the request and the user's state.
package com.garrilix.server;

import java.util.Locale;
import java.util.Random;

import static com.garrilix.server.ReplacementServer.User;
import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class LuckyEndpoints {
    /** Red envelopes a user may draw a day. */
    static final int RED_DRAWS = 5;
    /** Cards a user may turn a day. */
    static final int FLOPS = 3;
    private static final Random RANDOM = new Random();

    private LuckyEndpoints() {
    }

    static int used(User u, String what) {
        return u.taskTimes.getOrDefault(what + ":" + today(), 0);
    }

    private static int use(User u, String what) {
        return u.taskTimes.merge(what + ":" + today(), 1, Integer::sum);
    }

    static void install() {
        onUser("getData", (u, p) -> ok(obj("num", RED_DRAWS - used(u, "luckyRed"))));
        onUser("postData", (u, p) -> {
            if (used(u, "luckyRed") >= RED_DRAWS) {
                return fail(400, "今日红包已抽完");
            }
            int left = RED_DRAWS - use(u, "luckyRed");
            int gold = 100 + RANDOM.nextInt(401);
            u.earn("抽红包", gold);
            return ok(obj("money", String.format(Locale.US, "%.2f", gold / 10000.0), "num", left));
        });
        onUser("requestLuckyFlop", (u, p) -> ok(obj("num", FLOPS - used(u, "luckyFlop"), "gold", u.gold)));
        onUser("requestLuckyFlopShare", (u, p) -> {
            if (used(u, "luckyFlop") >= FLOPS) {
                return fail(400, "今日翻牌次数已用完");
            }
            use(u, "luckyFlop");
            int gold = 50 * (1 + RANDOM.nextInt(10));
            u.earn("幸运翻牌", gold);
            return ok(obj("gold", gold));
        });
    }
}
