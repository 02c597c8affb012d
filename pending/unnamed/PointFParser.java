/*
 * A singleton that turns a Lottie JSON value into a PointF multiplied by the given scale. Arrays
 * and objects go to JsonPointUtils, while a bare run of numbers is read as x then y.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {

  public static final PointFParser INSTANCE = new PointFParser();

  private PointFParser() {
  }

  @Override
  public PointF parse(JsonReader reader, float scale) throws IOException {

    JsonReader.Token token = reader.peek();

    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return JsonPointUtils.parsePoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return JsonPointUtils.parsePoint(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      // Reads two numbers in a row as x and y and scales each one; for example, 3 and 4 with scale
      // 2 give (6, 8). Any further values are skipped.
      PointF point =
          new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    }

    throw new IllegalArgumentException(
        "Cannot convert json to point. Next token is " + token);
  }
}
