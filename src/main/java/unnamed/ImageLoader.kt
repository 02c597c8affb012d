/*
 * Glide helpers that load a source into an ImageView only when a Context is given; with a null
 * context they do nothing. Two shared option sets use a gray or white color for the loading, error
 * and null-source states. The rounded, circle and cropped variants add bitmap transforms on top of
 * the plain load.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.library_mvvm.R

/**
 * 通用Glide图片加载工具类
 */
object ImageLoader {

    /**
     * Built once and reused by loadCroppedRounded and loadGrayPlaceholder.
     */
    private val grayOptions = RequestOptions()
        .placeholder(R.color.gray)
        .error(R.color.gray)
        .fallback(R.color.gray)

    /*加载白色占位图*/
    private val whiteOptions = RequestOptions()
        .placeholder(R.color.white)
        .error(R.color.white)
        .fallback(R.color.white)

    /**
     * 传入什么就展示什么
     */
    fun loadImage(context: Context?, url: Any, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).into(imageView)
        }
    }

    /**
     * 裁剪成圆角
     */
    fun loadRounded(context: Context?, url: Comparable<*>?, imageView: ImageView, radius: Float) {

        context?.apply {
            // The radius is in dp and goes through dpToPx. loadCroppedRounded instead hands its
            // radius to RoundedCorners as raw pixels. A null url shows the gray fallback color.
            val options = RequestOptions
                .bitmapTransform(RoundedCorners(dpToPx(radius)))
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .fallback(R.color.gray)

            Glide.with(this)
                .load(url)
                .apply(options)
                .into(imageView)
        }
    }

    /**
     * 裁剪成圆形
     */
    fun loadCircle(context: Context?, url: Any, imageView: ImageView) {
        context?.let {
            // Only the circle transform is applied, with no placeholder, error or fallback color.
            Glide.with(it)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    /**
     * 居中裁剪并裁剪成圆角
     */
    fun loadCroppedRounded(context: Context?, url: Any, imageView: ImageView, radius: Int) {
        context?.let {
            // Cropping to the view's aspect ratio happens first, so the rounded corners line up
            // with the view's edges.
            Glide.with(it)
                .load(url)
                .apply(grayOptions) // 灰色占位图 Options
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
                .into(imageView)
        }
    }

    /**
     * 调用加载白色背景占位图的方法
     */
    fun loadWhitePlaceholder(context: Context?, url: Any, imageView: ImageView) {
        context?.let {
            // Same as loadGrayPlaceholder except for the white placeholder, error and fallback
            // color.
            Glide.with(it).load(url).apply(whiteOptions).into(imageView)
        }
    }

    /**
     * 调用加载灰色占位图的方法
     */
    fun loadGrayPlaceholder(context: Context?, url: Any, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).apply(grayOptions).into(imageView)
        }
    }
}
