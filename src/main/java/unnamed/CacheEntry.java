package unnamed;

public class CacheEntry {

    /**
     * 缓存的key
     */
    public String key;
    /**
     * 类型
     */
    public int type;
    /**
     * 过期时间
     */
    public long expireTime;
    /**
     * 缓存内容
     */
    public String value;

    public CacheEntry(String key) {
        this.key = key;
    }

    /**
     * 设置type
     *
     * @param type type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置过期时间
     *
     * @param expireTime 过期时间
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * 判断该内容是否未过期
     * @return 是否未过期
     */
    public boolean isValid() {
        return expireTime > System.currentTimeMillis();
    }

    /**
     * 设置该对象的值
     * @param value 该对象的值
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 清除过期时间
     */
    public void clearExpireTime() {
        this.expireTime = 0L;
    }
}
