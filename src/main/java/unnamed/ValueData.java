/*
 * Holds a string value and a code, plus an expiry time one day after the object is made.
 */
package unnamed;

public class ValueData {
    public String value;
    public int code;
    public long expired; // 过期时间
    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // Expiry is the creation time plus 86,400,000 ms (24 h), which still fits in int before
        // being widened to long.
        this.expired = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }
    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expired +
                '}';
    }
}
