/*
 * Parses a gradient from a flat list of numbers into a GradientColor. parse reads every number and
 * takes groups of four (position, red, green, blue), one group per color stop. addColorStops then
 * treats any numbers after those groups as (position, alpha) pairs and rewrites each stop's alpha
 * by interpolating between them. The stop count given to the constructor is kept in a field. When
 * it is -1, the first parse infers the count from the list size and stores it, so later parses
 * with the same instance reuse that count.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.IntRange;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GradientColorParser implements ValueParser<GradientColor> {
    /**
     * Number of four-value color groups at the start of the list; -1 means the count is unknown
     * until the first parse.
     */
    private int colorStopCount;
    public GradientColorParser(int colorPoints) {
        this.colorStopCount = colorPoints;
    }

    /**
     * Linearly interpolates the alpha at position between the two surrounding alpha stops and
     * scales it from 0..1 to 0..255. Example: positions {0, 1}, alphas {0.2, 1.0} and position 0.5
     * give lerp 0.5, alpha 0.6 and a result of 153. Past the last alpha position, or when there is
     * only one alpha stop, the last alpha is used.
     */
    @IntRange(from = 0, to = 255)
    private int getAlpha(double position, double[] positions, double[] alphas) {
        double alpha;
        for (int i = 1; i < positions.length; i++) {
            int last = i - 1;
            double lastPos = positions[last];
            double pos = positions[i];
            if (positions[i] >= position) {
                double lerp = MiscUtils.clamp((position - lastPos) / (pos - lastPos), 0, 1);
                alpha = MiscUtils.lerp(alphas[last], alphas[i], lerp);
                return (int) (alpha * 255);
            }
        }
        alpha = alphas[alphas.length - 1];
        return (int) (alpha * 255);
    }

    private void addColorStops(GradientColor gradientColor, List<Float> array) {
        int startIndex = colorStopCount * 4;
        if (array.size() <= startIndex) {
            // No alpha values.
            return;
        }
        // Values after the color stops are (position, alpha) pairs.
        int alphaStartIndex = (array.size() - startIndex) / 2;
        double[] positions = new double[alphaStartIndex];
        double[] alphas = new double[alphaStartIndex];
        // startIndex is a multiple of four, so the parity of the absolute index tells positions
        // (even) from alphas (odd). j advances after each alpha, so both halves of a pair land in
        // the same slot.
        for (int i = startIndex, j = 0; i < array.size(); i++) {
            if (i % 2 == 0) {
                positions[j] = array.get(i);
            } else {
                alphas[j] = array.get(i);
                j++;
            }
        }

        // Each color stop keeps its RGB and gets an alpha sampled at its own position, written
        // back into the GradientColor's color array.
        for (int i = 0; i < gradientColor.getSize(); i++) {
            int color = gradientColor.getColors()[i];
            int alpha = getAlpha(gradientColor.getPositions()[i], positions, alphas);

            gradientColor.getColors()[i] = Color.argb(alpha, Color.red(color),
                    Color.green(color), Color.blue(color));
        }
    }

    @Override
    public GradientColor parse(JsonReader reader, float scale) throws IOException {
        List<Float> array = new ArrayList<>();

        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            array.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }

        // Example: 12 numbers with no stop count give 3 stops and leave nothing for alpha.
        if (colorStopCount == -1) {
            colorStopCount = array.size() / 4;
        }
        float[] positions = new float[colorStopCount];
        int[] colors = new int[colorStopCount];

        int r = 0;
        int g = 0;
        // r and g live outside the loop because a stop's color is only assembled at its blue
        // component. Components arrive as 0..1 and are scaled, so 0.5 becomes 127.
        for (int i = 0; i < colorStopCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    if (colorIndex > 0) {
                        float lastPosition = positions[colorIndex - 1];
                        // Example: a stop at 0.5 that follows a stop at 0.5 is stored as 0.51.
                        if (lastPosition >= (float) value) {
                            // Make sure that the stops are increasing.
                            positions[colorIndex] = (float) value + 0.01f;
                            continue;
                        }
                    }
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    int b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
                default:
                    break;
            }
        }

        GradientColor gradientColor = new GradientColor(positions, colors);
        // Alpha has to be applied after the stops are built, because it reads their positions and
        // overwrites their opaque colors.
        addColorStops(gradientColor, array);
        return gradientColor;
    }
}
