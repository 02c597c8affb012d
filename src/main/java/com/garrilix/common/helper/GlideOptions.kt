package com.garrilix.common.helper

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions

/** Glide request options of the image binding adapters. */
object GlideOptions {

    /** Options showing [placeImg] (a drawable or a drawable resource id; none when null) while loading and on error. */
    @JvmStatic
    fun requestOptions(placeImg: Any?): RequestOptions {
        val options = RequestOptions()
        return when (placeImg) {
            is Drawable -> options.placeholder(placeImg).error(placeImg)
            is Int -> options.placeholder(placeImg).error(placeImg)
            else -> options
        }
    }
}
