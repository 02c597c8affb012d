package com.garrilix.common.bean.walk;


public class HongBaoMessage4Bean implements java.io.Serializable {
    public String touxiang;
    public boolean isLoadedAD;
    public String getTouxiang() {
        return touxiang;
    }
    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }
    public boolean isLoadedAD() {
        return isLoadedAD;
    }
    public void setLoadedAD(boolean isLoadedAD) {
        this.isLoadedAD = isLoadedAD;
    }
}
