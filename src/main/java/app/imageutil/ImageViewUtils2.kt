/*
 * Puts images into an ImageView in three ways: from a drawable resource looked up by name, from a
 * URL through Picasso with a placeholder, or by tinting the drawable the view already shows. The
 * methods share no state, and @JvmStatic lets Java call them on the object directly.
 */
package app.imageutil

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso

object ImageViewUtils2 {

    @JvmStatic
    fun setImageFromResourceName(view: ImageView, resName: String?) {
        // A null or empty name returns at once and leaves the current image in place.
        if (resName?.isNotEmpty() != true) return
        val context = view.context
        val identifier: Int =
            view.resources.getIdentifier(
                resName,
                "drawable",
                context.packageName
            )
        // getIdentifier gives 0 when no drawable of that name exists in this package, so an
        // unknown name also changes nothing.
        if (identifier == 0) return
        view.setImageDrawable(ContextCompat.getDrawable(context, identifier))
    }

    @JvmStatic
    fun loadImageOrPlaceholder(view: ImageView, url: String?, placeholderId: Int?) {
        // placeholderId must be non-null on both paths: Picasso shows it while the URL loads, and
        // a null or empty URL shows it directly.
        if (url?.isNotEmpty() == true) {
            Picasso.get()
                .load(url)
                .placeholder(placeholderId!!)
                .into(view)
        } else view.setImageDrawable(ContextCompat.getDrawable(view.context, placeholderId!!))
    }

    @JvmStatic
    fun tintImage(imageView: ImageView, @ColorRes colorResId: Int) {
        val context = imageView.context
        val color: Int = ContextCompat.getColor(context, colorResId)
        val apiLevel = Build.VERSION.SDK_INT
        // On API 29 and up the tint is a BlendModeColorFilter, and below that the PorterDuff
        // overload is used; both paths use SRC_ATOP and skip a view with no drawable.
        if (apiLevel >= Build.VERSION_CODES.Q) {
            val drawable = imageView.drawable
            if (drawable != null) {
                drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            }
        } else {
            val drawable = imageView.drawable
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
