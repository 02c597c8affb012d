/*
 * Rate-limits clicks, dialog displays, ad video shows and network refreshes. Each gate stores the
 * System.currentTimeMillis() of an earlier call in its own static field and compares the elapsed
 * time with a fixed threshold. A true result has already recorded the current time, so no second
 * call is needed before acting. Most gates record the time only when they pass, while a few record
 * it on every call, so repeated attempts keep extending the wait. The cache-validity checks invert
 * the test and return true while less than 30 minutes have passed, and all state is shared by
 * every caller in the process.
 */
package com.garrilix.common.utils;

import android.text.TextUtils;
import android.util.Log;

import unnamed.LogUtil;

public class ClickGuard {
    /**
     * Key of the last click accepted by allowClickWithKey; the next key is compared with it, so
     * taps on different targets do not block each other.
     */
    private static String lastClickedKey = "";

    /**
     * Each timestamp field below holds the epoch milliseconds of a gate's last recorded call and
     * starts at 0, so the first call to a '>' gate always passes because the elapsed time is the
     * whole epoch.
     */
    private static long dispatchClickTime = 0;

    private static long openDialogClickTime = 0;

    private static long refreshHomeMeTime = 0;
    private static long txClickTime = 0;

    private static long reloadVideoTime = 0;

    private static long actionClickTime = 0;

    private static long autoLotteryTime = 0;
    /**
     * Written only by isTtRewardVideoCacheValid but also read by isRewardVideoCacheValid, so the
     * latter reports on the former's last call.
     */
    private static long rewardVideoCacheTime = 0;
    /**
     * Written by allowBestAdVideo; isFullScreenPresenterCacheValid prints it in its log but tests
     * fullScreenPresenterCacheTime.
     */
    private static long fullScreenVideoCacheTime = 0;
    private static long fullScreenPresenterCacheTime = 0;

    private static long dobberClickTime1 = 0;
    private static long dobberClickTime5 = 0;

    private static long rewardVideoTime2 = 0;
    private static long openDialogTime = 0;
    /**
     * One timestamp shared by every key passed to allowClickWithKey and updated on every call,
     * whether accepted or not.
     */
    private static long clickWithKeyTime = 0;

    private static long showDialogTime = 0;
    private static long cpCcyDialogTime = 0;
    private static long showDialogTime1 = 0;
    private static long showDialogTime2 = 0;
    private static long showDialogTime3 = 0;
    private static long showDialogTime4 = 0;
    private static long showDialogTime5 = 0;

    /**
     * Gate field of allowRefreshHomeNetLong; allowRefreshHomeNetShort instead gates on
     * shareDialogTime.
     */
    private static long refreshHomeNetShortTime = 0;
    private static long refreshHomeNetTime = 0;
    private static long clickDialogTime = 0;
    private static long redPackDialogTime1 = 0;
    private static long shareDialogTime = 0;

    private static long h5AdDialogTime = 0;
    private static long signRewardDialogTime = 0;
    private static long plainClickTime = 0;
    private static long rewardVideoTime3 = 0;

    private static long activationFullVideoTime = 0;
    private static long activationRewardVideoTime = 0;

    private static long newUserDialogTime = 0;
    private static long redPackDialogTime = 0;
    private static long bestAdVideoTime = 0;
    private static long chargeRewardAdTime = 0;
    private static long lotteryVideoTime = 0;

    private static long autoClickTime = 0;

    private static long requestTabConfigTime = 0;

