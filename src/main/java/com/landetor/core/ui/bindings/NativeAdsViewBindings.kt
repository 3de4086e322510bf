/*
 * Data binding adapter that loads a URL into an ImageView with Picasso, with an optional
 * placeholder and blur. When the URL is null or empty it skips Picasso and shows the placeholder
 * drawable or, failing that, a background color.
 */
package com.landetor.core.ui.bindings

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.BlurTransformation

/**
 * Because requireAll is false, layouts may set any subset of these five attributes, and the
 * missing ones arrive as null.
 */
@BindingAdapter(
    value = ["loadImage", "placeholder", "placeholdercolor", "blurradius", "blursampling"],
    requireAll = false
)
fun ImageView.setImageUrl(
    url: String?,
    placeHolder: Int?,
    placeHolderColor: Int?,
    blurRadius: Int?,
    blurSampling: Int?
) {
    if (!url.isNullOrEmpty()) {

        var picassoPlaceHOlder = placeHolder

        // The drawable id wins, and the color id is used only when no drawable id was given;
        // either one reaches Picasso as a plain resource id.
        picassoPlaceHOlder = picassoPlaceHOlder ?: placeHolderColor

        val picassoBuilder = Picasso.get().load(url)

        if (picassoPlaceHOlder != null) {
            picassoBuilder.placeholder(picassoPlaceHOlder)
        }
        // Blur is applied only when radius and sampling are both set; one alone is ignored.
        if (blurRadius != null && blurSampling != null) {
            picassoBuilder.transform(
                BlurTransformation(
                    this.context,
                    blurRadius,
                    blurSampling
                )
            )
        }
        picassoBuilder.into(this)
    } else {
        // Without a URL the drawable id still takes priority, and the color id is resolved through
        // ContextCompat and set as the background.
        if (placeHolder != null) {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this.context,
                    placeHolder
                )
            )
        } else if (placeHolderColor != null) {
            setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    placeHolderColor
                )
            )
        }
    }
}
