package com.garrilix.common.bean;

/** One nine-grid draw: the cell drawn and what it gives (1 gold, 2 a withdrawal, 3 a draw-count gift, 4 a surprise gift). */
public class NineLotteryResultBean implements java.io.Serializable {
    /** Index of the drawn cell in the grid's list. */
    public int index;
    public int type;
    public String gold;
    /** The withdrawal a type 2 cell offers. */
    public WithdrawInfoData tixian_gui_ze;
    /** Free draws left after this one. */
    public int cxjdj_num;
}
