/*
 * Models an idiom puzzle: chars is a list of strings, and grids is a list of GridsBean cells. Each
 * cell has an id, an idiom string, a right key and five state flags. The id is set by the
 * constructor and survives resetBean, so a cell can be cleared and reused while it keeps its
 * identity.
 */
package com.garrilix.common.bean.ccy;

import java.util.List;

public class IdiomCharsBean implements java.io.Serializable {
    public List<String> chars;
    public List<GridsBean> grids;
    public static class GridsBean implements java.io.Serializable {
        public int id;
        public String idiom;
        public String rightKey;
        public boolean isSpace;
        public boolean isSelect;
        public boolean isShowAnim;
        public boolean isComplete;
        public boolean isDisIdiom;
        /**
         * Leaves id at 0 and every other field null or false.
         */
        public GridsBean() {
        }
        /**
         * Sets only the id. The strings start null and the flags start false.
         */
        public GridsBean(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }
        public String getIdiom() {
            return idiom;
        }
        public void setIdiom(String idiom) {
            this.idiom = idiom;
        }
        public String getRightKey() {
            return rightKey;
        }
        public void setRightKey(String rightKey) {
            this.rightKey = rightKey;
        }
        public boolean isSpace() {
            return isSpace;
        }
        public void setSpace(boolean isSpace) {
            this.isSpace = isSpace;
        }
        public boolean isSelect() {
            return isSelect;
        }
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
        public boolean isShowAnim() {
            return isShowAnim;
        }
        public void setShowAnim(boolean isShowAnim) {
            this.isShowAnim = isShowAnim;
        }
        public boolean isComplete() {
            return isComplete;
        }
        public void setComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }
        public boolean isDisIdiom() {
            return isDisIdiom;
        }
        public void setDisIdiom(boolean isDisIdiom) {
            this.isDisIdiom = isDisIdiom;
        }
        /**
         * Clears every field except id back to its default. For example, a cell with id 5
         * afterwards matches new GridsBean(5): idiom and rightKey are null and all five flags are
         * false.
         */
        public void resetBean() { idiom = null; rightKey = null; isSpace = false; isSelect = false; isShowAnim = false; isComplete = false; isDisIdiom = false; }
    }
    public List<String> getChars() {
        return chars;
    }
    public void setChars(List<String> chars) {
        this.chars = chars;
    }
    public List<GridsBean> getGrids() {
        return grids;
    }
    public void setGrids(List<GridsBean> grids) {
        this.grids = grids;
    }
}
