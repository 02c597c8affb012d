// Stand-in for NetEase Yidun quick login's number-prefetch listener (com.netease.nis.quicklogin.listener).
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
