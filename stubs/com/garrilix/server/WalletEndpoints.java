// Part of the replacement for the app's backend server (see ReplacementServer): the Java answer wallet
// (AccountBindPresenter's models). The wallet is the level-withdraw wallet of IdiomEndpoints plus its rules page;
// its withdraws go to requestWithdrawResult there. Captcha verification: a dropped verification counts as a
// failed try ("captcha_error", shared with the other captcha pages); three of them leave the user out of tries.
package com.garrilix.server;

import java.nio.charset.StandardCharsets;

import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;

final class WalletEndpoints {
    private static final int CAPTCHA_TRIES = 3;

    private WalletEndpoints() {
    }

    static void install() {
        ReplacementServer.file("rules/answer_wallet.html", ("<html><body><h3>提现规则</h3><p>闯关越多，可提现越多。"
                + "每个档位闯过所需关数后可提现到已绑定的微信，每个档位只可提现一次。</p></body></html>").getBytes(StandardCharsets.UTF_8));
        onUser("requestUserWallet", (u, p) -> {
            ReplacementServer.Answer wallet = IdiomEndpoints.walletData(u, p);
            wallet.payload.getAsJsonObject().addProperty("rule_url", ReplacementServer.baseUrl() + "static/rules/answer_wallet.html");
            return wallet;
        });
        // a passed captcha's token (version) for the captcha id (user_id); no pass once out of tries
        onUser("sendVerifyWithParams", (u, p) -> ok(obj("result", !first(p, "version").isEmpty() && !first(p, "user_id").isEmpty()
                && u.actions.getOrDefault("captcha_error", 0) < CAPTCHA_TRIES)));
        onUser("sendVerify", (u, p) -> {
            int errors = u.actions.merge("captcha_error", 1, Integer::sum);
            return ok(obj("captcha_verify_out", errors >= CAPTCHA_TRIES,
                    "captcha_verify_out_text", errors >= CAPTCHA_TRIES ? "验证失败次数过多，请明天再试" : ""));
        });
    }
}
