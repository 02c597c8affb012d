/*
 * Result holds a list of Item entries whose four fields are public with no accessors, so they are
 * read and written directly.
 */
package com.garrilix.common.bean.qcjb;


public class RankBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /** The ranking, best first. */
        public java.util.List<Item> list;

        public static class Item implements java.io.Serializable {
            public int rank;
            public String name;
            public int pass_num;
            public String head_img;
        }
    }
}
