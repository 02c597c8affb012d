/*
 * Result holds one boxed Integer, bm_cg_status, which reads null if absent; other beans spell a
 * same-looking value bmCgStatus.
 */
package com.garrilix.common.bean.qcjb;


public class AnswerQYResultBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        public Integer bm_cg_status;
        public Integer getBm_cg_status() {
            return bm_cg_status;
        }
        public void setBm_cg_status(Integer bm_cg_status) {
            this.bm_cg_status = bm_cg_status;
        }
    }
}
