/*
 * Builds a PolystarShape from one JSON object, reading its keys in any order. Each key is matched
 * through a prebuilt name table, and its value is parsed into a local. All the locals are then
 * handed to the constructor. Keys that never appear stay null, and hidden stays false. Animated
 * numbers go through AnimatableValueParser and the position through PointKeyframesParser, all with
 * the same composition.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class PolystarShapeParser {
  /**
   * Order matters here: selectName returns the index of the matched key in this list, and switch
   * cases 0 to 9 rely on those indexes.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

  static PolystarShape parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    String name = null;
    PolystarShape.Type type = null;
    FloatKeyframes points = null;
    KeyframesContainer<PointF, PointF> position = null;
    FloatKeyframes rotation = null;
    FloatKeyframes innerRadius = null;
    FloatKeyframes outerRadius = null;
    FloatKeyframes innerRoundedness = null;
    FloatKeyframes outerRoundedness = null;
    boolean hidden = false;

    // The method neither opens nor closes the object, so the caller must have entered it; the loop
    // stops at the object's end.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = AnimatableValueParser.parseAnimatableValue(reader, composition, false);
          break;
        case 3:
          position =
              PointKeyframesParser.parse(reader, composition);
          break;
        case 4:
          rotation = AnimatableValueParser.parseAnimatableValue(reader, composition, false);
          break;
        case 5:
          // The two radii use the scalar parser, while points, rotation and both roundedness
          // values pass false to parseAnimatableValue.
          outerRadius = AnimatableValueParser.parseAnimatableScalar(reader, composition);
          break;
        case 6:
          outerRoundedness = AnimatableValueParser.parseAnimatableValue(reader, composition,false);
          break;
        case 7:
          innerRadius = AnimatableValueParser.parseAnimatableScalar(reader, composition);
          break;
        case 8:
          innerRoundedness = AnimatableValueParser.parseAnimatableValue(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          // An unknown key is skipped along with its value, so the reader stays aligned on the
          // next name.
          reader.skipName();
          reader.skipValue();
      }
    }

    return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden);
  }
}
