/*
 * Holds one result wrapped in an Outres object, which carries an int p, an int is_show and an
 * optional TipObj of three strings. Outres exposes is_show through two getters that return the
 * same field.
 */
package com.garrilix.common.bean.qcjb;


public class AnswerBackBean implements java.io.Serializable {
    public Outres outres;
    public static class Outres implements java.io.Serializable {
        /**
         * p and is_show are ints, so both read 0 when unset.
         */
        public int p;
        public TipObj tip_obj;
        public int is_show;
        public static class TipObj implements java.io.Serializable {
            /**
             * date is kept as a plain String; nothing here parses or validates it.
             */
            public String date;
            public String title_msg;
            public String title_msg_sub;
            public String getDate() {
                return date;
            }
            public void setDate(String date) {
                this.date = date;
            }
            public String getTitle_msg() {
                return title_msg;
            }
            public void setTitle_msg(String title_msg) {
                this.title_msg = title_msg;
            }
            public String getTitle_msg_sub() {
                return title_msg_sub;
            }
            public void setTitle_msg_sub(String title_msg_sub) {
                this.title_msg_sub = title_msg_sub;
            }
        }
        public int getP() {
            return p;
        }
        public void setP(int p) {
            this.p = p;
        }
        public TipObj getTip_obj() {
            return tip_obj;
        }
        public void setTip_obj(TipObj tip_obj) {
            this.tip_obj = tip_obj;
        }
        public int getIs_show() {
            return is_show;
        }
        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
        /**
         * Second accessor for is_show; it returns the same value as getIs_show, so either can be
         * called.
         */
        public int is_show() { return is_show; }
    }
    public Outres getOutres() {
        return outres;
    }
    public void setOutres(Outres outres) {
        this.outres = outres;
    }
}
