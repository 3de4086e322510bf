/*
 * Holds the navigation arguments for a category screen and rebuilds them from a Bundle. fromBundle
 * requires a non-null CategoryCMItem under "category" and throws otherwise, while
 * "from_landing_page" is optional and defaults to false.
 */
package app.classical.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import java.io.Serializable

data class CategoryFragmentArgs(
    val category: CategoryCMItem,
    val fromLandingPage: Boolean,
) : NavArgs {
    override fun toString(): String =
        "SongsFragmentArgs(category=$category, fromLandingPage=$fromLandingPage)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            // Setting the class loader lets the bundle rebuild CategoryCMItem from its stored form
            // when it is read.
            bundle.setClassLoader(CategoryFragmentArgs::class.java.classLoader)
            val __category : CategoryCMItem?
            if (bundle.containsKey("category")) {
                // The check is on the class, not the stored value, so it gives the same answer for
                // every bundle.
                if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java) || Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                    // A missing object and a stored null both come back as null here and are
                    // rejected.
                    __category = bundle.get("category") as CategoryCMItem?
                    if (__category == null) {
                        throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CategoryCMItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            // Reading the key only when present keeps the default at false.
            val from_landing_page = if (bundle.containsKey("from_landing_page")) bundle.getBoolean("from_landing_page") else false
            return CategoryFragmentArgs(__category, from_landing_page)
        }
    }
}
