/*
 * Pairs a banner title with the name of a JSON source file, as two plain strings.
 */
package com.garrilix.common.bean.ccy;


public class IdiomGuideBannerBean implements java.io.Serializable {
    public String title;
    public String jsonSrcFile;
    public IdiomGuideBannerBean() {
    }
    /**
     * Sets both strings. The no-arg constructor leaves them null.
     */
    public IdiomGuideBannerBean(String title, String jsonSrcFile) {
        this.title = title;
        this.jsonSrcFile = jsonSrcFile;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getJsonSrcFile() {
        return jsonSrcFile;
    }
    public void setJsonSrcFile(String jsonSrcFile) {
        this.jsonSrcFile = jsonSrcFile;
    }
}
