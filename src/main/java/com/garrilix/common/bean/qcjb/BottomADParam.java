/*
 * Carries three settings, a boolean flag and two strings, built either empty or all at once
 * through the three-argument constructor.
 */
package com.garrilix.common.bean.qcjb;


public class BottomADParam implements java.io.Serializable {
    public boolean isDialog;
    public String module_type;
    public String did;
    /**
     * The no-arg constructor leaves isDialog false and both strings null.
     */
    public BottomADParam() {
    }
    public BottomADParam(boolean isDialog, String module_type, String did) {
        this.isDialog = isDialog;
        this.module_type = module_type;
        this.did = did;
    }
    /**
     * The getter isDialog and the setter setDialog share the field's name without an extra is
     * prefix.
     */
    public boolean isDialog() {
        return isDialog;
    }
    public void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }
    public String getModule_type() {
        return module_type;
    }
    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }
    public String getDid() {
        return did;
    }
    public void setDid(String did) {
        this.did = did;
    }
}
