/*
 * Carries the four arguments of a single-wallpaper screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. toBundle and fromBundle are inverses, as are
 * toSavedStateHandle and fromSavedStateHandle, so every key one side writes must match the key the
 * other side reads. Each argument is required and none has a default. The readers throw
 * IllegalArgumentException when a key is absent or holds null.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Implements NavArgs so navigation can hand these values to the destination; as a data class it
 * also gets equals, hashCode and copy over all four fields.
 */
data class SingleWallpaperFragmentArgs(
    public val wallpaperId: String
    ,
  public val categoryId: String
    ,
  public val singleWallpaperType: Int
    ,
  public val lastSearchTerm: String
) : NavArgs {
    /**
     * Writes each field under a key equal to its property name; renaming a key here without
     * changing fromBundle makes fromBundle throw for a missing argument.
     */
    public fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("wallpaperId", this.wallpaperId)
        __result.putString("categoryId", this.categoryId)
        __result.putInt("singleWallpaperType", this.singleWallpaperType)
        __result.putString("lastSearchTerm", this.lastSearchTerm)
        return __result
    }

    /**
     * Uses the same four keys as toBundle but stores them in a new SavedStateHandle, so
     * fromSavedStateHandle can read the result back.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("wallpaperId", this.wallpaperId)
        __result.set("categoryId", this.categoryId)
        __result.set("singleWallpaperType", this.singleWallpaperType)
        __result.set("lastSearchTerm", this.lastSearchTerm)
        return __result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SingleWallpaperFragmentArgs {
            // Set before any get call, so the bundle is unpacked with this class's loader.
            bundle.setClassLoader(SingleWallpaperFragmentArgs::class.java.classLoader)
            val __wallpaperId : String?
            if (bundle.containsKey("wallpaperId")) {
                __wallpaperId = bundle.getString("wallpaperId")
                // containsKey alone is not enough, because a key can be present with a null value;
                // that is rejected since wallpaperId is non-nullable.
                if (__wallpaperId == null) {
                    throw IllegalArgumentException("Argument \"wallpaperId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallpaperId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for an absent key, so this containsKey check is what turns a
            // missing type into an error rather than a silent 0.
            var __singleWallpaperType : Int
            if (bundle.containsKey("singleWallpaperType")) {
                __singleWallpaperType = bundle.getInt("singleWallpaperType")
            } else {
                throw IllegalArgumentException("Required argument \"singleWallpaperType\" is missing and does not have an android:defaultValue")
            }
            val __lastSearchTerm : String?
            if (bundle.containsKey("lastSearchTerm")) {
                __lastSearchTerm = bundle.getString("lastSearchTerm")
                if (__lastSearchTerm == null) {
                    throw IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all four values passed their checks, so Kotlin smart-casts
            // the String? locals to String for the constructor.
            return SingleWallpaperFragmentArgs(__wallpaperId,  __categoryId, __singleWallpaperType, __lastSearchTerm)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleWallpaperFragmentArgs {
            val __wallpaperId : String?
            if (savedStateHandle.contains("wallpaperId")) {
                __wallpaperId = savedStateHandle["wallpaperId"]
                if (__wallpaperId == null) {
                    throw IllegalArgumentException("Argument \"wallpaperId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallpaperId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            // The handle returns a boxed value, so the type is read as Int? and a stored null is
            // rejected explicitly, whereas getInt above yields a primitive.
            val __singleWallpaperType : Int?
            if (savedStateHandle.contains("singleWallpaperType")) {
                __singleWallpaperType = savedStateHandle["singleWallpaperType"]
                if (__singleWallpaperType == null) {
                    throw IllegalArgumentException("Argument \"singleWallpaperType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleWallpaperType\" is missing and does not have an android:defaultValue")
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
            // Any absent or null key has already thrown, so the result is built only from values
            // that passed every check.
            return SingleWallpaperFragmentArgs(__wallpaperId,  __categoryId, __singleWallpaperType, __lastSearchTerm)
        }
    }
}
