// Part of the replacement for the app's backend server (see ReplacementServer): the withdraw endpoints
// Endpoints.java does not answer; they pay out through Endpoints.withdraw (balance, bound account, records).
package com.garrilix.server;

import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.num;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.onUser;

final class WithdrawEndpoints {

    private WithdrawEndpoints() {
    }

    static void install() {
        // task withdraw (task_id in the withdraw_id slot)
        onUser("submitFiveTask", (u, p) -> Endpoints.withdraw(u, p,
                obj("withdrawType", num(p, "type", 0), "payType", num(p, "pay_type", 0), "task_id", first(p, "withdraw_id"))));
    }
}
