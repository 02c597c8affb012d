/*
 * Carries one gold count inside a static nested Result.
 */
package com.garrilix.common.bean.qcjb;


public class SignInResultBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * An int, so it reads 0 when unset, never null.
         */
        public int gold;
        public int getGold() {
            return gold;
        }
        public void setGold(int gold) {
            this.gold = gold;
        }
    }
}
