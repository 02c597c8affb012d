// Part of the replacement for the app's backend server (see ReplacementServer): the circle (wheel) lottery of
// CircleLotteryPresenter (getCircleLottery: the page, with the draws left today) and CircleLotteryCallback
// (sendRequest: one draw, granting gold). Each answer is computed from the request and the user's state.
package com.garrilix.server;

import java.util.Random;

import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.today;

final class CircleLotteryEndpoints {
    /** Wheel draws a user has a day. */
    static final int DRAWS = 5;
    /** Gold of the wheel's prizes. */
    static final int[] PRIZES = {50, 100, 200, 300, 500, 1000};
    private static final Random RANDOM = new Random();

    private CircleLotteryEndpoints() {
    }

    static void install() {
        onUser("getCircleLottery", (u, p) -> ok(obj("num", DRAWS - u.taskTimes.getOrDefault("circleLottery:" + today(), 0),
                "gold", u.gold)));
        onUser("sendRequest", (u, p) -> {
            String key = "circleLottery:" + today();
            if (u.taskTimes.getOrDefault(key, 0) >= DRAWS) {
                return fail(400, "今日抽奖次数已用完");
            }
            int left = DRAWS - u.taskTimes.merge(key, 1, Integer::sum);
            int index = RANDOM.nextInt(PRIZES.length);
            u.earn("转盘抽奖", PRIZES[index]);
            return ok(obj("index", index, "gold", PRIZES[index], "num", left));
        });
    }
}
