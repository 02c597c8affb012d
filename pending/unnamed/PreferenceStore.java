/*
 * Wraps one named private SharedPreferences file, buffering putString and remove in a lazily
 * created editor until commit writes them out. Unless skipTimestamp is set, every commit made once
 * an editor exists also stores the current time under the reserved key "t". For that reason
 * putString and remove refuse to touch "t". With a null context nothing is read or written,
 * getString returns "" and commit returns true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public String name = "";
    public SharedPreferences preferences = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public boolean skipTimestamp = false;

    public PreferenceStore(Context context, String appFolder, String storeName, boolean appSpecific, boolean skipTimestamp) {
        this.skipTimestamp = skipTimestamp;
        name = storeName;
        this.context = context;
        if (context != null) {
            preferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        }
    }

    /**
     * The editor is kept after commit, so later edits reuse the same one.
     */
    private void ensureEditor() {
        if (editor == null) {
            if (preferences != null) {
                editor = preferences.edit();
            }
        }
    }

    public boolean commit() {
        boolean resCommit = true;
        long currentTime = System.currentTimeMillis();

        if (editor != null) {
            if (!skipTimestamp && preferences != null) {
                editor.putLong("t", currentTime);
            }
            // With no editor yet, nothing is written and the result stays true.
            resCommit = editor.commit();
        }
        if (preferences != null && context != null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return resCommit;
    }

    /**
     * Returns an empty string both when the key is missing and when StringUtil.isEmpty judges the
     * stored value empty.
     */
    public String getString(String key) {
        String result = "";
        if (preferences != null) {
            result = preferences.getString(key, "");
            if (!StringUtil.isEmpty(result)) {
                return result;
            }
        }
        return "";
    }

    public void remove(String key) {
        if (StringUtil.isEmpty(key) || key.equals("t")) {
            return;
        }

        ensureEditor();
        if (editor != null) {
            editor.remove(key);
        }
    }

    public void putString(String key, String value) {
        if (StringUtil.isEmpty(key) || key.equals("t")) {
            return;
        }

        ensureEditor();
        if (editor != null) {
            editor.putString(key, value);
        }
    }
}
