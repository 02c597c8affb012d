/*
 * Wraps one flag telling the receiver whether to show a list title.
 */
package com.garrilix.common.bean.walk;


public class HomeShowListTitleEvent {
    public boolean show;
    public HomeShowListTitleEvent(boolean show) {
        this.show = show;
    }
    public boolean isShow() {
        return show;
    }
}
