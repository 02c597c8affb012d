/*
 * Holds session data that is set and read through plain setters and getters. Fields start as empty
 * strings and zero, so getters return non-null values until a setter is given null.
 */
package unnamed;

/**
 * 会话信息对象
 */
public class SessionInfo {

    public String token = "";
    /**
     * Only setTime changes this field; setDuration leaves it untouched.
     */
    public long time = 0;
    public String title = "";
    public String url = "";
    public String content = "";

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // The duration is ignored.
    public void setDuration(long duration) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }
}
