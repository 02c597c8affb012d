/*
 * A serializable bean tree for a day-word reply. Result holds a DayRili, whose Data has four
 * string fields, and a Jitang with one text string. Every level implements Serializable, so the
 * whole tree can pass through Java serialization. Each field has a plain getter and setter.
 * ApiClient's toolDayWord reads its reply into Result through Gson, which fills the public fields
 * by name.
 */
package com.garrilix.common.model.walk;


/**
 * The outer class has no fields of its own; replies are read into its nested Result.
 */
public class ToolDayWordModel implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * Gson leaves a field null when the JSON lacks its key, so dayRili and jitang can each be
         * null.
         */
        public DayRili dayRili;
        public Jitang jitang;
        /**
         * The day's values sit one level deeper, in DayRili.data, not on DayRili itself.
         */
        public static class DayRili implements java.io.Serializable {
            public Data data;
            /**
             * All four values are kept as strings; no parsing or formatting of date or the other
             * fields happens in this class.
             */
            public static class Data implements java.io.Serializable {
                public String lunar;
                public String lunarYear;
                public String animalsYear;
                public String date;
                public String getLunar() {
                    return lunar;
                }
                public void setLunar(String lunar) {
                    this.lunar = lunar;
                }
                public String getLunarYear() {
                    return lunarYear;
                }
                public void setLunarYear(String lunarYear) {
                    this.lunarYear = lunarYear;
                }
                public String getAnimalsYear() {
                    return animalsYear;
                }
                public void setAnimalsYear(String animalsYear) {
                    this.animalsYear = animalsYear;
                }
                public String getDate() {
                    return date;
                }
                public void setDate(String date) {
                    this.date = date;
                }
            }
            public Data getData() {
                return data;
            }
            public void setData(Data data) {
                this.data = data;
            }
        }
        /**
         * Holds a single text string with its getter and setter.
         */
        public static class Jitang implements java.io.Serializable {
            public String text;
            public String getText() {
                return text;
            }
            public void setText(String text) {
                this.text = text;
            }
        }
        /**
         * The getters return the stored references, and the setters replace them without any
         * checks.
         */
        public DayRili getDayRili() {
            return dayRili;
        }
        public void setDayRili(DayRili dayRili) {
            this.dayRili = dayRili;
        }
        public Jitang getJitang() {
            return jitang;
        }
        public void setJitang(Jitang jitang) {
            this.jitang = jitang;
        }
    }
}
