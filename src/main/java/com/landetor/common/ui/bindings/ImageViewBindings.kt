/*
 * Data binding adapters for ImageView. They load remote images through Picasso with an optional
 * placeholder and blur, switch a favourite icon, show a drawable looked up by name at runtime, and
 * tint the current drawable.
 */
package com.landetor.common.ui.bindings

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.landetor.common.R
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.BlurTransformation

/**
 * With requireAll false, any subset of these attributes may be set, and the ones left unset arrive
 * as null.
 */
@BindingAdapter(
    "loadImage",
    "placeholder",
    "placeholdercolor",
    "blurradius",
    "blursampling",
    requireAll = false)
fun ImageView.setImageUrl(
    url: String?,
    placeHolder: Int?,
    placeHolderColor: Int?,
    blurRadius: Int?,
    blurSampling: Int?) {

    if (url != null && url.isNotEmpty()) {
        // A drawable placeholder takes precedence over the color resource when both are given.
        val placeHolderRes = placeHolder ?: placeHolderColor
        val creator = Picasso.get().load(url)
        placeHolderRes?.let { creator.placeholder(it) }

        // Blur is applied only when both radius and sampling are set, so either one alone is
        // ignored.
        if(blurRadius != null && blurSampling != null) {
            creator.transform(BlurTransformation(context, blurRadius, blurSampling))
        }

        creator.into(this)

    } else if (placeHolder != null) {
        setImageDrawable(ContextCompat.getDrawable(context, placeHolder))
    } else if(placeHolderColor != null) {
        setBackgroundColor(ContextCompat.getColor(context, placeHolderColor))
    }
}


@BindingAdapter("app:isFavoriteGraphicsMarker")
fun setSendState(v: ImageView, isFavoriteGraphicsMarker: Boolean) {
    if (isFavoriteGraphicsMarker)
        v.setImageResource(R.drawable.ic_favorites_selected)
    else v.setImageResource(R.drawable.ic_favorites_normal)
}

@BindingAdapter("loadDrawableSourceByName")
fun ImageView.loadDrawableSourceByName(drawable_name: String?) {
    if (drawable_name == null || drawable_name.isEmpty()) return
    // getIdentifier returns 0 when no drawable of that name exists in this package, and in that
    // case the image is left unchanged.
    val resId = resources.getIdentifier(drawable_name, "drawable", context.packageName)
    if(resId == 0) return
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}


fun ImageView.setTintColor(color: Int) {
    val colorVal = ContextCompat.getColor(context, color)

    // BlendModeColorFilter needs API 29, so older versions use the PorterDuff overload. Any null
    // drawable is skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        drawable?.colorFilter = BlendModeColorFilter(colorVal, BlendMode.SRC_ATOP)
    } else {
        drawable?.setColorFilter(colorVal, PorterDuff.Mode.SRC_ATOP)
    }
}
