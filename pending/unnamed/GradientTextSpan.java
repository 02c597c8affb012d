/*
 * A text span that draws its text through a linear gradient shader. The fluent setters set the
 * colors, stop positions and orientation, and each draw builds the shader from them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

public class GradientTextSpan extends TextSpan {

    /**
     * Defaults to 0, which selects the horizontal gradient.
     */
    private int orientation;
    private float[] positions;
    private int[] colors;

    public GradientTextSpan setPositions(float[] positions) {
        this.positions = positions;
        return this;
    }

    public GradientTextSpan setOrientation(int ori) {
        this.orientation = ori;
        return this;
    }

    public GradientTextSpan setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    /**
     * A new LinearGradient is built on every draw, so setter changes show on the next draw. REPEAT
     * tiles the colors beyond the gradient's end point. In vertical mode the span runs over the
     * font height, for example ascent -20 and descent 5 give 25 pixels.
     */
    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull Paint paint, CharSequence text, int start, int end, float x, int top, int y, int bottom) {
        // orientation 1: vertical gradient over the text height; otherwise horizontal over the span width
        Shader shader = orientation == 1
                ? new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(),
                colors, positions, Shader.TileMode.REPEAT)
                : new LinearGradient(x, 0, x + getWidth(), 0,
                colors, positions, Shader.TileMode.REPEAT);
        // The shader stays set on the paint after this text has been drawn.
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
