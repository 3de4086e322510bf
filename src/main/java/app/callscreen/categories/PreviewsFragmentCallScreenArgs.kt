/*
 * Rebuilds the previews screen arguments from a Bundle written by
 * ActionSearchFragmentCSToPreviewsFragment. fromBundle requires "category" and treats
 * "from_landing_page" as optional. Data class equality compares both fields.
 */
package app.callscreen.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import java.io.Serializable

data class PreviewsFragmentCallScreenArgs(
    val category: CallScreenCategoryItem,
    val fromLandingPage: Boolean
) : NavArgs {
    override fun toString(): String {
        return "PriviewsFragmentCallScreenArgs(category=$category, fromLandingPage=$fromLandingPage)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewsFragmentCallScreenArgs {
            // The class loader is set before any read so that a Parcelable category is
            // unmarshalled with this app's class loader.
            bundle.classLoader = PreviewsFragmentCallScreenArgs::class.java.classLoader
            val category : CallScreenCategoryItem?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java) || Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
                    category = bundle.get("category") as CallScreenCategoryItem?
                    if (category == null) {
                        throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return PreviewsFragmentCallScreenArgs(
                category, if (bundle.containsKey("from_landing_page")) {
                    bundle.getBoolean("from_landing_page")
                } else {
                    false
                })
        }
    }
}
