/*
 * Data-binding adapters that load images into an ImageView through Glide. setRoundedImage sends
 * String URLs ending in .gif to a GIF load that caches the decoded resource and skips cropping.
 * Every other source is center-cropped, given rounded corners and fully disk-cached. Placeholders
 * come from GlideOptions.requestOptions, and toPx turns dp into pixels with the system display
 * density.
 */
package unnamed

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrilix.common.helper.GlideOptions

object ImageBindingAdapters {

    /**
     * With requireAll = false any of the three attributes may be missing and arrives as null, so
     * the radius falls back to 5 dp.
     */
    @JvmStatic
    @BindingAdapter(value = ["loadRoundedImg", "defaultImg", "roundingRadius"], requireAll = false)
    fun setRoundedImage(
        view: ImageView,
        imgUrl: Any?,
        @SuppressLint("UseCompatLoadingForDrawables") placeImg: Any?,
        @Dimension(unit = Dimension.DP) roundingRadius: Int?
    ) {
        if (imgUrl is String) {
            // The suffix check is case-sensitive, so a URL ending in .GIF, or with a query string
            // after .gif, takes the static rounded path.
            if (imgUrl.endsWith(".gif")) {
                Glide.with(view)
                    .asGif()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(imgUrl)
                    .apply(GlideOptions.requestOptions(placeImg))
                    .into(view)
                // Returning here keeps the rounded load below from loading the same view a second
                // time.
                return
            }
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped frame. With
        // no radius, at density 3.0 the default gives 5 * 3 + 0.5 = 15.5, which truncates to 15
        // px.
        Glide.with(view)
            .load(imgUrl)
            .apply(GlideOptions.requestOptions(placeImg))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(roundingRadius?.toPx() ?: 5.toPx())
                )
            )
            .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["loadImg", "defaultImg"], requireAll = false)
    fun setImage(
        view: ImageView,
        imgUrl: Any?,
        @SuppressLint("UseCompatLoadingForDrawables") placeImg: Any?,
    ) {
        // A plain load with placeholders only and no transform, so the image keeps its own shape.
        Glide.with(view)
            .load(imgUrl)
            .apply(GlideOptions.requestOptions(placeImg))
            .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["loadLocalImage"])
    fun setLocalImage(
        view: ImageView,
        @DrawableRes drawableRes: Int,
    ) {
        // Sets the resource directly, without Glide, placeholders or caching.
        view.setImageResource(drawableRes)
    }

}

/** This many dp in pixels on the app's screen. */
internal fun Int.toPx(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()
