/*
 * Holds the five navigation arguments of the ringtones screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and fromBundle are an inverse
 * pair, as are toSavedStateHandle and fromSavedStateHandle, so a value written by one reads back
 * equal through the other. Both readers require the four category fields to be present and
 * non-null and throw IllegalArgumentException otherwise. The landing-page flag is optional and
 * falls back to false when its key is absent. That flag is stored under "from_landing_page" rather
 * than its property name, so any code writing these arguments by hand must use that key.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of false for fromLandingPage matches the fallback both readers use when the key is
 * missing, so omitting it gives the same result on every path.
 */
data class RingtonesFragmentArgs(
    val categoryId: String,
    val categoryName: String,
    val numberofRingtones: Int,
    val categoryImageUrl: String,
    val fromLandingPage: Boolean = false
) : NavArgs {
    /**
     * A new Bundle is built on each call, so changing it later does not affect this instance.
     */
    fun toBundle(): Bundle {
        val _bundle: Bundle = Bundle()
        _bundle.putString("categoryId", this.categoryId)
        _bundle.putString("categoryName", this.categoryName)
        _bundle.putInt("numberofRingtones", this.numberofRingtones)
        _bundle.putString("categoryImageUrl", this.categoryImageUrl)
        // This is the only key that differs from its property name, and both readers look up this
        // exact string.
        _bundle.putBoolean("from_landing_page", this.fromLandingPage)
        return _bundle
    }

    /**
     * The keys written here are the same ones fromSavedStateHandle checks, so passing the result
     * straight back returns an equal object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val _savedStateHandle: SavedStateHandle = SavedStateHandle()
        _savedStateHandle.set("categoryId", this.categoryId)
        _savedStateHandle.set("categoryName", this.categoryName)
        _savedStateHandle.set("numberofRingtones", this.numberofRingtones)
        _savedStateHandle.set("categoryImageUrl", this.categoryImageUrl)
        _savedStateHandle.set("from_landing_page", this.fromLandingPage)
        return _savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RingtonesFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(RingtonesFragmentArgs::class.java.classLoader)
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                // A key that is present but maps to null passes containsKey and is rejected here.
                // Checking presence first gives a missing key and a null value separate error
                // messages.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val __numberofRingtones : Int
            // Bundle.getInt returns 0 when there is no mapping, so this presence check is what
            // makes a missing count an error rather than a silent 0.
            if (bundle.containsKey("numberofRingtones")) {
                __numberofRingtones = bundle.getInt("numberofRingtones")
            } else {
                throw IllegalArgumentException("Required argument \"numberofRingtones\" is missing and does not have an android:defaultValue")
            }
            val __categoryImageUrl : String?
            if (bundle.containsKey("categoryImageUrl")) {
                __categoryImageUrl = bundle.getString("categoryImageUrl")
                if (__categoryImageUrl == null) {
                    throw IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __fromLandingPage : Boolean
            // Example: a Bundle without "from_landing_page" yields fromLandingPage = false, while
            // one holding true yields true.
            if (bundle.containsKey("from_landing_page")) {
                __fromLandingPage = bundle.getBoolean("from_landing_page")
            } else {
                __fromLandingPage = false
            }
            return RingtonesFragmentArgs(__categoryId, __categoryName, __numberofRingtones,
                    __categoryImageUrl, __fromLandingPage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RingtonesFragmentArgs {
            // This follows the same rules as fromBundle. Here the Int and Boolean values are read
            // as nullable, so an explicitly stored null is rejected instead of being read as 0 or
            // false.
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (savedStateHandle.contains("categoryName")) {
                __categoryName = savedStateHandle["categoryName"]
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val __numberofRingtones : Int?
            if (savedStateHandle.contains("numberofRingtones")) {
                __numberofRingtones = savedStateHandle["numberofRingtones"]
                // Unlike the Bundle path, a handle can hold null under this key, which a non-null
                // Int property cannot accept.
                if (__numberofRingtones == null) {
                    throw IllegalArgumentException("Argument \"numberofRingtones\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberofRingtones\" is missing and does not have an android:defaultValue")
            }
            val __categoryImageUrl : String?
            if (savedStateHandle.contains("categoryImageUrl")) {
                __categoryImageUrl = savedStateHandle["categoryImageUrl"]
                if (__categoryImageUrl == null) {
                    throw IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryImageUrl\" is missing and does not have an android:defaultValue")
            }
            val __fromLandingPage : Boolean?
            if (savedStateHandle.contains("from_landing_page")) {
                __fromLandingPage = savedStateHandle["from_landing_page"]
                // A key that is present but null throws here. Only an absent key falls through to
                // the false default below.
                if (__fromLandingPage == null) {
                    throw IllegalArgumentException("Argument \"from_landing_page\" of type boolean does not support null values")
                }
            } else {
                __fromLandingPage = false
            }
            return RingtonesFragmentArgs(__categoryId, __categoryName, __numberofRingtones,
                    __categoryImageUrl, __fromLandingPage)
        }
    }
}
