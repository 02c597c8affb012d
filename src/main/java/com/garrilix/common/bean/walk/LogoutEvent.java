/*
 * Wraps a single logout flag, fixed at construction and read through isLogout.
 */
package com.garrilix.common.bean.walk;


public class LogoutEvent {
    public boolean logout;
    public LogoutEvent(boolean logout) {
        this.logout = logout;
    }
    public boolean isLogout() {
        return logout;
    }
}
