/*
 * Router.getInstance().build(path) returns a Postcard. with() can attach a Bundle, and
 * navigation() starts the matching activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.app.AppContext;

/**
 * Opens a page by its route path ("/group/Name"): the activity declared in the manifest whose class
 * name is the path's last segment.
 */
public class Router {
    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public static final class Postcard {
        private final String path;
        /**
         * Set by with(); a second call replaces the bundle rather than merging into it.
         */
        private Bundle extras;

        Postcard(String path) {
            this.path = path;
        }

        public Postcard with(Bundle bundle) {
            extras = bundle;
            return this;
        }

        public void navigation() {
            // Starting from the current activity keeps the new page in its task. With no current
            // activity, the application context is used instead.
            Activity current = AppContext.getInstance().currentActivity();
            Context context = current != null ? current : AppConfig.instance;
            // For example, "/answer/SignActivity" gives ".SignActivity". The leading dot stops a
            // class such as "XSignActivity" from matching. The first declared activity whose name
            // ends this way is started.
            String name = "." + path.substring(path.lastIndexOf('/') + 1);
            try {
                for (ActivityInfo info : context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (info.name.endsWith(name)) {
                        Intent intent = new Intent().setClassName(context, info.name);
                        if (extras != null) intent.putExtras(extras);
                        // A non-activity context can only start an activity in a new task.
                        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Reached when no activity matches or the package lookup fails; navigation then does
            // nothing beyond this log.
            LogUtil.debug("Router", "no page for " + path);
        }
    }
}