    public static boolean allowDispatchClick() {
        // currentTimeMillis follows the wall clock, so if the device clock is set back, the
        // elapsed time goes negative and '>' gates refuse until the clock catches up.
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableDispatchClick  currentTime - showDialogTime==" + (currentTime - dispatchClickTime)
        );
        // The comparison is strict: a call exactly 1000 ms after the last accepted one is still
        // rejected, e.g. last 5000 and now 6000 give 1000, which returns false.
        if (currentTime - dispatchClickTime > 1000) {
            dispatchClickTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowDefaultClick() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableOpenDialogClick  currentTime - showDialogTime   ==  " +
            (currentTime - openDialogTime)
        );
        // The time is recorded only on success, so this throttles rather than debounces: taps at
        // 0, 600 and 1100 ms pass, fail and pass.
        if (currentTime - openDialogTime > 1000) {
            openDialogTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowDialog() {
        long currentTime = System.currentTimeMillis();
        // This gate, allowShowCpCcyDialog and allowShowDialog1 to allowShowDialog5 log through
        // android.util.Log instead of LogUtil, on every call and before the decision.
        Log.e(
            "ClickUtil",
            "enableShowDialog  currentTime - showDialogTime   nn ==" + (currentTime - showDialogTime)
        );
        if (currentTime - showDialogTime > 1000) {
            showDialogTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Has its own timestamp, so it is not blocked when allowShowDialog has just passed.
     */
    public static boolean allowShowCpCcyDialog() {
        long currentTime = System.currentTimeMillis();
        Log.e(
            "ClickUtil",
            "enableShowDialog  currentTime - showCpCCY   nn ==" + (currentTime - cpCcyDialogTime)
        );
        if (currentTime - cpCcyDialogTime > 1000) {
            cpCcyDialogTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * allowShowDialog1 to allowShowDialog5 each keep a separate field, so each can pass in the
     * same second as any of the others.
     */
    public static boolean allowShowDialog1() {
        long currentTime = System.currentTimeMillis();
        Log.e(
            "ClickUtil",
            "enableShowDialog1  currentTime - showDialogTime1   nn ==" + (currentTime - showDialogTime1)
        );
        if (currentTime - showDialogTime1 > 1000) {
            showDialogTime1 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowDialog2() {
        long currentTime = System.currentTimeMillis();
        Log.e(
            "ClickUtil",
            "enableShowDialog2  currentTime - showDialogTime2   nn ==" + (currentTime - showDialogTime2)
        );
        if (currentTime - showDialogTime2 > 1000) {
            showDialogTime2 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowDialog3() {
        long currentTime = System.currentTimeMillis();
        Log.e(
            "ClickUtil",
            "enableShowDialog3  currentTime - showDialogTime3   nn ==" + (currentTime - showDialogTime3)
        );
        if (currentTime - showDialogTime3 > 1000) {
            showDialogTime3 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowDialog4() {
        long currentTime = System.currentTimeMillis();
        Log.e(
            "ClickUtil",
            "enableShowDialog4  currentTime - showDialogTime4   nn ==" + (currentTime - showDialogTime4)
        );
        if (currentTime - showDialogTime4 > 1000) {
            showDialogTime4 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowDialog5() {
        long currentTime = System.currentTimeMillis();
        Log.e(
            "ClickUtil",
            "enableShowDialog5  currentTime - showDialogTime5   nn ==" + (currentTime - showDialogTime5)
        );
        if (currentTime - showDialogTime5 > 1000) {
            showDialogTime5 = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Separate from allowAutoLottery, which uses a 3000 ms window on its own field.
     */
    public static boolean allowShowLotteryVideo() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableShowLotteryVideo  currentTime - showDialogTime==" + (currentTime - lotteryVideoTime)
        );
        if (currentTime - lotteryVideoTime > 1000) {
            lotteryVideoTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowClick() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableClick  currentTime - showDialogTime   ==  " + (currentTime - clickDialogTime)
        );
        // Uses a 700 ms window, shorter than the one second used by most gates here.
        if (currentTime - clickDialogTime > 700) {
            clickDialogTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Passes when more than intervalMillis have passed since the previous call for any key, or
     * when the key differs from the last accepted one. Example with 500 ms: A at 0 passes, A at
     * 300 fails, B at 400 passes, B at 600 fails (only 200 ms since 400), and A at 1200 passes.
     */
    public static boolean allowClickWithKey(String key, int intervalMillis) {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableClick  currentTime - enableClick== " + (currentTime - clickWithKeyTime)
        );
        if (currentTime - clickWithKeyTime > intervalMillis) {
            clickWithKeyTime = currentTime;
            lastClickedKey = key;
            return true;
        }
        // Recorded before the key check, so even a call that fails restarts the interval for the
        // next one; repeated taps on one key keep pushing the window forward.
        clickWithKeyTime = currentTime;
        // within the interval, a click on a different key is still allowed
        if (!TextUtils.equals(lastClickedKey, key)) {
            // TextUtils.equals also returns true for two nulls, so a null key repeated within the
            // interval is rejected like any other key.
            lastClickedKey = key;
            return true;
        }
        return false;
    }

    public static boolean allowActionClick() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableClick  currentTime - showDialogTime   ==  " + (currentTime - actionClickTime)
        );
        if (currentTime - actionClickTime > 1000) {
            actionClickTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowRequestTabConfig() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableClick  currentTime - requestTabConfigTime   ==  " +
            (currentTime - requestTabConfigTime)
        );
        // 10-second window: a second request 9.5 s after an accepted one is refused, and the first
        // one after 10.001 s goes through.
        if (currentTime - requestTabConfigTime > 10 * 1000) {
            requestTabConfigTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowRedPackDialog1() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableShowRedPackDialog1  currentTime - ShowRedPackDialogTime1==" +
            (currentTime - redPackDialogTime1)
        );
        if (currentTime - redPackDialogTime1 > 1000) {
            redPackDialogTime1 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowRefreshHomeNetShort() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableShowShareDialog  currentTime - showShareDialogTime ==" + (currentTime - shareDialogTime)
        );
        // Gates on shareDialogTime, the field its log names, so it shares no state with
        // allowRefreshHomeNet or allowRefreshHomeNetLong.
        if (currentTime - shareDialogTime > 1000) {
            shareDialogTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowDobberClick1() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableDobberClick1  currentTime - showDialogTime==" + (currentTime - dobberClickTime1)
        );
        // 30-second window, the longest fixed throttle here apart from the 30-minute cache checks.
        if (currentTime - dobberClickTime1 > 30 * 1000) {
            dobberClickTime1 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowDobberClick5() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableDobberClick5  currentTime - showDialogTime==" + (currentTime - dobberClickTime5)
        );
        if (currentTime - dobberClickTime5 > 800) {
            dobberClickTime5 = currentTime;
            return true;
        }
        // Recording the time on a rejected call too turns this into a debounce: taps at 0, 500 and
        // 1000 ms pass, fail and fail, because each rejection resets the 800 ms wait; only a pause
        // longer than 800 ms lets the next tap through.
        dobberClickTime5 = currentTime;
        return false;
    }

    public static boolean allowReloadVideo() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableReloadVideo  currentTime - enableRefreshHomeBattery== " + (currentTime - reloadVideoTime)
        );
        // Returns false without recording for 20 s after an accepted reload, so a caller retrying
        // every few seconds succeeds on its first try past 20 s.
        if (currentTime - reloadVideoTime > 20000) {
            reloadVideoTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowRefreshHomeMe() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableRefreshHomeMe  currentTime - enableRefreshHomeMe== " + (currentTime - refreshHomeMeTime)
        );
        if (currentTime - refreshHomeMeTime > 800) {
            refreshHomeMeTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowRefreshHomeNet() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableRefreshHomeNet  currentTime - enableRefreshHomeNet== " + (currentTime - refreshHomeNetTime)
        );
        // 1500 ms, the widest window among the home refresh gates.
        if (currentTime - refreshHomeNetTime > 1500) {
            refreshHomeNetTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowRefreshHomeNetLong() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableRefreshHomeNet  currentTime - enableRefreshHomeNet== " + (currentTime - refreshHomeNetTime)
        );
        // The decision uses refreshHomeNetShortTime, while the log above prints the elapsed time
        // since refreshHomeNetTime, so the two numbers can disagree.
        if (currentTime - refreshHomeNetShortTime > 800) {
            refreshHomeNetShortTime = currentTime;
            return true;
        }
        // Recorded on rejection too, which debounces with an 800 ms quiet period like
        // allowDobberClick5.
        refreshHomeNetShortTime = currentTime;
        return false;
    }

    public static boolean allowTx() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error("ClickUtil", "enableTX  currentTime - enableTX==" + (currentTime - txClickTime));
        // Same 700 ms window as allowClick but on an independent field.
        if (currentTime - txClickTime > 700) {
            txClickTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowOpenDialogClick() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableOpenDialogClick  currentTime - showDialogTime   ==  " + (currentTime - openDialogClickTime)
        );
        // 2000 ms window, twice that of allowDefaultClick, whose log text reads almost the same
        // but which uses openDialogTime.
        if (currentTime - openDialogClickTime > 2000) {
            openDialogClickTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowRedPackDialog() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableShowRedPackDialog  currentTime - ShowRedPackDialogTime==" +
            (currentTime - redPackDialogTime)
        );
        // Independent of allowRedPackDialog1, so the two red pack gates can both pass within the
        // same second.
        if (currentTime - redPackDialogTime > 1000) {
            redPackDialogTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowH5AdDialog() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableShowH5AdDialog  currentTime - showH5AdDialogTime==" + (currentTime - h5AdDialogTime)
        );
        // 2500 ms; allowShowSignRewardDialog uses the same length on a separate field, so both can
        // pass back to back.
        if (currentTime - h5AdDialogTime > 2500) {
            h5AdDialogTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowSignRewardDialog() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableShowSignRewardDialog  currentTime - showH5AdDialogTime==" +
            (currentTime - signRewardDialogTime)
        );
        if (currentTime - signRewardDialogTime > 2500) {
            signRewardDialogTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowPlainClick() {
        long currentTime = System.currentTimeMillis();
        // No log call here, unlike most other gates, which log the elapsed time even when they
        // reject.
        if (currentTime - plainClickTime > 1000) {
            plainClickTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowAutoClick() {
        long currentTime = System.currentTimeMillis();
        // Independent of allowPlainClick despite the identical one-second rule.
        if (currentTime - autoClickTime > 1000) {
            autoClickTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowShowNewUserDialog() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableShowNewUserDialog  currentTime - showDialogTime==" + (currentTime - newUserDialogTime)
        );
        if (currentTime - newUserDialogTime > 800) {
            newUserDialogTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowRewardVideo2() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableRewardVideo2  currentTime - showDialogTime==" + (currentTime - rewardVideoTime2)
        );
        // 5-second window; allowRewardVideo3, allowBestAdVideoShow and the two activation gates
        // use the same length on their own fields.
        if (currentTime - rewardVideoTime2 > 5000) {
            rewardVideoTime2 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowRewardVideo3() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableRewardVideo3  currentTime - showDialogTime==" + (currentTime - rewardVideoTime3)
        );
        if (currentTime - rewardVideoTime3 > 5000) {
            rewardVideoTime3 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowBestAdVideo() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "FullScreenVideoPresenter",
            "isTTFullScreeVideo cache Valid time = " + (currentTime - fullScreenVideoCacheTime)
        );
        // Inverted test: returns true when the previous call was less than 30 minutes (1,800,000
        // ms) ago. The time is stored in both branches, so the window slides from the last call,
        // and the first call returns false because the elapsed time since 0 is far beyond 30
        // minutes. Calls at T, T+10 min and T+50 min give false, true and false.
        if (currentTime - fullScreenVideoCacheTime < 30 * 60 * 1000) {
            fullScreenVideoCacheTime = currentTime;
            LogUtil.error("FullScreenVideoPresenter", "isTTFullScreeVideo cache Valid = true");
            return true;
        } else {
            fullScreenVideoCacheTime = currentTime;
            LogUtil.error("FullScreenVideoPresenter", "isTTFullScreeVideo cache Valid = false");
            return false;
        }
    }

    public static boolean allowBestAdVideoShow() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableBestAdVideo  currentTime - showDialogTime==" + (currentTime - bestAdVideoTime)
        );
        if (currentTime - bestAdVideoTime > 5000) {
            bestAdVideoTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowChargeRewardAd() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableChargeRewardAd  currentTime - enableChargeRewardAd== " + (currentTime - chargeRewardAdTime)
        );
        if (currentTime - chargeRewardAdTime > 800) {
            chargeRewardAdTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowActivationRewardVideo() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "activationRewardVideo  currentTime - showDialogTime==" + (currentTime - activationRewardVideoTime)
        );
        if (currentTime - activationRewardVideoTime > 5000) {
            activationRewardVideoTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowActivationFullVideo() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "activationFullVideo  currentTime - showDialogTime==" + (currentTime - activationFullVideoTime)
        );
        if (currentTime - activationFullVideoTime > 5000) {
            activationFullVideoTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean allowAutoLottery() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "ClickUtil",
            "enableAutoLotteryTime   ==  " + (currentTime - autoLotteryTime)
        );
        // 3000 ms between automatic lottery runs; a call at exactly 3000 ms is still refused, and
        // one at 3001 ms passes.
        if (currentTime - autoLotteryTime > 3000) {
            autoLotteryTime = currentTime;
            return true;
        }
        return false;
    }

    public static boolean isRewardVideoCacheValid() {
        long currentTime = System.currentTimeMillis();
        // Read-only: unlike the other cache checks, it never stores the time, so it is true only
        // within 30 minutes of the last isTtRewardVideoCacheValid call and false before any such
        // call.
        if (currentTime - rewardVideoCacheTime < 30 * 60 * 1000) {
            LogUtil.error("RewardVideoPresenter", "isRewardVideo cache Valid = true");
            return true;
        } else {
            LogUtil.error("RewardVideoPresenter", "isRewardVideo cache Valid = false");
            return false;
        }
    }

    public static boolean isFullScreenPresenterCacheValid() {
        long currentTime = System.currentTimeMillis();
        // The logged elapsed time comes from fullScreenVideoCacheTime, which allowBestAdVideo
        // sets, not from the field this method tests.
        LogUtil.error(
            "FullScreenPresenter",
            "isTTFullScreeVideo cache Valid time = " + (currentTime - fullScreenVideoCacheTime)
        );
        // Same sliding 30-minute rule as allowBestAdVideo, but on fullScreenPresenterCacheTime:
        // false on the first call, and true when called again within 30 minutes of its previous
        // call.
        if (currentTime - fullScreenPresenterCacheTime < 30 * 60 * 1000) {
            fullScreenPresenterCacheTime = currentTime;
            LogUtil.error("FullScreenPresenter", "isTTFullScreeVideo cache Valid = true");
            return true;
        } else {
            fullScreenPresenterCacheTime = currentTime;
            LogUtil.error("FullScreenPresenter", "isTTFullScreeVideo cache Valid = false");
            return false;
        }
    }

    public static boolean isTtRewardVideoCacheValid() {
        long currentTime = System.currentTimeMillis();
        LogUtil.error(
            "RewardVideoPresenter",
            "isTTRewardVideo cache Valid time = " + (currentTime - rewardVideoCacheTime)
        );
        // Sliding 30-minute rule on rewardVideoCacheTime; storing the time here also extends the
        // period in which isRewardVideoCacheValid returns true.
        if (currentTime - rewardVideoCacheTime < 30 * 60 * 1000) {
            rewardVideoCacheTime = currentTime;
            LogUtil.error("RewardVideoPresenter", "isTTRewardVideo cache Valid = true");
            return true;
        } else {
            rewardVideoCacheTime = currentTime;
            LogUtil.error("RewardVideoPresenter", "isTTRewardVideo cache Valid = false");
            return false;
        }
    }
}
