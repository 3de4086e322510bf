/*
 * Holds the five arguments passed to a navigation destination and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read every field back, so each key string
 * must be spelled the same on both sides. Object fields are stored as Parcelable when their class
 * implements it, otherwise as Serializable, and an UnsupportedOperationException is thrown if
 * neither applies. Readers reject a missing key or a null value with IllegalArgumentException, so
 * no argument has a default.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import java.io.Serializable

/**
 * As a data class, equality and hashCode cover all five constructor fields, so two argument sets
 * with the same song, flags, type and category compare equal.
 */
data class MoreOptionsFragmentArgs(
    val songItem: SongItem,
    val isLocked: Boolean,
    val type: FragmentType,
    val category: CategoryCMItem,
    val wasRingtoneCheckMarkActivated: Boolean
) : NavArgs {
    /**
     * The casts below are flagged because SongItem, FragmentType and CategoryCMItem are not
     * statically known to be Parcelable or Serializable; the isAssignableFrom check before each
     * cast picks the branch whose cast holds at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SongItem::class.java)) {
            result.putParcelable("songItem", this.songItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SongItem::class.java)) {
            result.putSerializable("songItem", this.songItem as Serializable)
        } else {
            // Throwing here stops the method before later keys are written, and the partly filled
            // Bundle is never returned.
            throw UnsupportedOperationException(SongItem::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans need no interface check because Bundle stores them as primitives.
        result.putBoolean("isLocked", this.isLocked)
        if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(FragmentType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryCMItem::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key text must match the one fromBundle looks up, or reading back fails with a
        // missing-argument exception.
        result.putBoolean("wasRingtoneCheckMarkActivated",
                this.wasRingtoneCheckMarkActivated)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key and in the same order, but stores values through set, so
        // both forms can be read by the matching from method.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SongItem::class.java)) {
            result.set("songItem", this.songItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SongItem::class.java)) {
            result.set("songItem", this.songItem as Serializable)
        } else {
            throw UnsupportedOperationException(SongItem::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a boxed Boolean; fromSavedStateHandle therefore has to check it for null,
        // unlike fromBundle.
        result.set("isLocked", this.isLocked)
        if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(FragmentType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
            result.set("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
            result.set("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryCMItem::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("wasRingtoneCheckMarkActivated", this.wasRingtoneCheckMarkActivated)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreOptionsFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's own
            // Parcelable classes; without it, reading songItem or category can fail to find those
            // classes.
            bundle.classLoader = MoreOptionsFragmentArgs::class.java.classLoader
            val __songItem : SongItem?
            if (bundle.containsKey("songItem")) {
                if (Parcelable::class.java.isAssignableFrom(SongItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SongItem::class.java)) {
                    // bundle.get returns an untyped value, so a value of another class stored
                    // under this key makes this cast throw ClassCastException rather than
                    // IllegalArgumentException.
                    __songItem = bundle.get("songItem") as SongItem?
                } else {
                    throw UnsupportedOperationException(SongItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected separately from a missing key, because
                // songItem is non-null in the constructor.
                if (__songItem == null) {
                    throw IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songItem\" is missing and does not have an android:defaultValue")
            }
            val __isLocked : Boolean
            // containsKey is checked first because getBoolean would quietly return false for an
            // absent key, hiding a missing argument.
            if (bundle.containsKey("isLocked")) {
                __isLocked = bundle.getBoolean("isLocked")
            } else {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }
            val __type : FragmentType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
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
            // Arguments are read in declaration order, so with both type and category missing the
            // exception names type, and earlier values already read are discarded.
            val __category : CategoryCMItem?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                    __category = bundle.get("category") as CategoryCMItem?
                } else {
                    throw UnsupportedOperationException(CategoryCMItem::class.java.name +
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
                __wasRingtoneCheckMarkActivated = bundle.getBoolean("wasRingtoneCheckMarkActivated")
            } else {
                throw IllegalArgumentException("Required argument \"wasRingtoneCheckMarkActivated\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position, so this order must match the constructor's parameter
            // order; swapping the two Booleans would compile but mix up isLocked and
            // wasRingtoneCheckMarkActivated.
            return MoreOptionsFragmentArgs(__songItem, __isLocked, __type, __category,
                    __wasRingtoneCheckMarkActivated)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreOptionsFragmentArgs {
            val __songItem : SongItem?
            if (savedStateHandle.contains("songItem")) {
                if (Parcelable::class.java.isAssignableFrom(SongItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SongItem::class.java)) {
                    // The generic get infers SongItem? from the variable's declared type; the cast
                    // is unchecked, so a wrong stored class only fails later, where the value is
                    // used as a SongItem.
                    __songItem = savedStateHandle.get("songItem")
                } else {
                    throw UnsupportedOperationException(SongItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__songItem == null) {
                    throw IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songItem\" is missing and does not have an android:defaultValue")
            }
            val __isLocked : Boolean?
            if (savedStateHandle.contains("isLocked")) {
                // The handle stores Booleans boxed, so a present key can still yield null, which
                // the next check turns into IllegalArgumentException.
                __isLocked = savedStateHandle["isLocked"]
                if (__isLocked == null) {
                    throw IllegalArgumentException("Argument \"isLocked\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }
            val __type : FragmentType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
                    __type = savedStateHandle.get("type")
                } else {
                    throw UnsupportedOperationException(FragmentType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __category : CategoryCMItem?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                    __category = savedStateHandle.get("category")
                } else {
                    throw UnsupportedOperationException(CategoryCMItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For example, a handle where category was set to null passes the contains check
                // but throws here.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __wasRingtoneCheckMarkActivated : Boolean?
            if (savedStateHandle.contains("wasRingtoneCheckMarkActivated")) {
                // Uses the same indexing form as isLocked; any null falls through to the check
                // below instead of being read as false.
                __wasRingtoneCheckMarkActivated =
                        savedStateHandle["wasRingtoneCheckMarkActivated"]
                if (__wasRingtoneCheckMarkActivated == null) {
                    throw IllegalArgumentException("Argument \"wasRingtoneCheckMarkActivated\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wasRingtoneCheckMarkActivated\" is missing and does not have an android:defaultValue")
            }
            // Same positional order as in fromBundle, so a change to the constructor must be made
            // in both readers.
            return MoreOptionsFragmentArgs(__songItem, __isLocked, __type, __category,
                    __wasRingtoneCheckMarkActivated)
        }
    }
}
