package com.garrilix.walk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in a given installed app (e.g. a shop app's own scheme).
 */
public class AppInstallUtils {

    /** Views {@code url} in the app {@code packageName}; a link nothing there can open is only printed. */
    public static void openApp(Context context, String packageName, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(packageName);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
