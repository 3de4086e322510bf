/*
 * Carries the three arguments a ringtone view-pager screen needs (a RingtoneItem, a
 * SingleRingtoneViewModelType and the last search term) and converts them to and from a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write each value under a fixed string key,
 * and fromBundle and fromSavedStateHandle read the same keys back, so all four methods must agree
 * on every key string. Writing picks Parcelable or Serializable storage from the declared class of
 * each field. Reading treats every argument as required and non-null, and throws
 * IllegalArgumentException as soon as one is missing or null.
 */
package com.landetor.ringtones.ui.fragments.viewpager

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import java.io.Serializable

/**
 * Implements NavArgs so the navigation library can hand these values to the destination; all three
 * properties are non-null, and both readers in the companion enforce that.
 */
data class SingleRingtoneFragmentViewPagerArgs(
    val ringtoneFullData: RingtoneItem,
    val singleRingtoneModelTypeType: SingleRingtoneViewModelType,
    val lastSearchTerm: String
) : NavArgs {
    /**
     * Builds a fresh Bundle with one entry per property; the storage kind for the two object
     * arguments is chosen from the declared class, not the runtime object, so every call takes the
     * same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
            result.putParcelable("ringtoneFullData", this.ringtoneFullData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
            result.putSerializable("ringtoneFullData", this.ringtoneFullData as Serializable)
        } else {
            // Thrown before the Bundle is returned, so a caller never receives a partly filled
            // Bundle.
            throw UnsupportedOperationException(RingtoneItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An enum is Serializable in Java, so an enum view model type takes the putSerializable
        // branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
            result.putParcelable("singleRingtoneModelTypeType",
                    this.singleRingtoneModelTypeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
            result.putSerializable("singleRingtoneModelTypeType",
                    this.singleRingtoneModelTypeType as Serializable)
        } else {
            throw
                    UnsupportedOperationException(SingleRingtoneViewModelType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")}
                // The String needs no type check; fromBundle reads it back with getString under
                // the same key.
                result.putString("lastSearchTerm", this.lastSearchTerm)
                return result
            }

    /**
     * Mirrors toBundle for a SavedStateHandle with the same keys and the same Parcelable-first
     * order, so a handle built here can be read by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
            result.set("ringtoneFullData", this.ringtoneFullData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
            result.set("ringtoneFullData", this.ringtoneFullData as Serializable)
        } else {
            throw UnsupportedOperationException(RingtoneItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
            result.set("singleRingtoneModelTypeType",
                this.singleRingtoneModelTypeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
            result.set("singleRingtoneModelTypeType",
                this.singleRingtoneModelTypeType as Serializable)
        } else {
            throw
                UnsupportedOperationException(SingleRingtoneViewModelType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("lastSearchTerm", this.lastSearchTerm)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleRingtoneFragmentViewPagerArgs {
            // Sets this class's class loader on the Bundle before any value is read, so a
            // parcelled RingtoneItem or view model type can be found when it is unmarshalled.
            bundle.classLoader =
                SingleRingtoneFragmentViewPagerArgs::class.java.classLoader
            // Each argument goes through the same three steps: the key must be present, its class
            // must be Parcelable or Serializable, and the stored value must not be null; any
            // failure throws before the object is built.
            val __ringtoneFullData : RingtoneItem?
            if (bundle.containsKey("ringtoneFullData")) {
                if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
                    // The nullable cast lets a stored null reach the check below and get its own
                    // message; a value of another type fails here with ClassCastException instead.
                    __ringtoneFullData = bundle.get("ringtoneFullData") as RingtoneItem?
                } else {
                    throw UnsupportedOperationException(RingtoneItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ringtoneFullData == null) {
                    throw IllegalArgumentException("Argument \"ringtoneFullData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: a Bundle holding only lastSearchTerm fails here, on the first argument,
                // with the missing-argument message.
                throw IllegalArgumentException("Required argument \"ringtoneFullData\" is missing and does not have an android:defaultValue")
            }
            val __singleRingtoneModelTypeType : SingleRingtoneViewModelType?
            if (bundle.containsKey("singleRingtoneModelTypeType")) {
                if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
                    __singleRingtoneModelTypeType =
                            bundle.get("singleRingtoneModelTypeType") as SingleRingtoneViewModelType?
                } else {
                    throw UnsupportedOperationException(SingleRingtoneViewModelType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__singleRingtoneModelTypeType == null) {
                    throw IllegalArgumentException("Argument \"singleRingtoneModelTypeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleRingtoneModelTypeType\" is missing and does not have an android:defaultValue")
            }
            val __lastSearchTerm : String?
            if (bundle.containsKey("lastSearchTerm")) {
                // getString returns null both for a stored null and for a value of another type,
                // so either case ends in the null-value exception below.
                __lastSearchTerm = bundle.getString("lastSearchTerm")
                if (__lastSearchTerm == null) {
                    throw IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue")
            }
            // Argument order must match the constructor: item, view model type, then search term.
            return SingleRingtoneFragmentViewPagerArgs(__ringtoneFullData, __singleRingtoneModelTypeType, __lastSearchTerm)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleRingtoneFragmentViewPagerArgs {
            val __ringtoneFullData : RingtoneItem?
            if (savedStateHandle.contains("ringtoneFullData")) {
                if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
                    // The indexed get takes its type from the declared RingtoneItem? variable, so
                    // a stored null passes through to the check below.
                    __ringtoneFullData = savedStateHandle["ringtoneFullData"]
                } else {
                    throw UnsupportedOperationException(RingtoneItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ringtoneFullData == null) {
                    throw IllegalArgumentException("Argument \"ringtoneFullData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ringtoneFullData\" is missing and does not have an android:defaultValue")
            }
            val __singleRingtoneModelTypeType : SingleRingtoneViewModelType?
            if (savedStateHandle.contains("singleRingtoneModelTypeType")) {
                if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
                    __singleRingtoneModelTypeType = savedStateHandle["singleRingtoneModelTypeType"]
                } else {
                    throw UnsupportedOperationException(SingleRingtoneViewModelType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__singleRingtoneModelTypeType == null) {
                    throw IllegalArgumentException("Argument \"singleRingtoneModelTypeType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleRingtoneModelTypeType\" is missing and does not have an android:defaultValue")
            }
            val __lastSearchTerm : String?
            if (savedStateHandle.contains("lastSearchTerm")) {
                __lastSearchTerm = savedStateHandle["lastSearchTerm"]
                if (__lastSearchTerm == null) {
                    throw IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue")
            }
            return SingleRingtoneFragmentViewPagerArgs(__ringtoneFullData, __singleRingtoneModelTypeType, __lastSearchTerm)
        }
    }
}
