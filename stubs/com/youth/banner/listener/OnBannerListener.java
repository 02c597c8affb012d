// Stands in for Banner 1.4's com.youth.banner.listener.OnBannerListener (not served in that API): a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
