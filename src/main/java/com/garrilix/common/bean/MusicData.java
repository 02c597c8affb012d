/*
 * Holds a name, a music URL and an image URL. The no-argument constructor leaves all three null,
 * while the three-argument one sets them in the order name, music URL, image URL, which callers
 * must match since all are Strings.
 */
package com.garrilix.common.bean;


public class MusicData implements java.io.Serializable {
    public String musicName;
    public String musicUrl;
    public String imageUrl;
    public MusicData() {
    }
    public MusicData(String musicName, String musicUrl, String imageUrl) {
        this.musicName = musicName;
        this.musicUrl = musicUrl;
        this.imageUrl = imageUrl;
    }
    public String getMusicName() {
        return musicName;
    }
    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }
    public String getMusicUrl() {
        return musicUrl;
    }
    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
