/*
 * Typed navigation arguments for the more options screen, rebuilt from a bundle by fromBundle.
 * Each of the five keys is required, and a missing key throws IllegalArgumentException. The three
 * object arguments also throw when the stored value is null. Those object arguments are read with
 * the untyped Bundle.get and then cast, after checking that their class is Parcelable or
 * Serializable.
 */
package app.classical.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import java.io.Serializable

data class MoreOptionsFragmentArgs(
    val songItem: SongItem,
    val isLocked: Boolean,
    val type: FragmentType,
    val category: CategoryCMItem,
    val wasRingtoneCheckMarkActivated: Boolean
) : NavArgs {

    companion object {
        /**
         * JvmStatic exposes fromBundle as a static method on the class for Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreOptionsFragmentArgs {
            val __song: SongItem?
            bundle.setClassLoader(MoreOptionsFragmentArgs::class.java.classLoader)
            // The class loader is set just above so the bundle can unparcel the song item class.
            // Key presence is checked before reading, so a missing key and a stored null get
            // different messages.
            if (bundle.containsKey("songItem")) {
                // The interface check is on the declared class and only decides whether reading is
                // allowed; the cast can still throw ClassCastException if the stored object has
                // another type.
                if (Parcelable::class.java.isAssignableFrom(SongItem::class.java) || Serializable::class.java.isAssignableFrom(SongItem::class.java)) {
                    __song = bundle.get("songItem") as SongItem?
                } else {
                    throw UnsupportedOperationException(SongItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songItem\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the read and is rejected here, so
            // songItem is never null in the result.
            if (__song == null) {
                throw IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value.")
            }
            val __isLocked: Boolean
            // getBoolean returns false for a missing key, so presence is checked first to keep the
            // argument required.
            if (bundle.containsKey("isLocked")) {
                __isLocked = bundle.getBoolean("isLocked")
            } else {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }
            val __type: FragmentType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java) || Serializable::class.java.isAssignableFrom(
                        FragmentType::class.java
                    )
                ) {
                    __type = bundle.get("type") as FragmentType?
                } else {
                    throw UnsupportedOperationException(FragmentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            if (__type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }

            val __category: CategoryCMItem?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java) || Serializable::class.java.isAssignableFrom(
                        CategoryCMItem::class.java
                    )
                ) {
                    __category = bundle.get("category") as CategoryCMItem?
                } else {
                    throw UnsupportedOperationException(CategoryCMItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            if (__category == null) {
                throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            }
            val __wasRingtoneCheckMarkActivated: Boolean
            if (bundle.containsKey("wasRingtoneCheckMarkActivated")) {
                __wasRingtoneCheckMarkActivated = bundle.getBoolean("wasRingtoneCheckMarkActivated")
            } else {
                throw IllegalArgumentException("Required argument \"wasRingtoneCheckMarkActivated\" is missing and does not have an android:defaultValue")
            }

            // Values are passed by position in constructor order: song, lock flag, type, category,
            // checkmark flag.
            return MoreOptionsFragmentArgs(
                __song,
                __isLocked,
                __type,
                __category,
                __wasRingtoneCheckMarkActivated
            )
        }
    }
}
