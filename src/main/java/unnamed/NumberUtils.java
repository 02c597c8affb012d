package unnamed;

/** Number parsing for amounts kept as text. */
public class NumberUtils {

    /** The integer the text holds; 0 for null, empty or non-numeric text. */
    public static int parseInt(String text) {
        if (text == null) return 0;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
