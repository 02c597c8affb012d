/*
 * Runs WithdrawBaseViewModel against ReplacementServer as user tester. prepare gives the user a
 * sign-in balance of 100 gold and, when asked, binds the account through WechatBindModel; bean
 * builds the withdraw request. Every code the view model passes to its callback is appended to
 * codes, and the tests compare the whole list, the server's gold and withdraw records, and the
 * toast text.
 */
package com.common.withdraw.tixian;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import unnamed.ApiRequester;
import unnamed.HttpCallback;
import unnamed.UidManager;
import unnamed.WechatBindModel;

/** The common withdraw flow (X4): prepay, captcha, payout, and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WithdrawBaseViewModelTest {
    /**
     * Filled in callback order; JUnit makes a new test instance per test, so each test starts with
     * an empty list.
     */
    private final List<Integer> codes = new ArrayList<>();
    private WithdrawBaseViewModel vm;

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        vm = new WithdrawBaseViewModel();
        vm.init(activity);
        // The callback is a Kotlin function type returning Unit, so the Java lambda returns
        // Unit.INSTANCE.
        vm.setCallback((code, data) -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        vm.clear();
        ReplacementServer.stop();
    }

    static int gold() {
        return ReplacementServer.userState("tester").get("gold").getAsInt();
    }

    /** Signs in once (100 gold = 0.01 yuan) and, when asked, binds WeChat through the app's bind model. */
    static void prepare(boolean bindWx) throws InterruptedException {
        // One flag per request; the second starts true when no bind is asked for, so the wait then
        // depends on the sign-in alone.
        boolean[] done = {false, !bindWx};
        new ApiRequester().queryPairThree("1", "1", new ApiRequester.ResultCallback<Object>() {
            // Success and failure both set the flag, so a failed request ends the wait too and the
            // assertions report it.
            @Override public void onSuccess(Object data, int code, String msg) { done[0] = true; }
            @Override public void onFailed(boolean server, int code, String msg) { done[0] = true; }
        });
        if (bindWx) {
            WechatBean bean = new WechatBean();
            bean.setOpenid("open-tester");
            bean.setNickname("tester");
            new WechatBindModel(new HttpCallback() {
                @Override public void onResult(int code, String message) { done[1] = true; }
                @Override public void onFail(int code, String message) { done[1] = true; }
            }).bindWechat("tester", bean);
        }
        until(() -> done[0] && done[1]);
    }

    /**
     * money is in yuan as text; the captcha test sets its extra fields on the returned bean.
     */
    static WithdrawInfoBean bean(String money) {
        WithdrawInfoBean bean = new WithdrawInfoBean();
        bean.setWithdraw_id("1");
        bean.setMoney(money);
        bean.setType("1");
        bean.setPay_type(1);
        bean.setBind_wx(true);
        bean.setPrepay(1);
        return bean;
    }

    @Test
    public void prepayThenCaptchaThenPayoutTakesTheGoldAndRecordsIt() throws Exception {
        prepare(true);
        WithdrawInfoBean bean = bean("0.01");
        bean.set_verify_captcha(true);
        bean.setCaptcha_id("captcha-1");
        boolean[] captchaAsked = {false};
        // The view model asks for a captcha through this live data; the observer records it and
        // answers with showCaptcha, after which the withdraw goes on.
        vm.getCaptchaVerifyLiveData().observeForever(v -> {
            captchaAsked[0] = true;
            vm.showCaptcha();
        });
        vm.verifyAndWithdraw(bean, 0);
        until(() -> codes.contains(9));
        assertTrue(captchaAsked[0]);
        // Exactly code 7 then code 9 and nothing else; at 100 gold per 0.01 yuan, withdrawing 0.01
        // takes all 100 gold and leaves 0.
        assertEquals(List.of(7, 9), codes);
        assertEquals(0, gold());
        assertEquals(1, ReplacementServer.userState("tester").getAsJsonArray("withdraws").size());
        assertEquals("提现0.01元成功", vm.getWithdrawInfoLiveData().getValue().getAnswerTips());
    }

    @Test
    public void moreThanTheBalanceIsRefusedWithTheServersMessage() throws Exception {
        prepare(true);
        // 1 yuan is 10000 gold against a balance of 100, so the server refuses, the gold stays 100
        // and the callback sees only code 0.
        vm.startWithdraw(bean("1"), 0);
        until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, gold());
        assertEquals(List.of(0), codes);
    }

    @Test
    public void anAccountTheServerHasNotBoundIsRefused() throws Exception {
        prepare(false);
        vm.startWithdraw(bean("0.01"), 0);
        until(() -> "请先绑定微信账户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, gold());
    }
}
