/*
 * Reads a colour from JSON as red, green, blue and an optional alpha, either as bare numbers or
 * wrapped in an array, and packs it into an Android ARGB int.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
    public static final ColorParser instance = new ColorParser();

    private ColorParser() {}

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

        if (isArray) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();

        // Alpha is optional and defaults to 1 when the next token is not a number.
        double a = reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : 1.0;
        if (isArray) {
            reader.endArray();
        }

        // If every channel is at most 1, they are fractions: 0.5, 0.25, 1 become 127, 63, 255
        // after the int casts truncate.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            // Android alpha ranges from 0-255 but the json alpha ranges from 0-1.
            if (a <= 1) {
                a *= 255;
            }
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
