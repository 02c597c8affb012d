package com.garrilix.common.bean.walk;


public class LogoutEvent implements java.io.Serializable {
    public boolean logout;
    public LogoutEvent() {
    }
    public LogoutEvent(boolean logout) {
        this.logout = logout;
    }
    public boolean isLogout() {
        return logout;
    }
    public void setLogout(boolean logout) {
        this.logout = logout;
    }
}
