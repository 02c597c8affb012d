/*
 * Reads the fields of one JSON object that is already open into a ShapePath, matching keys nm,
 * ind, ks and hd by their Options index and skipping any other key.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeGroupParser {
  static JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "ind", "ks", "hd");

  static ShapePath parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    int ind = 0;
    AnimatableShapeValue animatableTransform = null;
    boolean hidden = false;

    // Stops at the object's end without consuming it, so the caller closes the object; absent keys
    // keep null, 0, null and false.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          ind = reader.nextInt();
          break;
        case 2:
          animatableTransform = AnimatableValueParser.parseShapeData(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapePath(name, ind, animatableTransform, hidden);
  }
}
