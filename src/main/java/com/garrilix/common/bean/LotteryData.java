/*
 * One cell with a picture string, a title and a select flag that starts false; isSelect follows
 * the JavaBeans boolean naming, so the property is select.
 */
package com.garrilix.common.bean;


public class LotteryData implements java.io.Serializable {
    public String pic;
    public String title;
    public boolean select;
    public String getPic() {
        return pic;
    }
    public void setPic(String pic) {
        this.pic = pic;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public boolean isSelect() {
        return select;
    }
    public void setSelect(boolean select) {
        this.select = select;
    }
}
