/*
 * Describes an ad row with touxiang and name strings and isLoadedAD, a flag that starts false.
 */
package com.garrilix.common.bean.walk;


public class HongBaoMessage4Bean implements java.io.Serializable {
    public String touxiang;
    public boolean isLoadedAD;
    /** The sender shown on the ad row. */
    public String name;
    public String getName() {
        return name;
    }
    public String getTouxiang() {
        return touxiang;
    }
    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }
    /**
     * The getter and the setter drop the field's "is" prefix as isLoadedAD and setLoadedAD. name
     * has a getter only.
     */
    public boolean isLoadedAD() {
        return isLoadedAD;
    }
    public void setLoadedAD(boolean isLoadedAD) {
        this.isLoadedAD = isLoadedAD;
    }
}
