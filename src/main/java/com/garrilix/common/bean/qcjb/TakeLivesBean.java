/*
 * Carries one lives count inside a static nested Result.
 */
package com.garrilix.common.bean.qcjb;


public class TakeLivesBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * Boxed, so it may be null, and unboxing null into an int throws NullPointerException.
         */
        public Integer lives;
        public Integer getLives() {
            return lives;
        }
        public void setLives(Integer lives) {
            this.lives = lives;
        }
    }
}
