/*
 * Pairs a refresh flag with a position int. The three POSITION constants, 1901 to 1903, are
 * distinct values, but the constructor accepts any int.
 */
package com.garrilix.common.bean.walk;


public class RefreshHomeEvent {
    public static final int POSITION_HOME_MAIN = 1901;
    public static final int POSITION_RED_FALL = 1902;
    public static final int POSITION_NINE_LOTTERY = 1903;
    public boolean refresh;
    public int position;
    public RefreshHomeEvent(boolean refresh, int position) {
        this.refresh = refresh;
        this.position = position;
    }
    public boolean isRefresh() {
        return refresh;
    }
    public int getPosition() {
        return position;
    }
}
