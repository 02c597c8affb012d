/*
 * Reads a layer transform from Lottie JSON into an AnimatableTransform. One loop matches each key
 * against a fixed name table, hands its value to the matching keyframe parser and skips unknown
 * keys. Afterwards each property that is static at its identity value is replaced by null, so the
 * result only carries properties that change something; opacity and the start and end opacity
 * values are never dropped this way.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LayerParser {

    /**
     * selectName returns the position of a name in this list, and the switch cases below use those
     * positions, so adding or moving a name means moving its case too.
     */
    private static final JsonReader.Options shapeOptions = JsonReader.Options.of(
            "a",
            "p",
            "s",
            "rz",
            "r",
            "o",
            "so",
            "eo",
            "sk",
            "sa"
    );
    private static final JsonReader.Options keyOptions = JsonReader.Options.of("k");

    public static AnimatableTransform parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        // The transform may come as its own object or with the reader already inside the enclosing
        // one; only the first kind is opened here and closed after the loop.
        boolean isNamed = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (isNamed) {
            reader.beginObject();
        }

        FloatKeyframes skewAngle = null;
        PointKeyframesWrapper anchorPoint = null;
        KeyframesContainer<PointF, PointF> position = null;
        ScaleKeyframes scale = null;
        FloatKeyframes rotation = null;
        AnimatableIntegerValue opacity = null;
        FloatKeyframes startOpacity = null;
        FloatKeyframes endOpacity = null;
        FloatKeyframes skew = null;
        while (reader.hasNext()) {

            switch (reader.selectName(shapeOptions)) {
                case 0:
                    // The anchor value sits one object deeper, under the single key in keyOptions;
                    // any other key inside that object is skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(keyOptions)) {
                            case 0:
                                anchorPoint = PointKeyframesParser.parseWrapper(
                                        reader, composition);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();

                    break;
                case 1:
                    position = PointKeyframesParser.parseKeyframes(reader, composition);
                    break;
                case 2:
                    scale = AnimatableValueParser.parseScale(reader, composition);
                    break;
                case 3:
                    // No break: after the warning this value falls through and is parsed as the
                    // plain rotation.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                    // An empty rotation gets one keyframe of 0f values spanning frame 0 to the
                    // composition's end frame, and a first keyframe with a null start value is
                    // replaced by the same keyframe, so the rotation is never left without a
                    // usable first keyframe.
                    if (rotation.getKeyframes().isEmpty()) {
                        rotation.getKeyframes().add(new Keyframe<>(composition, 0f, 0f, null, 0f,
                                composition.getEndFrame()));
                    } else if (rotation.getKeyframes().get(0).startValue == null) {
                        rotation.getKeyframes().set(0, new Keyframe<>(composition, 0f, 0f, null, 0f,
                                composition.getEndFrame()));
                    }
                    break;
                case 5:
                    opacity = AnimatableValueParser.parseOpacity(reader, composition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    // selectName returns -1 without consuming the name, so the name and its value
                    // are both skipped to keep the reader aligned.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (isNamed) {
            reader.endObject();
        }

        // For example an anchor fixed at (0, 0), a scale fixed at (1, 1) or a skew fixed at 0
        // becomes null, the same as if the key were absent.
        if (isDefaultPosition(anchorPoint)) {
            anchorPoint = null;
        }

        if (isDefaultPath(position)) {
            position = null;
        }

        if (isDefaultRotationValue(rotation)) {
            rotation = null;
        }

        if (isDefaultScale(scale)) {
            scale = null;
        }

        if (isDefaultRotation(skew)) {
            skew = null;
        }

        if (isDefaultSkew(skewAngle)) {
            skewAngle = null;
        }

        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity,
                endOpacity, skew, skewAngle);
    }

    /**
     * Each of these checks compares only the first keyframe's start value, and only when the value
     * is static.
     */
    private static boolean isDefaultPosition(PointKeyframesWrapper anchorPoint) {
        return anchorPoint == null || (anchorPoint.isStatic()
                && anchorPoint.getKeyframes().get(0).startValue.equals(0, 0));
    }

    /**
     * A PathKeyframes position is always kept, even at the origin.
     */
    private static boolean isDefaultPath(KeyframesContainer<PointF, PointF> position) {
        return position == null || (!(position instanceof PathKeyframes)
                && position.isStatic()
                && position.getKeyframes().get(0).startValue.equals(0, 0));
    }

    private static boolean isDefaultScale(ScaleKeyframes scale) {
        return scale == null || (scale.isStatic()
                && scale.getKeyframes().get(0).startValue.equalsXY(1, 1));
    }

    private static boolean isDefaultRotationValue(FloatKeyframes rotation) {
        // null is the same as 0 for rotation.
        return rotation == null || (rotation.isStatic()
                && rotation.getKeyframes().get(0).startValue == 0);
    }

    private static boolean isDefaultRotation(FloatKeyframes rotation) {
        return rotation == null || (rotation.isStatic()
                && rotation.getKeyframes().get(0).startValue == 0);
    }

    private static boolean isDefaultSkew(FloatKeyframes skew) {
        return skew == null || (skew.isStatic()
                && skew.getKeyframes().get(0).startValue == 0);
    }

}
