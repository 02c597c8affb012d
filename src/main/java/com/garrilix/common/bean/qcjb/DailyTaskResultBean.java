/*
 * Result holds four Task objects in separate fields; each Task has a finish count, a needed count
 * and a flag.
 */
package com.garrilix.common.bean.qcjb;


public class DailyTaskResultBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * Of the four Task fields, only hbyrwtx has no getter or setter and is read through the
         * public field.
         */
        public Task cgrwtx;
        /** The red-envelope rain withdraw task. */
        public Task hbyrwtx;
        public Task xjdrwtx;
        public static class Task implements java.io.Serializable {
            /**
             * Plain ints and a boolean, so an unset Task reads 0 of 0 and false; nothing here
             * checks finish_num against need_num.
             */
            public int finish_num;
            public int need_num;
            public boolean is_tx;
            public int getFinish_num() {
                return finish_num;
            }
            public void setFinish_num(int finish_num) {
                this.finish_num = finish_num;
            }
            public int getNeed_num() {
                return need_num;
            }
            public void setNeed_num(int need_num) {
                this.need_num = need_num;
            }
            public boolean isIs_tx() {
                return is_tx;
            }
            public void setIs_tx(boolean is_tx) {
                this.is_tx = is_tx;
            }
            /**
             * Duplicate accessor that returns the same is_tx value as isIs_tx.
             */
            public boolean is_tx() { return is_tx; }
        }
        public Task getCgrwtx() {
            return cgrwtx;
        }
        public void setCgrwtx(Task cgrwtx) {
            this.cgrwtx = cgrwtx;
        }
        /**
         * Declared among the methods rather than with the other Task fields; its position does not
         * change behaviour.
         */
        public Task zqrwtx;
        public Task getZqrwtx() {
            return zqrwtx;
        }
        public void setZqrwtx(Task zqrwtx) {
            this.zqrwtx = zqrwtx;
        }
        public Task getXjdrwtx() {
            return xjdrwtx;
        }
        public void setXjdrwtx(Task xjdrwtx) {
            this.xjdrwtx = xjdrwtx;
        }
    }
}
