/*
 * Reads one gradient stroke object from a streaming JSON reader and returns a GradientStroke built
 * from it. Each key is matched by its index in NAMES_OPTIONS and stored in a local variable, and
 * unknown keys are skipped. The nested "g" object and the "d" array have their own small key
 * tables and loops. After the loop, opacity gets a default when absent, and every other field not
 * found stays null, 0 or false.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class GradientFillParser {
  /**
   * The index of each key here is the case number in the main switch: "nm" is 0, "g" 1, "o" 2 and
   * so on up to "d" at 11.
   */
  private static  JsonReader.Options NAMES_OPTIONS = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
  private static final  JsonReader.Options POINT_KEYS = JsonReader.Options.of("p", "k");
  private static final  JsonReader.Options NAME_VALUE_KEYS = JsonReader.Options.of("n", "v");

  static GradientStroke parse(
      JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    GradientType gradientType = null;
    ShapeKeyframeAnimation2 gradientColor = null;
    AnimatableSizeValue startPoint = null;
    AnimatableSizeValue endPoint = null;
    FloatKeyframes widthAnimation = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    List<FloatKeyframes> lineDashPattern = new ArrayList<>();
    boolean hidden = false;
    FloatKeyframes offset = null;
    IntegerKeyframes opacity = null;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES_OPTIONS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // Stays -1 unless "p" is read before "k" in the same object, so the count passed to
          // parseGradientColor depends on key order.
          int colorPoints = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            int k = reader.selectName(POINT_KEYS);
            switch (k) {
              case 0:
                colorPoints = reader.nextInt();
                break;
              case 1:
                gradientColor = AnimatableValueParser.parseGradientColor(reader, composition, colorPoints);
                break;
              default:
                // An unmatched key is consumed with its value so the reader stays in step with the
                // object.
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 3:
          // Only 1 gives LINEAR; every other number, 0 or 2 included, gives RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 6:
          widthAnimation = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 7:
          // The file value is 1-based, so 1 maps to values()[0]; 0 or a number above the enum size
          // makes the array index invalid and throws.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 8:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 9:
          miterLimit = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          reader.beginArray();
          while (reader.hasNext()) {
            reader.beginObject();
            // Each entry is expected to carry an "n" name; "o" sets the offset, "d" and "g" add a
            // dash value, and any other name is dropped.
            String n = null;
            FloatKeyframes v = null;
            while (reader.hasNext()) {
              int l = reader.selectName(NAME_VALUE_KEYS);
              switch (l) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  v = AnimatableValueParser.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            switch (n) {
              case "o":
                offset = v;
                break;
              case "d":
              case "g":
                // Flags the composition so it is known to contain a dash pattern.
                composition.setHasDashPattern(true);
                lineDashPattern.add(v);
                break;
            }
          }
          reader.endArray();
          // A single dash value is repeated so dash and gap match, e.g. [5] becomes [5, 5].
          if (lineDashPattern.size() == 1) {
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // With no "o" key, opacity is one constant keyframe of 100.
    if (opacity == null) {
      opacity = new IntegerKeyframes(Collections.singletonList(new Keyframe<>(100)));
    }

    return new GradientStroke(name, gradientType, gradientColor, opacity, startPoint, endPoint,
        widthAnimation, capType, joinType, miterLimit, lineDashPattern, offset, hidden);
  }
}
