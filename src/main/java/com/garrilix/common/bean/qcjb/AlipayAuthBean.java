/*
 * The outer class has no fields; the nested Result holds a single auth_str string with a getter
 * and setter.
 */
package com.garrilix.common.bean.qcjb;


public class AlipayAuthBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        public String auth_str;
        public String getAuth_str() {
            return auth_str;
        }
        public void setAuth_str(String auth_str) {
            this.auth_str = auth_str;
        }
    }
}
