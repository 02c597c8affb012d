package unnamed;

import android.text.Html;

import com.garrilix.common.app.AppConfig;

/** App resources read through the application. */
public class ResourceUtils {

    public static String getString(int resId) {
        return AppConfig.instance.getString(resId);
    }

    /** Text for a view: the string's HTML markup is rendered as styled text. */
    public static CharSequence toDisplayText(String text) {
        return text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
