/*
 * Wraps one boolean, is_rta_target. Its accessor follows the JavaBeans is-prefix rule, which gives
 * the name isIs_rta_target.
 */
package com.garrilix.common.bean;


public class RtaIsTargetBean implements java.io.Serializable {
    public boolean is_rta_target;
    public boolean isIs_rta_target() {
        return is_rta_target;
    }
    public void setIs_rta_target(boolean is_rta_target) {
        this.is_rta_target = is_rta_target;
    }
}
