/*
 * Holds one answer key: its text, an int id, and flags for the hidden, enabled, guide and
 * auto-placed states. isAutoClick has no accessor pair, so it is set and read only through the
 * field.
 */
package com.garrilix.common.bean.ccy;


public class AnswerKeyBean implements java.io.Serializable {
    public String answer_str;
    public int id;
    public boolean isHide;
    /**
     * isKeyEnable is the only flag that starts true, so a new key is usable at once. The other
     * flags start false.
     */
    public boolean isKeyEnable = true;
    public boolean isShowGuide;
    /** Set while the key was placed by the guide rather than by a tap. */
    public boolean isAutoClick;
    public String getAnswer_str() {
        return answer_str;
    }
    public void setAnswer_str(String answer_str) {
        this.answer_str = answer_str;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public boolean isHide() {
        return isHide;
    }
    public void setHide(boolean isHide) {
        this.isHide = isHide;
    }
    public boolean isKeyEnable() {
        return isKeyEnable;
    }
    public void setKeyEnable(boolean isKeyEnable) {
        this.isKeyEnable = isKeyEnable;
    }
    public boolean isShowGuide() {
        return isShowGuide;
    }
    public void setShowGuide(boolean isShowGuide) {
        this.isShowGuide = isShowGuide;
    }
}
