// Part of the replacement for the app's backend server (see ReplacementServer): the withdraw endpoints
// Endpoints.java does not answer; they pay out through Endpoints.withdraw (balance, bound account, records).
package com.garrilix.server;

import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.num;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.fail;

final class WithdrawEndpoints {

    private WithdrawEndpoints() {
    }

    static void install() {
        // task withdraw (task_id in the withdraw_id slot)
        // (a home float task's type is "float" + its videos needed: its cash-out is paid once)
        onUser("submitFiveTask", (u, p) -> {
            String type = first(p, "type");
            int need = type.matches("float\\d+") ? Integer.parseInt(type.substring(5)) : 0;
            if (need > 0) {
                if (u.taskTimes.containsKey("floatTx:" + need)) {
                    return fail(400, "今日已提现");
                }
                if (u.taskTimes.getOrDefault("video:" + ReplacementServer.today(), 0) < need
                        || !Endpoints.floatMoney(need).equals(first(p, "money"))) {
                    return fail(400, "任务未完成");
                }
            }
            ReplacementServer.Answer a = Endpoints.withdraw(u, p,
                    obj("withdrawType", num(p, "type", 0), "payType", num(p, "pay_type", 0), "task_id", first(p, "withdraw_id")), need == 0);
            if (a.success && need > 0 && !"1".equals(p.get("prepay"))) {
                u.taskTimes.put("floatTx:" + need, 1);
            }
            return a;
        });
        // the red-packet withdraw of an amount with a pay type (HongBaoTxPresenter)
        onUser("withdrawMoney", (u, p) -> Endpoints.withdraw(u, p,
                obj("withdrawType", 1, "payType", num(p, "pay_type", 1), "money", first(p, "money"))));
        // the ATM withdraw page's balance (status 111 is the user-info answer the page waits for)
        onUser("loadUserInfo", (u, p) -> new ReplacementServer.Answer(true, 111, "success", obj("gold", u.gold, "money", u.money(), "bind_ali", !u.alipayId.isEmpty())));
        // the SMS code of the phone the user asked a code for (queryDetail); status 211 says the check passed
        onUser("verifyAccount", (u, p) -> {
            if (!first(p, "phone").equals(u.pendingPhone) || !first(p, "code").equals(u.pendingCode)) {
                return fail(400, "验证码错误");
            }
            u.phone = u.pendingPhone;
            return new ReplacementServer.Answer(true, 211, "验证通过", obj("phone", u.phone));
        });
    }
}
