/*
 * Stateless singleton that reads two numbers, either inside an array or as bare consecutive
 * values, and turns them from percentages into a scaled Point2D.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScaleXYParser implements ValueParser<Point2D> {
  public static final ScaleXYParser INSTANCE = new ScaleXYParser();

  private ScaleXYParser() {}

  @Override public Point2D parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

    if (isArray) {
      reader.beginArray();
    }

    float scaleX = (float) reader.nextDouble();
    float scaleY = (float) reader.nextDouble();

    // Any values after the first two are skipped so that endArray can close the array.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    if (isArray) {
      reader.endArray();
    }

    // Worked example: 150 with scale 2 gives 150 / 100 * 2 = 3.
    return new Point2D(scaleX / 100 * scale, scaleY / 100 * scale);
  }
}
