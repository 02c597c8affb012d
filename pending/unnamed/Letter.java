/*
 * Holds an envelope string and a body string, and parses the body into a new JSONObject each time
 * getBodyObject is called.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String envelop;
    public final String body;

    public Letter(final String envelop, final String body) {
        this.envelop = envelop;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelop, body);
    }

    public JSONObject getBodyObject() {
        // Stays null when the body is null or empty, and also when parsing throws; that exception
        // goes to the u12b3 call and is not rethrown.
        JSONObject letterBody = null;
        if (!TextUtils.isEmpty(body)) {
            try {
                letterBody = new JSONObject(body);
            } catch (Exception e) {
                com.alipay.sdk.m.u.u12b3.ᮼ(e);
            }
        }
        return letterBody;
    }

    public String getBody() {
        return body;
    }


    public String getEnvelop() {
        return envelop;
    }

}
