/*
 * Reads the fields of a rectangle shape's JSON object into a RectangleShape: name, animated
 * position, size, corner radius and the hidden flag. The reader must already be inside the object,
 * and only its remaining name/value pairs are consumed, so the caller handles the braces.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class RectangleShapeParser {

  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");


  static RectangleShape parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatablePointValue size = null;
    AnimatableFloatValue cornerRadius = null;
    boolean hidden = false;
    while (reader.hasNext()) {
      // Keys that are not in NAMES fall through to default, and their values are skipped.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = AnimatablePathValueParser.parse(reader, composition);
          break;
        case 2:
          size = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 3:
          cornerRadius = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    // A key missing from the input leaves its field null, or false for hidden.
    return new RectangleShape(name, position, size, cornerRadius, hidden);
  }

}
