/*
 * Carries a signup outcome as two strings inside a static nested Result: a success value and a
 * message.
 */
package com.garrilix.common.bean.qcjb;


public class SignupActivityBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * Held as a String rather than a boolean, so callers compare its text.
         */
        public String bm_is_success;
        public String msg;
        public String getBm_is_success() {
            return bm_is_success;
        }
        public void setBm_is_success(String bm_is_success) {
            this.bm_is_success = bm_is_success;
        }
        public String getMsg() {
            return msg;
        }
        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
