// Stands in for androidx.databinding:databinding-adapters' ImageViewBindingAdapter (not served on Maven Central):
// the ImageView setter the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
