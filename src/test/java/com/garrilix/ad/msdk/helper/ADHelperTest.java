/*
 * Checks that a reward video which cannot load reaches its listener's onFailed with the reward ad
 * type and never onSuccess; test-ad mode is switched on in the test and off again in tearDown.
 */
package com.garrilix.ad.msdk.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import unnamed.AdManagerHolder;
import unnamed.AppConfigLoader;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ADHelperTest {

    /**
     * Stays -1 until onFailed stores the ad type it was given.
     */
    private int failedType = -1;
    private boolean rewarded;

    @After
    public void tearDown() {
        // appConfig is static, so without this the flag would stay on for later tests in the same
        // JVM.
        AppConfigLoader.appConfig.setUseTestAd(false);
    }

    @Test
    public void rewardVideoThatCannotLoadEndsInTheListenersFailure() {
        // Test mode asks for the test slot ids, which are empty, so every load fails.
        AppConfigLoader.appConfig.setUseTestAd(true);
        AdManagerHolder.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        ADHelper.playRewardVideoByModule(activity, "test", new BestInterFullRewardAdPresenter.RewardListener() {
            @Override
            public void onSuccess(int adType, String videoUrl) {
                rewarded = true;
            }

            @Override
            public void onSkip(int adType) {
            }

            @Override
            public void onAdShow(int code) {
            }

            @Override
            public void onAdClose(int code) {
            }

            @Override
            public void onAdError(int code, String message) {
            }

            @Override
            public void onFailed(int adType) {
                failedType = adType;
            }
        });
        // In paused looper mode the callbacks posted to the main thread run only here, so the
        // asserts must come after it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BestInterFullRewardAdPresenter.AD_TYPE_REWARD, failedType);
        assertFalse(rewarded);
    }
}
