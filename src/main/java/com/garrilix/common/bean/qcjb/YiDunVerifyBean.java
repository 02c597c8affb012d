/*
 * Carries one verification flag inside a static nested Result.
 */
package com.garrilix.common.bean.qcjb;


public class YiDunVerifyBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * A boxed Boolean: used directly in a condition while null, it throws
         * NullPointerException.
         */
        public Boolean result;
        public Boolean getResult() {
            return result;
        }
        public void setResult(Boolean result) {
            this.result = result;
        }
    }
}
