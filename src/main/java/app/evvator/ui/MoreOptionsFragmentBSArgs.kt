/*
 * Holds the five arguments of the more-options sheet and rebuilds them from a Bundle. fromBundle
 * reads the keys in declaration order and throws at the first key that is absent or, for object
 * arguments, holds null, so no instance is built from a partial bundle.
 */
package app.evvator.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import java.io.Serializable

data class MoreOptionsFragmentBSArgs(
    val soundItem: SoundItem,
    val isLocked: Boolean,
    val type: FragmentType,
    val category: CategoryBSItem,
    val wasRingtoneCheckMarkActivated: Boolean
) : NavArgs {
    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): MoreOptionsFragmentBSArgs {
            // Points the bundle at this class's loader so the custom Parcelable or Serializable
            // values below can be read back.
            bundle.classLoader = MoreOptionsFragmentBSArgs::class.java.classLoader
            val __soundItem : SoundItem?
            if (bundle.containsKey("soundItem")) {
                // The check looks at the declared class, not the stored value, so it fails only
                // when SoundItem implements neither interface; enums pass as Serializable.
                if (Parcelable::class.java.isAssignableFrom(SoundItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SoundItem::class.java)) {
                    // Casting to the nullable type lets a stored null reach the check below; a
                    // value of another type throws ClassCastException here.
                    __soundItem = bundle.get("soundItem") as SoundItem?
                } else {
                    throw UnsupportedOperationException(SoundItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__soundItem == null) {
                    throw IllegalArgumentException("Argument \"soundItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"soundItem\" is missing and does not have an android:defaultValue")
            }

            val __isLocked : Boolean
            if (bundle.containsKey("isLocked")) {
                // Guarded by containsKey because getBoolean returns false for a missing key, which
                // would hide an absent argument.
                __isLocked = bundle.getBoolean("isLocked")
            } else {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }

            val __type : FragmentType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
                    // Same rule as soundItem: a stored null passes the cast and is rejected just
                    // below.
                    __type = bundle.get("type") as FragmentType?
                } else {
                    throw UnsupportedOperationException(FragmentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            val __category : CategoryBSItem?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
                    // Same read as above; a null category fails at the next check, after
                    // soundItem, isLocked and type were already read.
                    __category = bundle.get("category") as CategoryBSItem?
                } else {
                    throw UnsupportedOperationException(CategoryBSItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }

            val __wasRingtoneCheckMarkActivated : Boolean
            if (bundle.containsKey("wasRingtoneCheckMarkActivated")) {
                // Read like isLocked, so an absent key throws instead of defaulting to false.
                __wasRingtoneCheckMarkActivated = bundle.getBoolean("wasRingtoneCheckMarkActivated")
            } else {
                throw IllegalArgumentException("Required argument \"wasRingtoneCheckMarkActivated\" is missing and does not have an android:defaultValue")
            }

            // Positional order matches the constructor: soundItem, isLocked, type, category,
            // wasRingtoneCheckMarkActivated.
            return MoreOptionsFragmentBSArgs(__soundItem, __isLocked, __type, __category,
                    __wasRingtoneCheckMarkActivated)
        }
    }
}
