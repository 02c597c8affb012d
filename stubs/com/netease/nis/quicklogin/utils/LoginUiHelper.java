// Stand-in for NetEase Yidun quick login's LoginUiHelper (com.netease.nis.quicklogin.utils): the
// listener type for custom views added to the login page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
