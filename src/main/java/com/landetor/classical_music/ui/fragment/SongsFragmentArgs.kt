/*
 * Holds the arguments for the songs screen, a required CategoryCMItem and an optional landing-page
 * flag, and converts them to and from a Bundle or a SavedStateHandle. The category is stored as
 * Parcelable or as Serializable, depending on which interface CategoryCMItem implements. Every
 * path throws UnsupportedOperationException if it implements neither. The flag is stored under
 * "from_landing_page", not under its property name, so any writer must use that key. Readers treat
 * the category as mandatory but fall back to false for a missing flag.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import java.io.Serializable

data class SongsFragmentArgs(
    val category: CategoryCMItem,
    val fromLandingPage: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable branch is tried first, so a type implementing both interfaces is written
        // as Parcelable. The cast succeeds whenever the check does, because every CategoryCMItem
        // then implements that interface.
        if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryCMItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
    }

    /**
     * Uses the same branch order as toBundle, so both containers hold the category in the same
     * form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
            result.set("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
            result.set("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryCMItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("from_landing_page", this.fromLandingPage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SongsFragmentArgs {
            // Sets the class loader before reading, so the stored category can be unmarshalled
            // into CategoryCMItem.
            bundle.classLoader = SongsFragmentArgs::class.java.classLoader
            val __category : CategoryCMItem?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                    // bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable case. A value of any other type under this
                    // key fails the cast with ClassCastException.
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
            val __fromLandingPage : Boolean
            // An absent key yields false, e.g. a bundle holding only "category" gives
            // SongsFragmentArgs(category, false).
            __fromLandingPage = if (bundle.containsKey("from_landing_page")) {
                bundle.getBoolean("from_landing_page")
            } else {
                false
            }
            return SongsFragmentArgs(__category, __fromLandingPage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SongsFragmentArgs {
            val __category : CategoryCMItem?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
                    // The generic get takes its type from __category, so the stored object is read
                    // as CategoryCMItem without a separate cast.
                    __category = savedStateHandle["category"]
                } else {
                    throw UnsupportedOperationException(CategoryCMItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because the handle can hold an explicit null under this key, which
            // the check below turns into IllegalArgumentException; an absent key still gives
            // false.
            val __fromLandingPage : Boolean?
            __fromLandingPage = if (savedStateHandle.contains("from_landing_page")) {
                savedStateHandle["from_landing_page"]
            } else {
                false
            }
            if (__fromLandingPage == null) {
                throw IllegalArgumentException("Argument \"from_landing_page\" of type boolean does not support null values")
            }
            return SongsFragmentArgs(__category, __fromLandingPage)
        }
    }
}
