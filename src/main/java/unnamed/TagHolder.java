/*
 * Holds a tag and a three-state enabled flag, where null means unset and getEnabled reads it as
 * false.
 */
package unnamed;

import android.text.TextUtils;

public class TagHolder {
    public String tag;
    public Boolean enabled;


    public boolean matchesTag(String str) {
        // Empty or null input never matches, even when the tag itself is empty.
        if (TextUtils.isEmpty(str)) return false;
        return TextUtils.equals(tag, str);
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }
    public boolean getEnabled() {
        if (enabled != null) return enabled;
        return false;
    }
    public void setTag( String str) {
        tag = str;
    }
    public boolean hasEnabled() {
        return enabled != null;
    }
}
