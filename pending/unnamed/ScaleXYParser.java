package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScaleXYParser implements ValueParser<Point2D> {
  public static final ScaleXYParser INSTANCE = new ScaleXYParser();

  private ScaleXYParser() {}

  @Override public Point2D parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.ጙ() == JsonReader.Token.BEGIN_ARRAY;

    if (isArray) {
      reader.ᱟ();
    }

    float scaleX = (float) reader.స();
    float scaleY = (float) reader.స();

    while (reader.ڬ()) {
      reader.ᛱ();
    }

    if (isArray) {
      reader.ᮼ();
    }

    return new Point2D(scaleX / 100 * scale, scaleY / 100 * scale);
  }
}
