/*
 * Names a page by an int code. The constants 20 to 24 are distinct values, but the constructor
 * accepts any int without checking it against them.
 */
package com.garrilix.common.bean.walk;


public class HomeViewPageEvent {
    public static final int HOME_MAIN_PAGE = 20;
    public static final int HOME_HBQ_PAGE = 21;
    public static final int HOME_CCY_PAGE = 22;
    public static final int HOME_DT_PAGE = 23;
    public static final int HOME_KTC_PAGE = 24;
    public int page;
    public HomeViewPageEvent(int page) {
        this.page = page;
    }
    public int getPage() {
        return page;
    }
}
