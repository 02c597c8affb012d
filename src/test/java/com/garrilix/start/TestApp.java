package com.garrilix.start;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.app.AppContext;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app under test (robolectric.properties): at each test's end it destroys the pages that the test left open, as
 * the end of the app's process would, so none of them still answers events or sends requests in a later test.
 */
public class TestApp extends AppConfig implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        for (Activity page; (page = AppContext.getInstance().currentActivity()) != null; ) {
            AppContext.getInstance().removeActivity(page);
            if (!page.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page);
            }
        }
    }
}
