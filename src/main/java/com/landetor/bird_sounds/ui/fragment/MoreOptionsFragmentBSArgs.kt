/*
 * Carries the five arguments of the more-options screen and converts them to and from a Bundle and
 * a SavedStateHandle. The two writers store every argument under a fixed string key, and the two
 * readers look up those same keys, so a key renamed in one place must be renamed in all four.
 * Object-typed arguments go through Parcelable when their class implements it, else Serializable,
 * else an UnsupportedOperationException. Reading checks each argument in declaration order for
 * presence, supported type and null, and stops at the first failure.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import java.io.Serializable

/**
 * Every property is non-null and has no default, so both readers demand all five keys; as a data
 * class, equality compares all five values.
 */
data class MoreOptionsFragmentBSArgs(
    val soundItem: SoundItem,
    val isLocked: Boolean,
    val type: FragmentType,
    val category: CategoryBSItem,
    val wasRingtoneCheckMarkActivated: Boolean,
) : NavArgs {
    /**
     * The suppression covers the casts below: the declared types are not known to implement
     * Parcelable or Serializable, but each cast runs only in the branch whose runtime check on the
     * class has just passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so the branch chosen is the
        // same on every call; a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SoundItem::class.java)) {
            result.putParcelable("soundItem", this.soundItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundItem::class.java)) {
            result.putSerializable("soundItem", this.soundItem as Serializable)
        } else {
            // Reached only when SoundItem implements neither interface; the message mentions Enum
            // because enums are Serializable and so take the branch above.
            throw UnsupportedOperationException(SoundItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive; fromBundle reads it back with getBoolean only after confirming
        // the key exists.
        result.putBoolean("isLocked", this.isLocked)
        // FragmentType follows the same rule, so if it is an enum that does not implement
        // Parcelable it is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(FragmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryBSItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("wasRingtoneCheckMarkActivated", this.wasRingtoneCheckMarkActivated)
        // A new Bundle is built on each call, so a caller may change it without affecting later
        // calls.
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same key names and the same Parcelable-then-Serializable choice as toBundle, so
        // fromSavedStateHandle reads this output just as fromBundle reads the Bundle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SoundItem::class.java)) {
            result.set("soundItem", this.soundItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundItem::class.java)) {
            result.set("soundItem", this.soundItem as Serializable)
        } else {
            throw UnsupportedOperationException(SoundItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored boxed, which is why fromSavedStateHandle reads it as Boolean? and must reject
        // null.
        result.set("isLocked", this.isLocked)
        if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(FragmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
            result.set("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
            result.set("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryBSItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("wasRingtoneCheckMarkActivated", this.wasRingtoneCheckMarkActivated)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java code call fromBundle on the class itself instead of through
         * Companion.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MoreOptionsFragmentBSArgs {
            // Set before any read so that unparcelling SoundItem, FragmentType and CategoryBSItem
            // uses the class loader that loaded this class.
            bundle.classLoader = MoreOptionsFragmentBSArgs::class.java.classLoader
            // Nullable here because bundle.get can return null; once the null check below passes,
            // a smart cast lets it go to the non-null constructor parameter.
            val __soundItem : SoundItem?
            if (bundle.containsKey("soundItem")) {
                if (Parcelable::class.java.isAssignableFrom(SoundItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SoundItem::class.java)) {
                    // bundle.get is deprecated, which the DEPRECATION suppression covers; the cast
                    // throws ClassCastException if the key holds a value of another type.
                    __soundItem = bundle.get("soundItem") as SoundItem?
                } else {
                    throw UnsupportedOperationException(SoundItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a missing key,
                // so the message tells which case occurred.
                if (__soundItem == null) {
                    throw IllegalArgumentException("Argument \"soundItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"soundItem\" is missing and does not have an android:defaultValue")
            }
            val __isLocked : Boolean
            // No null check is needed here, because getBoolean returns a primitive.
            if (bundle.containsKey("isLocked")) {
                __isLocked = bundle.getBoolean("isLocked")
            } else {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }
            // Example: a Bundle holding only soundItem and isLocked passes the first two blocks
            // and then fails here with the missing "type" message; category and the ringtone flag
            // are never read.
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
            val __category : CategoryBSItem?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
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
                __wasRingtoneCheckMarkActivated = bundle.getBoolean("wasRingtoneCheckMarkActivated")
            } else {
                throw IllegalArgumentException("Required argument \"wasRingtoneCheckMarkActivated\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means each argument was present and non-null, so all five values
            // are smart-cast to non-null types.
            return MoreOptionsFragmentBSArgs(__soundItem, __isLocked, __type, __category,
                __wasRingtoneCheckMarkActivated)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreOptionsFragmentBSArgs {
            // Applies the same checks in the same order as fromBundle, but reads through the
            // handle's typed get, so no class loader is set.
            val __soundItem : SoundItem?
            if (savedStateHandle.contains("soundItem")) {
                if (Parcelable::class.java.isAssignableFrom(SoundItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SoundItem::class.java)) {
                    __soundItem = savedStateHandle.get<SoundItem?>("soundItem")
                } else {
                    throw UnsupportedOperationException(SoundItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__soundItem == null) {
                    throw IllegalArgumentException("Argument \"soundItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"soundItem\" is missing and does not have an android:defaultValue")
            }
            // Declared Boolean? because the handle can hold null under a key; a stored null is
            // rejected below rather than read as a value.
            val __isLocked : Boolean?
            if (savedStateHandle.contains("isLocked")) {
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
                    __type = savedStateHandle.get<FragmentType?>("type")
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
            val __category : CategoryBSItem?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
                    __category = savedStateHandle.get<CategoryBSItem?>("category")
                } else {
                    throw UnsupportedOperationException(CategoryBSItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __wasRingtoneCheckMarkActivated : Boolean?
            if (savedStateHandle.contains("wasRingtoneCheckMarkActivated")) {
                // Same pattern as isLocked: present-but-null and missing are two distinct
                // IllegalArgumentException messages.
                __wasRingtoneCheckMarkActivated = savedStateHandle["wasRingtoneCheckMarkActivated"]
                if (__wasRingtoneCheckMarkActivated == null) {
                    throw IllegalArgumentException("Argument \"wasRingtoneCheckMarkActivated\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wasRingtoneCheckMarkActivated\" is missing and does not have an android:defaultValue")
            }
            // Constructor arguments follow declaration order: soundItem, isLocked, type, category,
            // wasRingtoneCheckMarkActivated.
            return MoreOptionsFragmentBSArgs(__soundItem, __isLocked, __type, __category,
                __wasRingtoneCheckMarkActivated)
        }
    }
}
