/*
 * Holds a value and code with an expiry time 24 hours after construction, in epoch milliseconds;
 * toString prints all three fields.
 */
package unnamed;

class ValueData2 {
    public long expiredAt;
    public String value;
    public int code;

    public ValueData2(String value, int code) {
        this.value = value;
        this.code = code;
        this.expiredAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredAt +
                '}';
    }
}
